/*
 * Read-only view of a configuration template, exposing only its name, description and GUID.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IConfigurationTemplateInfo
{
	public String getName();
	public String getDescription();
	public String getGUID();
}
