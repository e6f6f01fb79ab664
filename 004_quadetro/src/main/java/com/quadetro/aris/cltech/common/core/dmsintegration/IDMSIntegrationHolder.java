/*
 * Wraps one IDMSIntegrationBI reference in the public mutable field value, which stays null after
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDMSIntegrationHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2966232393993850772L;
    public IDMSIntegrationBI value;
    
    public IDMSIntegrationHolder()
    {
    }
    
    public IDMSIntegrationHolder(IDMSIntegrationBI arg){
        value = arg;
    }

}
