/*
 * Holds an array of VCxnTreeNode in a public field that callers can read, fill or replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnTreeNodeListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -678302703663163255L;

    public VCxnTreeNode[] value;

    public VCxnTreeNodeListHolder() {}

    public VCxnTreeNodeListHolder(VCxnTreeNode[] value_)
    {
        // Keeps the caller's array reference, so element changes are shared.
        value = value_;
    }
}
