package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder object that wraps a VNodeId list packed into an Array.
 * The value attribute is a Web Service Object, thus this object could be transfered via a Web Service.
 */
public class VNodeIdListHolder implements Serializable, ICLObject
{
    /**
     * Changing this value stops instances serialized before the change from deserializing.
     */
    static final long serialVersionUID = -7932841113505947257L;

    /**
     * The wrapped VNodeId list packed into an Array.
     */
    public VNodeId[] value;
    
    public VNodeIdListHolder()
    {
    }

    /**
     * Keeps the given array reference itself, so later writes to that array show through value.
     */
    public VNodeIdListHolder(VNodeId[] newValue)
    {
        value=newValue;
    }

}
