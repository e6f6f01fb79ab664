package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder object that wraps another Web Service Object VMethodResult.
 * The value attribute is a Web Service Object, thus this object could be transfered via a Web Service. 
 */
public class VMethodResultHolder implements Serializable, ICLObject
{
    /**
     * Changing this value stops instances serialized before the change from deserializing.
     */
    static final long serialVersionUID = -4973716898676255015L;

    /**
     * The object that wraps another Web Service Object VMethodResult
     */
    public VMethodResult value;
    
    public VMethodResultHolder()
    {
    }

    /**
     * Keeps the given reference itself, so later changes to that object show through value.
     */
    public VMethodResultHolder(VMethodResult newValue)
    {
        value=newValue;
    }

}
