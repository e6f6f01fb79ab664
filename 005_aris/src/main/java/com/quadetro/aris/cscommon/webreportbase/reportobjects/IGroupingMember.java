package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Represents a modeling node which can be summarized in a grouping.
 */
@Arishelp
public interface IGroupingMember
{

    /**
     * Returns this object's grouping or null if non exists.
     */
    public IGrouping getGrouping();

    /**
     * Summarizes this object to the specified grouping.
     */
    public boolean addToGrouping(IGrouping grouping);

    /**
     * Removes this object from the containing grouping.
     */
    public boolean removeFromGrouping();
}
