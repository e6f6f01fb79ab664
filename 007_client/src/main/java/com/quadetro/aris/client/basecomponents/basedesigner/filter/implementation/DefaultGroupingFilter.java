/*
 * Narrows the node filter so that only grouping nodes match.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class DefaultGroupingFilter
	extends DefaultNodePresentationFilter
{

	public DefaultGroupingFilter(boolean testOnUnique)
	{
		super(testOnUnique);
	}
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		// The cast relies on the parent returning true only for NodePresentation; in unique mode
		// the parent records the node as visited even when it is not a grouping.
		return super.isFiltered(presentation, obj) ?  
			((NodePresentation)presentation).isGrouping() : 
			false;
	}
}
