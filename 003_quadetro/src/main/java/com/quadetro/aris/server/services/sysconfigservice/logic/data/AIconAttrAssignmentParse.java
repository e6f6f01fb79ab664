/*
 * Holds an attribute-to-icon assignment that carries GUIDs and reference type numbers next to each
 * numeric type, with its per-value entries as AIconAttrPairParse objects. Unlike
 * AIconAttrAssignment it does not implement Serializable. The six-argument constructor sets every
 * field except m_AttrRefTypeNum.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

//-------------------------------------------------------------------------------------------------
public class AIconAttrAssignmentParse
//-------------------------------------------------------------------------------------------------
{
    public int m_AttrTypeNum;
    
    public IGUID m_AttrGuidNum;
    
    /**
     * No constructor sets this field, so it stays 0 until assigned directly.
     */
    public int m_AttrRefTypeNum;
    
    public AIconAttrPairParse[] m_MaintainedIcons;
    
    /** icon type num which is assigned if attribute value is not maintained **/
    public int m_IconTypeNumNotMaintained;
    
    public IGUID m_IconGuidNotMaintained;
    
    public int m_IconRefTypeNumNotMaintained;
    
    
    public AIconAttrAssignmentParse(){};
    
    /**
     * Stores the given array reference as it is, so a null or shared array of icon pairs passes
     * through unchanged.
     */
    public AIconAttrAssignmentParse(int iAttrTypeNum,
                                    IGUID iAttrGUIDNum,
                               AIconAttrPairParse[] lstMaintainedIcons,
                               int iIconTypeNumNotMaintained,
                               IGUID iIconGUIDNumNotMaintained,
                               int iIconRefTypeNumNotMaintained)
    {
        super();
        this.m_AttrTypeNum = iAttrTypeNum;
        this.m_AttrGuidNum = iAttrGUIDNum;
        this.m_MaintainedIcons = lstMaintainedIcons;
        this.m_IconTypeNumNotMaintained = iIconTypeNumNotMaintained;
        this.m_IconGuidNotMaintained = iIconGUIDNumNotMaintained;
        this.m_IconRefTypeNumNotMaintained = iIconRefTypeNumNotMaintained;
    }
}
