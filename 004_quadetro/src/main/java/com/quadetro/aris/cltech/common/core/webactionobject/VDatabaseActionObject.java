/*
 * Abstract serializable class that extends VAttrDefObjectActionObject directly and declares no
 * fields of its own. It differs from that parent only in the identifier string it reports.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VDatabaseActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    public VDatabaseActionObject()
    {
    }

    /**
     * Overridden so that this level returns its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 376574801303615903L;
    public static String _CLID = "IDL:webactionobject/VDatabaseActionObject:1.0";
}
