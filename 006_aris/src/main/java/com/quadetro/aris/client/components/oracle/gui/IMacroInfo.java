package com.quadetro.aris.client.components.oracle.gui;

/**
 * Macro meta info holding the script guid, output file name, etc...
 *
 */
public interface IMacroInfo {

	/**
	 * @return The script guid.
	 */
	String getScriptID();
	/**
	 * @return The output format.
	 */
	int getOutputFormat();
	/**
	 * @return Path where the generated file(s) should be stored.
	 */
	String getOutputPath();
	/**
	 * @return The output file name.
	 */
	String getOutputFileName();

}
