/*
 * Mutable box for a one-dimensional GroupEntry array, holding the caller's array reference rather
 * than a copy.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class GroupPathHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 264139588123696911L;

    public GroupPathHolder()
    {
    }

    public GroupPathHolder(GroupEntry value_[])
    {
        value = value_;
    }

    public GroupEntry value[];

}
