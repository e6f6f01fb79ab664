package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;

/** Frames which contain explorer components implement this interface. */
public interface IExplorerFrame {

    /**
     * Returns the tool bar controller for the frame.
     * 
     * @return the tool bar controller of the frame, which contains the explorer
     */
    public IToolBarController getToolBarController();

    public void setToolBarVisible(boolean b);
}
