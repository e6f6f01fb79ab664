/*
 * Abstract serializable carrier that adds one int of hints to VOccActionObject. It is the common
 * parent of the occurrence-connection classes, which reach it through VCxnOccBaseActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VConnectableOccActionObject extends VOccActionObject
    implements Serializable, ICLObject
{

    /**
     * Defaults to 0, because the constructor sets nothing.
     */
    public int m_iHints;

    public VConnectableOccActionObject()
    {
    }

    /**
     * Returns this class's identifier; subclasses override it so that each reports its own string.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 2539771068000501580L;
    public static String _CLID = "IDL:webactionobject/VConnectableOccActionObject:1.0";
}
