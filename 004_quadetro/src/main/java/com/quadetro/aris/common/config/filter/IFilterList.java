/*
 * Names a filter by GUID, with an intersection filter GUID and an indexed list of system filter
 * GUIDs, ordered through raw Comparable.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IFilterList extends Comparable {
	
	public IGUID getFilterGUID();
	
	public IGUID getIntersectionFilterGUID();
	
	public int getSystemFilterSize();
	
	public IGUID getSystemFilter(int i);
	
	public IGUID[] getSystemFilters();

	
}
