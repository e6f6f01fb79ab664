package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Handle the controls of additional configuration category, which is defined by a plug-in.
 */
public class ABalloonTipConfigurationPageDefaultPlugin implements IBalloonTipConfigurationPagePlugin {

    /**
     * @return true, if the method {@link #createBallonTipExtensionPanel(IResourceBundle bundle)} will return a panel that contains additional balloon tip categories.
     */
    @Override
    public boolean hasExtensionPanel() {
        // With false, the page adds no extension area and never asks for the panel.
        return false;
    }

    /**
     * Creates an extension panel which will be added to the balloon tip configuration page.
     * 
     * @param bundle
     *            the bundle that provides the translation for the labels in the panel.
     * @return no panel, since this plug-in provides no extension panel.
     */
    public ALayoutablePanel createBallonTipExtensionPanel(IResourceBundle bundle) {
        // Returning null is acceptable only because hasExtensionPanel returns false.
        return null;
    }

    /**
     * Loads the data for this propertyAndOption page from the persistent store and updates the respective controls in the createExtensionPanel
     * 
     * @pre controls have been created
     * @pre this method has to be called AFTER {@link #createBallonTipExtensionPanel(IResourceBundle bundle)} has been called.
     */
    public void updateControlsWithData() {}

    /**
     * Saves the data from the controls back to the persistent store.
     */
    public void save() {}

    /**
     * Resets the data to the defaults.
     */
    public void setDataToDefaults() {}

}
