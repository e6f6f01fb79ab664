/*
 * Wraps one VDMSFileItem in the public mutable field value. The field is null after the
 * no-argument constructor, and the other constructor stores the given reference.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileItemHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5792816435540209011L;
    public VDMSFileItem value;
    
    public VDMSFileItemHolder()
    {
    }
    
    public VDMSFileItemHolder(VDMSFileItem arg){
        value = arg;
    }

}
