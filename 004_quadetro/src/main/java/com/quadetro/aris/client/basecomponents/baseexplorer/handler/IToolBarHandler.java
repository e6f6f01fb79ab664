/*
 * Supplies a named set of toolbar items, read through getToolBarItems and getName.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;

public interface IToolBarHandler
{

   public IToolBarItem[] getToolBarItems();

   public String getName();

}
