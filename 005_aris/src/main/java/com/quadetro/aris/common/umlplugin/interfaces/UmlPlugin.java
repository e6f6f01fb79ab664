package com.quadetro.aris.common.umlplugin.interfaces;

/**
 * Base contract for all plugins; initialize is its only hook and receives the plugin parameters.
 */
public interface UmlPlugin {

    /**
     * For initialization purposes, the plugin instance receives an instance of a specific implementation of the
     * UmlPluginParameters interface.
     */
    public abstract void initialize(UmlPluginParameters umlPluginParameters);

}
