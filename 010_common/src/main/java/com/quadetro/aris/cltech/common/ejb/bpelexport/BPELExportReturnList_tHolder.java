package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELExportReturnList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3022427731377337146L;
    public BPELExportReturn[] value;
    
    public BPELExportReturnList_tHolder () {
    }
    
    public BPELExportReturnList_tHolder (BPELExportReturn[] value) {
        this.value = value;
    }
}
