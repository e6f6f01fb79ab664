package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFailedToDeleteConDefInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2545681301876331207L;
    public VNodeId m_connectableDefID;
    public String m_message;
    
    public VFailedToDeleteConDefInfo () {
    }
    
    public VFailedToDeleteConDefInfo (VNodeId m_connectableDefID, String m_message) {
        this.m_connectableDefID = m_connectableDefID;
        this.m_message = m_message;
    }
}
