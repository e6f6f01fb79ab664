/*
 * Common contract of search value holders: enable state, availability, setting and string form.
 */
package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

public interface IBOSearchKPIValue
{	
	boolean isEnabled();
	
	boolean isValueAvailable();
		
	void setValue(Object newValue);
	
	String getValueAsString();
}
