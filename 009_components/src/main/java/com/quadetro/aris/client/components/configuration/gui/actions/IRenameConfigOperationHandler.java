package com.quadetro.aris.client.components.configuration.gui.actions;

/**
 * Handler for renaming child nodes
 */
public interface IRenameConfigOperationHandler extends IConfigOperationHandler {


    /**
     * @param newName The new name of the selected node.
     */
    void rename(String newName);
}
