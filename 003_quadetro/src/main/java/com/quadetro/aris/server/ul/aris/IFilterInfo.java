/*
 * Describes a filter by its name, description, GUID and short type code.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IFilterInfo {

	public String getDescription();
	public IGUID getGUID();
	public String getName();
	public short getFilterType();
}
