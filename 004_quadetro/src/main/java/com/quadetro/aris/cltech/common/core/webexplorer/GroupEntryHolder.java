/*
 * Mutable box for one GroupEntry, null until assigned by the constructor or directly through the
 * public field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class GroupEntryHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -5674250235244500649L;

    public GroupEntryHolder()
    {
    }

    public GroupEntryHolder(GroupEntry _value_)
    {
        value = _value_;
    }

    public GroupEntry value;

}
