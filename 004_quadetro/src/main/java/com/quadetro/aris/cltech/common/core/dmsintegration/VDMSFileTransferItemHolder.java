/*
 * Wraps one VDMSFileTransferItem, the type readFromDMS returns, in the public mutable field value,
 * which is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileTransferItemHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2511157615179166401L;
    public VDMSFileTransferItem value;
    
    public VDMSFileTransferItemHolder()
    {
    }
    
    public VDMSFileTransferItemHolder(VDMSFileTransferItem arg){
        value = arg;
    }

}
