/*
 * Declares the test identifier for the toolbar button that creates a new database; the private
 * constructor keeps the constant the only instance.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.ToolBarButtonID;

public class AConfigurationToolbarItemID extends ToolBarButtonID{
    private AConfigurationToolbarItemID(String id) {
        super(id);
    }

    /**
     * Der Button zum Erstellen einer neuen Datenbank
     */
    public static final AConfigurationToolbarItemID TB_NEW_DATABASE = new AConfigurationToolbarItemID("AConfigurationToolbarItemID.TB_NEW_DATABASE");
}
