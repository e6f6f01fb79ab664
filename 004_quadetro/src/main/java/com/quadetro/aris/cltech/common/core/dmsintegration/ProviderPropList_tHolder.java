/*
 * Wraps a VDMSProviderProperty array, the type VDMSProvider holds in m_providerPropList, in the
 * public field value without copying it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProviderPropList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4511298906484301176L;
    public VDMSProviderProperty[] value;
    
    public ProviderPropList_tHolder()
    {
    }
    
    public ProviderPropList_tHolder(VDMSProviderProperty[] arg){
        value = arg;
    }

}
