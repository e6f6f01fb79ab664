/*
 * Option controlling whether group handling recurses into child groups.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

public interface IGroupOptions
{
    public abstract boolean shouldRecurseChildGroups();
}
