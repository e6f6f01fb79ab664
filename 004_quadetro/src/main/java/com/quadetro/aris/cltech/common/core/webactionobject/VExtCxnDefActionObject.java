/*
 * Abstract sibling of VCxnDefActionObject under VCxnDefBaseActionObject. It declares no fields and
 * is told apart by type and by its identifier string.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VExtCxnDefActionObject extends VCxnDefBaseActionObject
    implements Serializable, ICLObject
{

    public VExtCxnDefActionObject()
    {
    }

    /**
     * Reports "IDL:webactionobject/VExtCxnDefActionObject:1.0" instead of the inherited base
     * string.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 9067778696328623761L;
    public static String _CLID = "IDL:webactionobject/VExtCxnDefActionObject:1.0";
}
