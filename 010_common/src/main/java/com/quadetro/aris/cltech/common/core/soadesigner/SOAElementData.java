/*
 * Plain data carrier for a design element, with public mutable fields for name, description, a
 * VNodeId and an owning group. _getCLID returns the type identifier held in _CLID. Subclasses add
 * fields and return their own identifiers.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAElementData
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 148764211861654675L;
    public String name;

    public String description;

    public VNodeId id;

    /**
     * SOAGroupData is itself a subclass of this class, so a group can also point to a group of its
     * own.
     */
    public SOAGroupData group;
    /**
     * Static fields are hidden rather than overridden, so each subclass also overrides _getCLID to
     * report its own identifier.
     */
    public static String _CLID = "IDL:soadesigner/SOAElementData:1.0";
    public String _getCLID() { return _CLID; }
}
