/*
 * Toolbar handler with no behaviour of its own; its constructor passes the id and toolbar items
 * unchanged to DefaultToolBarHandler, which supplies everything else.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;

/**
 * toolbar handler for the BOExplorerComponent
 */
public class ABOToolBarHandler extends DefaultToolBarHandler {

    /**
     * Constructor
     * @param anID
     * @param toolBarItems
     */
    public ABOToolBarHandler(String anID, IToolBarItem[] toolBarItems) {
        super(anID, toolBarItems);
    }
}
