package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder object that wraps a GUID list packed into an Array.
 * The value attribute is a Web Service Object, thus this object could be transfered via a Web Service. 
 */
public class VGUIDListHolder implements Serializable, ICLObject
{
    /**
     * Changing this value stops instances serialized before the change from deserializing.
     */
    static final long serialVersionUID = -1959735250923032378L;

    /**
     * The wrapped GUID list packed into an Array.
     */
    public VGUID[] value;
    
    public VGUIDListHolder()
    {
    }

    /**
     * Keeps the given array reference itself, so later writes to that array show through value.
     */
    public VGUIDListHolder(VGUID[] newValue)
    {
        value=newValue;
    }

}
