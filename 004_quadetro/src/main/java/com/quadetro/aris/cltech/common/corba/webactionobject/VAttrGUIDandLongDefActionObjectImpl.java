package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete class that the default factory creates when unmarshalling.
 */
public class VAttrGUIDandLongDefActionObjectImpl extends VAttrGUIDandLongDefActionObject implements ITLObject
{
    /**
     * Copying is not supported; always returns null.
     */
    
    public VActionObject createCopy()
    {
        return null;
    }
}
