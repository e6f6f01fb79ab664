/*
 * Builds the current GUI pattern from a resource bundle and exposes what it defines: the module
 * bar and its docking container, the application logo and title, and whether component login is
 * enabled. It also holds a flag, read and written here, that says whether to store the docking
 * layout.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Image;

public interface IGuiPatternController extends IContainerController
{
  public void createGuiPattern(IResourceBundle bundle) throws AFinalizeException;
  public void destroy();
  public AGuiPattern getCurrentPattern() throws AFinalizeException;
  public IDockableContainer getModuleBarDockingContainer();
  public IModuleBar getModuleBar();
  
  public Image getApplicationLogo();
  public String getApplicationTitle();
  public boolean isComponentLoginEnabled();

  public boolean isStoreJideLayout();

  /**
   * Fails with AFinalizeException, as pattern creation does, when the license key does not allow
   * the pattern.
   */
  public void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException;

  public void setStoreJideLayout(boolean value);
}
