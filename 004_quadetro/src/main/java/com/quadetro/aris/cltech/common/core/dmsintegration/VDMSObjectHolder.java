/*
 * Wraps one VDMSObject in the public mutable field value. The field is null after the no-argument
 * constructor, and the other constructor stores the reference given.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1598140415954412832L;
    public VDMSObject value;
    
    public VDMSObjectHolder()
    {
    }
    
    public VDMSObjectHolder(VDMSObject arg){
        value = arg;
    }

}
