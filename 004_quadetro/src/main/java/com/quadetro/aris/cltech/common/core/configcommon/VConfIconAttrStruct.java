/*
 * Serializable record of two int numbers around an array of VAttrValueIconPair entries, which
 * reports a constant identifier string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfIconAttrStruct implements Serializable, ICLObject {
    final static long serialVersionUID = -7673253527490865580L;

    public int m_AttrTypeNum;
    /**
     * Stored by reference from the constructor, so the array may be null or shared with the caller
     * that built it.
     */
    public VAttrValueIconPair[] m_MaintainedIcons;
    public int m_IconTypeNumNotMaintained;

    public VConfIconAttrStruct() {
    }

    public VConfIconAttrStruct(int m_AttrTypeNum, VAttrValueIconPair[] m_MaintainedIcons, int m_IconTypeNumNotMaintained) {
        this.m_AttrTypeNum = m_AttrTypeNum;
        this.m_MaintainedIcons = m_MaintainedIcons;
        this.m_IconTypeNumNotMaintained = m_IconTypeNumNotMaintained;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfIconAttrStruct:1.0";
    }
}
