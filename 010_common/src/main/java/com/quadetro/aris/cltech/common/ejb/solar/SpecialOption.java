package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SpecialOption implements Serializable, ITLObject {
    static final long serialVersionUID = -29072835478418312L;
    public String m_sTemplateGuid;
    public boolean m_bRelayoutFad;
    
    public SpecialOption () {
    }
    
    public SpecialOption (String m_sTemplateGuid, boolean m_bRelayoutFad) {
        this.m_sTemplateGuid = m_sTemplateGuid;
        this.m_bRelayoutFad = m_bRelayoutFad;
    }
}
