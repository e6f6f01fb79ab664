/*
 * Common read-only view of a mapping element's name, API names, placement flags, default flag and
 * tooltip, implemented by AMappingViewMiscs and AMappingViewProperties.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects;

public interface IMappingViewMapElements
{
	public String getName();
	
	public String getSourceAPIName();
	
	public String getTargetAPIName();
	
	public boolean isAllowedOnModel();
	
	public boolean isAllowedOnObject();
	
	public boolean isAllowedOnConnection();
	
	public boolean isAllowedOnSourceSide();
	
	public boolean isAllowedOnTargetSide();
	
	public boolean isDefault();
	
	public String getTooltip();
}
