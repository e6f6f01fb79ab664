package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLTransferResultHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3986866200598731663L;
    public VXMLTransferResult value;
    
    public VXMLTransferResultHolder () {
    }
    
    public VXMLTransferResultHolder (VXMLTransferResult value) {
        this.value = value;
    }
}
