/*
 * Wraps a VDMSProperty array, the type VDMSObject keeps in m_DMSPropertyList, in the public field
 * value, stored by reference without copying.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSPropertyList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 876587201205672645L;
    public VDMSProperty[] value;
    
    public DMSPropertyList_tHolder()
    {
    }
    
    public DMSPropertyList_tHolder(VDMSProperty[] arg){
        value = arg;
    }

}
