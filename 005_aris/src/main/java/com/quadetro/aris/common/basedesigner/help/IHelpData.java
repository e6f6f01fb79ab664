package com.quadetro.aris.common.basedesigner.help;

/**
 * Interface to associate an object with a help text.
 */
public interface IHelpData
{
	/**
	 * Returns the help type of this help data.
	 * @return help type.
	 */
	int getHelpType();

	/**
	 * Returns the help identifier.
	 * @return String with help identifier
	 */
	String getHelpID();
}
