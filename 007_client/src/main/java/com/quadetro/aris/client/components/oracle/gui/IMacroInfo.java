package com.quadetro.aris.client.components.oracle.gui;

/**
 * Script specific data including output settings
 */
public interface IMacroInfo extends IScriptInfo {

    /**
     * get the output format
     */
    int getOutputFormat();

    /**
     * get target directory of the appropriate script
     */
    String getOutputPath();

    /**
     * get the name of the output file
     */
    String getOutputFileName();
}
