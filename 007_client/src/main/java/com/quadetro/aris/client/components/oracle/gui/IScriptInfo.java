package com.quadetro.aris.client.components.oracle.gui;

/**
 * Script specific data
 */
public interface IScriptInfo {

    /**
     * get the ID of the script
     */
    String getScriptID();
}
