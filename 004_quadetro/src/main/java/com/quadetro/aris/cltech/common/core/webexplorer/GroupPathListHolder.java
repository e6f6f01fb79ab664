/*
 * Mutable box for a two-dimensional GroupEntry array, the same shape that
 * IExplorerBI.getPathToRoot returns.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class GroupPathListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 6395376532075345568L;

    public GroupPathListHolder()
    {
    }

    public GroupPathListHolder(GroupEntry value_[][])
    {
        value = value_;
    }

    public GroupEntry value[][];

}
