package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileTransferItemHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 175917161035018837L;
    public VDMSFileTransferItem value;
    
    public VDMSFileTransferItemHolder () {
    }
    
    public VDMSFileTransferItemHolder (VDMSFileTransferItem value) {
        this.value = value;
    }
}
