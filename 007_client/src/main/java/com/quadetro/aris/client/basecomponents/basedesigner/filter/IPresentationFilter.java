/*
 * Contract for deciding per presentation, with an extra object argument, whether it matches.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.filter.IFilter;

public interface IPresentationFilter
	extends IFilter
{
	
	public abstract boolean isFiltered(Presentation presentation, Object obj);

}
