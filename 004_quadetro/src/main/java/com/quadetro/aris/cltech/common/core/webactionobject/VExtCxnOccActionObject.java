/*
 * Abstract subclass of VCxnOccBaseActionObject that declares no fields. Unlike its sibling
 * VCxnOccActionObject, it has no arrow values.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VExtCxnOccActionObject extends VCxnOccBaseActionObject
    implements Serializable, ICLObject
{

    public VExtCxnOccActionObject()
    {
    }

    /**
     * Overridden so that this class reports its own _CLID, not the base's.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 511734650314786256L;
    public static String _CLID = "IDL:webactionobject/VExtCxnOccActionObject:1.0";
}
