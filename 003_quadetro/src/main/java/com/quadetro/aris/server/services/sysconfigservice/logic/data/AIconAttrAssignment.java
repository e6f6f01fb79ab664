package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Maps values of one attribute type to icon type numbers. It has a fallback icon for when the
 * attribute is not maintained.
 */
public class AIconAttrAssignment implements Serializable
{
    /** attribute type num **/
    public int m_AttrTypeNum;
    
    /** list of assigned icons **/
    public AIconAttrPair[] m_MaintainedIcons;
    
    /** icon type num which is assigned, if attribute value is not maintained **/
    public int m_IconTypeNumNotMaintained;
    
    /**
     * Leaves m_MaintainedIcons null and both numbers 0.
     */
    public AIconAttrAssignment(){};
    
    public AIconAttrAssignment(int iAttrTypeNum,
                               AIconAttrPair[] lstMaintainedIcons,
                               int iIconTypeNumNotMaintained)
    {
        super();
        this.m_AttrTypeNum = iAttrTypeNum;
        this.m_MaintainedIcons = lstMaintainedIcons;
        this.m_IconTypeNumNotMaintained = iIconTypeNumNotMaintained;
    }
}
