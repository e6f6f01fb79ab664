/*
 * Wraps one VConnectableTreeNode in a public field, so a swapped node is seen by every holder of
 * this object.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableTreeNodeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 3974298236975501895L;

    public VConnectableTreeNode value;

    public VConnectableTreeNodeHolder()
    {
        // Value stays null until a caller assigns it.
        super();
    }

    public VConnectableTreeNodeHolder(VConnectableTreeNode value_)
    {
        value = value_;
    }
}
