package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * One attribute value type mapped to the icon type shown for it. The no-arg form leaves both 0.
 */
public class AIconAttrPair implements Serializable
{
    /** value type of assigned attribute **/
    public int m_AttrValueTypeNum;
    
    /** icon which is assigned for given attribute **/
    public int m_IconTypeNum;
    
    public AIconAttrPair()
    {
        super();
    };
    
    public AIconAttrPair(int iAttrValueTypeNum, int iIconTypeNum)
    {
        super();
        m_AttrValueTypeNum = iAttrValueTypeNum;
        m_IconTypeNum = iIconTypeNum;
    }
}
