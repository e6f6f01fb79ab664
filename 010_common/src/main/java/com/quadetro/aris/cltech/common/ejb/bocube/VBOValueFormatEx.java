package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOValueFormatEx implements Serializable, ITLObject {
    static final long serialVersionUID = -4943894047718864006L;
    public String m_id;
    public boolean m_bCockpit;
    public VBOValueRangeEx[] m_ranges;
    
    public VBOValueFormatEx () {
    }
    
    public VBOValueFormatEx (String m_id, boolean m_bCockpit, VBOValueRangeEx[] m_ranges) {
        this.m_id = m_id;
        this.m_bCockpit = m_bCockpit;
        this.m_ranges = m_ranges;
    }
}
