/*
 * Named detail levels, each pairing an identifier with an integer level. Three shared instances
 * exist: EMPTY and USER both have level 1, and DEVELOPER has level 2.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling;

public class AMTDataMiningDetailLevel
{



    public static AMTDataMiningDetailLevel DETAIL_LEVEL_EMPTY = new AMTDataMiningDetailLevel("EMPTY", 1);
    public static AMTDataMiningDetailLevel DETAIL_LEVEL_USER = new AMTDataMiningDetailLevel("USER", 1);
    public static AMTDataMiningDetailLevel DETAIL_LEVEL_DEVELOPER = new AMTDataMiningDetailLevel("DEVELOPER", 2);


    String m_sIdentifier;
    int m_iLevel;

    public AMTDataMiningDetailLevel(String sIdentifier, int iLevel)
    {
        m_sIdentifier = sIdentifier;
        m_iLevel = iLevel;
    }



}
