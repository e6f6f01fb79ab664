/*
 * Wraps one VDMSProviderProperty in the public mutable field value. The field stays null after the
 * no-argument constructor, and the other constructor keeps the given reference.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProviderPropertyHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4834771495144296527L;
    public VDMSProviderProperty value;
    
    public VDMSProviderPropertyHolder()
    {
    }
    
    public VDMSProviderPropertyHolder(VDMSProviderProperty arg){
        value = arg;
    }

}
