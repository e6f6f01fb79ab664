package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfFont implements Serializable, ITLObject {
    static final long serialVersionUID = -3449494289486339202L;
    public VGUID m_Guid;
    public VConfFontStyle[] m_Styles;
    
    public VConfFont () {
    }
    
    public VConfFont (VGUID m_Guid, VConfFontStyle[] m_Styles) {
        this.m_Guid = m_Guid;
        this.m_Styles = m_Styles;
    }
}
