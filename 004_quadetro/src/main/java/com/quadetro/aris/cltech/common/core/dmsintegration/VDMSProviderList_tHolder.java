/*
 * Wraps a VDMSProvider array, the type getDMSProvider returns, in the public field value, storing
 * the reference without copying.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProviderList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -449079864697197631L;
    public VDMSProvider[] value;
    
    public VDMSProviderList_tHolder()
    {
    }
    
    public VDMSProviderList_tHolder(VDMSProvider[] arg){
        value = arg;
    }

}
