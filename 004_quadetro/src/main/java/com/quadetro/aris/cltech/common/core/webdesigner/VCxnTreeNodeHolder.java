/*
 * Wraps one VCxnTreeNode in a public mutable field, so a replaced node is visible to all sharers.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnTreeNodeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -1502832675913647659L;

    public VCxnTreeNode value;

    public VCxnTreeNodeHolder()
    {
        // Leaves value null.
        super();
    }

    public VCxnTreeNodeHolder(VCxnTreeNode value_)
    {
        value = value_;
    }
}
