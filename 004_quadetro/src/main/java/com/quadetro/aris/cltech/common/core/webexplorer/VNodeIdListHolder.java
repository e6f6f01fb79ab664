/*
 * Mutable box for an array of VNodeId from the webactionobject package, declared in the explorer
 * package; it keeps the caller's array reference and is null by default.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VNodeIdListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 807520960204447352L;

    public VNodeIdListHolder()
    {
    }

    public VNodeIdListHolder(com.quadetro.aris.cltech.common.core.webactionobject.VNodeId value_[])
    {
        value = value_;
    }

    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId value[];

}
