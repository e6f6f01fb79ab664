/*
 * Wraps one IDestroyableBI in the public mutable field value. The field stays null after the
 * no-argument constructor, and the other constructor stores the given reference as is.
 */
package com.quadetro.aris.cltech.common.core.destroyable;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDestroyableHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7087949843849979629L;
    public IDestroyableBI value;
    
    public IDestroyableHolder()
    {
    }
    
    public IDestroyableHolder(IDestroyableBI arg){
        value = arg;
    }

}
