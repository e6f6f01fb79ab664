package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;

import java.awt.Point;

import javax.swing.JComponent;

/**
 * Interface of the explorer.
 */
public interface IExplorerControl {

    /**
     * Returns the panel which contains the explorer control.
     * 
     * @return the main panel
     */
    public JComponent getPane();

    /**
     * Returns an explorer node found at the given position
     * 
     * @param location the current mouse location
     * @return the explorer node or null
     */
    public AExplorerNode getNodeFor(Point location);

    /**
     * Returns the location for the selected nodes.
     * 
     * @return the position of the selected nodes
     */
    public Point getLocationForSelection();

    /**
     * Returns the selection controller of the explorer.
     * 
     * @return the selection controller
     */
    public ISelectionController getSelectionController();

    /**
     * Returns the validate controller of the explorer.
     * 
     * @return the controller
     */
    public IValidateController getValidateController();

    /**
     * Start direct editing of the selected node.
     */
    public void startDirectEdit();

    /**
     * Returns whether currently this explorer is in editing.
     */
    public boolean isEditing();

    /**
     * Cancel editing.
     */
    public void cancelEditing();

    /**
     * Validate editing.
     * 
     * @return whether editing was successful
     */
    public boolean stopEditing();

    /**
     * Tears down the explorer control. The interface states no rule for calls made after this one.
     */
    public void destroy();
}
