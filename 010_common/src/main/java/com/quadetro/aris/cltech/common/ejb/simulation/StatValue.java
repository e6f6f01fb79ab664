package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class StatValue implements Serializable, ITLObject {
    static final long serialVersionUID = -753117965218869861L;
    
    public StatValue () {
    }
}
