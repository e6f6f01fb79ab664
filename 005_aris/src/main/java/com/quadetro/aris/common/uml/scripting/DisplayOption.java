/*
 * Wraps one fixed option key; getKey and toString both return it, and only this package constructs
 * instances.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(alias = "DisplayOption", tocpath={"COMPONENT_INTERFACES", "UML"})
public final class DisplayOption
{
	private final String key;

	DisplayOption(String key)
	{
		this.key = key;
	}

	public final String getKey()
	{
		return key;
	}

	public final String toString()
	{
		return key;
	}
	
}
