/*
 * Declares one access point from which client code obtains each controller object, together with
 * the application title, the parent AWT frame, the docking framework, the client stub and the
 * spell checker and balloon tip controllers. Only signatures are declared, so which objects come
 * back and whether repeated calls return the same one are decided by the implementing class. Code
 * handed an IClientContainer can reach every listed controller through it without knowing how they
 * are created.
 */
package com.quadetro.aris.client.framework.core;

import com.quadetro.aris.client.arisloader.IClientStub;
import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IDataController;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.controller.IExplorerAccessController;
import com.quadetro.aris.client.framework.controller.IGuiAccessController;
import com.quadetro.aris.client.framework.controller.IGuiPatternController;
import com.quadetro.aris.client.framework.controller.IHelpController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.controller.ILookAndFeelController;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.controller.IPersistenceController;
import com.quadetro.aris.client.framework.controller.IPrintController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.controller.ISelectionController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.controller.ISpellCheckerController;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.framework.dockingframework.ADockingFramework;

import java.awt.Frame;

public interface IClientContainer {

  /**
   * Each getter returns a controller interface type; the interface itself sets no rule on null
   * results or on the order of calls.
   */
  public IClipboardController getClipboardController();

  public ICommandController getCommandController();

  public IDataController getDataController();

  public IComponentController getComponentController();

  public IConfigController getConfigController();

  public IDatabaseAccessController getDatabaseAccessController();

  public IDragDropController getDragDropController();

  public IEnvironmentController getEnvironmentController();

  public IEventController getEventController();

  public IExplorerAccessController getExplorerAccessController();

  public IHelpController getHelpController();

  public IGuiAccessController getGuiAccessController();

  public IGuiPatternController getGuiPatternController();

  public IModuleController getModuleController();

  public ILicenseController getLicenseController();

  public ILocaleController getLocaleController();

  public IPersistenceController getPersistenceController();

  public IResourceController getResourceController();

  public IPrintController getPrintController();
  
  public ISelectionController getSelectionController();

  public IServerAccessController getServerAccessController();

  public ICommonDialogsController getCommonDialogsController();

  public IUpdateController getUpdateController();

  public ILookAndFeelController getLookAndFeelController();

  public String getApplicationTitle();

  /**
   * Returns an AWT Frame, a type the java.awt.Dialog constructors accept as owner.
   */
  public Frame getParentFrame();

  public ADockingFramework getDockingFramework();

  public void destroySilently();

  public IClientStub getClientStub();

  public boolean isStarting();
  
  public ISpellCheckerController getSpellCheckerController();

  public IBalloonTipController getBalloonTipController();
}
