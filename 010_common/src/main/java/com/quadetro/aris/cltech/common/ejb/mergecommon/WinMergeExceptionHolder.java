package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WinMergeExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 904381919520328560L;
    public WinMergeException value;
    
    public WinMergeExceptionHolder () {
    }
    
    public WinMergeExceptionHolder (WinMergeException value) {
        this.value = value;
    }
}
