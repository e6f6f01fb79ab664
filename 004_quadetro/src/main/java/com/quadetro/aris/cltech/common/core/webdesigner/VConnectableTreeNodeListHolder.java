/*
 * Holds an array of VConnectableTreeNode roots in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableTreeNodeListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -5238765474423299716L;

    public VConnectableTreeNode[] value;

    public VConnectableTreeNodeListHolder()
    {
        // Leaves value null, which is not the same as an empty array.
        super();
    }

    public VConnectableTreeNodeListHolder(VConnectableTreeNode[] value_)
    {
        value = value_;
    }
}
