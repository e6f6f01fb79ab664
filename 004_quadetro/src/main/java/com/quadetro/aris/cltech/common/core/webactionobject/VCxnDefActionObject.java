/*
 * Abstract subclass of VCxnDefBaseActionObject that declares no fields. Apart from its type, it
 * differs from its sibling VExtCxnDefActionObject only in the identifier string it reports.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnDefActionObject extends VCxnDefBaseActionObject
    implements Serializable, ICLObject
{

    public VCxnDefActionObject()
    {
    }

    /**
     * An instance reached through this class reports "IDL:webactionobject/VCxnDefActionObject:1.0"
     * rather than the base class's string.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -6360242801005284937L;
    public static String _CLID = "IDL:webactionobject/VCxnDefActionObject:1.0";
}
