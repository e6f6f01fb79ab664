package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfIconAttrStruct implements Serializable, ITLObject {
    static final long serialVersionUID = -8991494835859260996L;
    public int m_AttrTypeNum;
    public VAttrValueIconPair[] m_MaintainedIcons;
    public int m_IconTypeNumNotMaintained;
    
    public VConfIconAttrStruct () {
    }
    
    public VConfIconAttrStruct (int m_AttrTypeNum, VAttrValueIconPair[] m_MaintainedIcons, int m_IconTypeNumNotMaintained) {
        this.m_AttrTypeNum = m_AttrTypeNum;
        this.m_MaintainedIcons = m_MaintainedIcons;
        this.m_IconTypeNumNotMaintained = m_IconTypeNumNotMaintained;
    }
}
