package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSessionInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -757010488118399071L;
    
    public VSessionInfo () {
    }
}
