package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Represents a condition for a search operation.
 */
@Arishelp
public interface ISearchItem {

	/**
	 * Combines this condition with term and returns an ISearchItem, so and and or calls can be
	 * chained.
	 */
	public ISearchItem and(ISearchItem term);
	
	public ISearchItem or(ISearchItem term);
	
}
