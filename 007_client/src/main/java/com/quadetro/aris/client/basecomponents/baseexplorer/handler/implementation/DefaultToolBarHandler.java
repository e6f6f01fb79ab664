/*
 * Holds a toolbar name and its items, both fixed at construction, and hands them back unchanged.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;

public class DefaultToolBarHandler implements IToolBarHandler
{
  private final String m_toolBarName;
  private final IToolBarItem[] m_toolBarItems;

  /**
   * The items array is stored and returned by reference, so later changes the caller makes to it
   * show up in getToolBarItems.
   */
  public DefaultToolBarHandler(String toolBarName, IToolBarItem[] toolBarItems)
  {
    m_toolBarItems = toolBarItems;
    m_toolBarName = toolBarName;
  }

  @Override
  public String getName()
  {
    return m_toolBarName;
  }

  @Override
  public IToolBarItem[] getToolBarItems()
  {
    return m_toolBarItems;
  }
}
