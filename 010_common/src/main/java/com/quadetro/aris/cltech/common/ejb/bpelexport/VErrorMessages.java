package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VErrorMessages implements Serializable, ITLObject {
    static final long serialVersionUID = 8946659805564596011L;
    public int errorLevel;
    public String errorMessage;
    
    public VErrorMessages () {
    }
    
    public VErrorMessages (int errorLevel, String errorMessage) {
        this.errorLevel = errorLevel;
        this.errorMessage = errorMessage;
    }
}
