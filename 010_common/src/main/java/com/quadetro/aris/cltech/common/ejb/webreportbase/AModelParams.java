package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AModelParams implements Serializable, ITLObject {
    static final long serialVersionUID = 6836756247308042528L;
    public VLayoutParams[] layoutParams;
    public int flags;
    public CoNameAndDescription[] modelSettings;
    
    public AModelParams () {
    }
    
    public AModelParams (VLayoutParams[] layoutParams, int flags, CoNameAndDescription[] modelSettings) {
        this.layoutParams = layoutParams;
        this.flags = flags;
        this.modelSettings = modelSettings;
    }
}
