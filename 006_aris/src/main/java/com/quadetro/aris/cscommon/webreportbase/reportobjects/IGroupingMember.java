/*
 * Lets an item join an IGrouping: getGrouping returns a single grouping, and removeFromGrouping
 * takes no argument.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IGroupingMember {
	IGrouping getGrouping();
	boolean addToGrouping(IGrouping grouping);
	boolean removeFromGrouping();
}
