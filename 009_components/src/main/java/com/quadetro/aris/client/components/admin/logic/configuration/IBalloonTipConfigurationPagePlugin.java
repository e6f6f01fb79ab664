package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Contract for plugins on the balloon tip configuration page: the page asks for an extension
 * panel, fills its controls from the model, saves UI changes, and resets the model to defaults.
 */
public interface IBalloonTipConfigurationPagePlugin extends IPluginBase
{
    /**
     * Indicates if the plugin has his own extension panel (for additional code for interpretation and/or 
     * tooltip design) 
     * @return If the plugin has a extension panel, returns true; otherwise returns false
     */
    public boolean hasExtensionPanel();
    
    /**
     * Creates the extension panel for the plugin with components to populate and/or modify the model of the plugin 
     * @return Returns a extension panel for the plugin
     */
    public ALayoutablePanel createBallonTipExtensionPanel(IResourceBundle bundle);
    
    /**
     * Updates the controls on the extension panel with the values of the model
     */
    public void updateControlsWithData();
    
    /**
     * Saves all of the ballon tip plugin settings made on the UI - e.g. the interpretation rules or a custom tooltip 
     * design or some plugin-specific settings
     */
    public void save();

    /**
     * Sets the model data to its default values
     */
    public void setDataToDefaults();

    
}
