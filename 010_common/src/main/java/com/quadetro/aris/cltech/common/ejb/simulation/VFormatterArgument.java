package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFormatterArgument implements Serializable, ITLObject {
    static final long serialVersionUID = -1684730284973400280L;
    
    public VFormatterArgument () {
    }
}
