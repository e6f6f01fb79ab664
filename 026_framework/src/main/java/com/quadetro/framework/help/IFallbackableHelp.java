package com.quadetro.framework.help;

/**
 * A help caller that names a second topic, shown when the help has no topic for its help ID.
 */
public interface IFallbackableHelp extends IHelp {

	/**
	 * @param helpType the help set type, as for getHelpId
	 * @return the help ID of the topic to show instead, or null
	 */
	String getFallbackHelpId(int helpType);
}
