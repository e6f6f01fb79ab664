/*
 * Abstract intermediate class under VAttrDefObjectActionObject with no fields of its own.
 * VConnectableDefActionObject, and through it both definition-connection classes, inherit from it.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VDefActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    public VDefActionObject()
    {
    }

    /**
     * Returns this level's identifier; each subclass overrides the method to return its own.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 3750186440484573362L;
    public static String _CLID = "IDL:webactionobject/VDefActionObject:1.0";
}
