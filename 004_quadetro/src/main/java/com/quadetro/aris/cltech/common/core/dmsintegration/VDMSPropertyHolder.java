/*
 * Wraps one VDMSProperty in the public mutable field value, which stays null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSPropertyHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7061635669161510022L;
    public VDMSProperty value;
    
    public VDMSPropertyHolder()
    {
    }
    
    public VDMSPropertyHolder(VDMSProperty arg){
        value = arg;
    }

}
