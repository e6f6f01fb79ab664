/*
 * Wraps one DMSConnectionFailedException in the public mutable field value, which stays null after
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSConnectionFailedExceptionHolder implements Serializable, ICLObject {
    /**
     * Changing this makes Java serialization reject instances serialized before the change.
     */
    static final long serialVersionUID = -5285788456544213111L;
    public DMSConnectionFailedException value;
    
    public DMSConnectionFailedExceptionHolder()
    {
    }
    
    public DMSConnectionFailedExceptionHolder(DMSConnectionFailedException arg){
        value = arg;
    }

}
