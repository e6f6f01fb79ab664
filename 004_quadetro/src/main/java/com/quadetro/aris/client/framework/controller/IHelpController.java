/*
 * Initialises help and builds the main help menu into a given GUI bar access.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;

public interface IHelpController extends IContainerController
{
  public void initHelp();
  
  public void createMainHelpMenu(IGuiBarAccess guiAccess);
}
