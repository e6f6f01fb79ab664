package com.quadetro.aris.common.umlplugin.interfaces;

import java.io.File;
import java.util.Locale;

/**
 * Values given to a plugin in initialize: the local configuration directory and the user interface
 * locale.
 */
public interface UmlPluginParameters {

    /**
     * Returns the ARIS configuration path for local configuration.
     * 
     * @return the path where ARIS client configuration files are located.
     */
    public abstract File getConfigurationPath();

    /**
     * @return The locale used by the application.
     */
    public abstract Locale getUserInterfaceLocale();

}
