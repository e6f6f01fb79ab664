/*
 * Read-only view of a configuration filter: name, description, GUID and whether it is an
 * evaluation filter.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IConfigurationFilterInfo
{
	public String getName();
	public String getDescription();
	public String getGUID();

	public boolean isEvaluationFilter();
}
