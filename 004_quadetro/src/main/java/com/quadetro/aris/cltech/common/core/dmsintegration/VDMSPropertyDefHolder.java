/*
 * Wraps one VDMSPropertyDef in the public mutable field value, which stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSPropertyDefHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -774929049598845775L;
    public VDMSPropertyDef value;
    
    public VDMSPropertyDefHolder()
    {
    }
    
    public VDMSPropertyDefHolder(VDMSPropertyDef arg){
        value = arg;
    }

}
