/*
 * Wraps one VDMSProvider in the public mutable field value, which is null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProviderHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4299135422379079823L;
    public VDMSProvider value;
    
    public VDMSProviderHolder()
    {
    }
    
    public VDMSProviderHolder(VDMSProvider arg){
        value = arg;
    }

}
