/*
 * Declares the client container as the one place where each framework controller, such as
 * clipboard, commands, data, modules, persistence, printing, selection, server access and updates,
 * is obtained through its own getter. It also exposes the application title, the parent AWT frame
 * and the docking framework, and can be destroyed silently. Controllers reach one another through
 * these getters; for example, a server context obtained from the server access controller is what
 * the persistence controller needs to start checkpointing.
 */
package com.quadetro.aris.client.framework.core;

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
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.framework.dockingframework.ADockingFramework;

import java.awt.Frame;

public interface IClientContainer
{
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

   /**
    * Both the module controller and the selection controller declare getSelectedComponent(), so
    * the selected component can be asked for through either one.
    */
   public IModuleController getModuleController();

   public ILicenseController getLicenseController();

   public ILocaleController getLocaleController();
   
   public IPersistenceController getPersistenceController();

   public IResourceController getResourceController();
   
   public IPrintController getPrintController();

   public ISelectionController getSelectionController();
   
   /**
    * Server contexts are looked up here by host name, and disconnectServer returns false when the
    * user cancels the disconnect.
    */
   public IServerAccessController getServerAccessController();
   
   public ICommonDialogsController getCommonDialogsController();
   
   /**
    * Components register update handlers and post node or attribute changes through the controller
    * returned here.
    */
   public IUpdateController getUpdateController();
   
   public ILookAndFeelController getLookAndFeelController();
   
   public String getApplicationTitle();

   /**
    * A java.awt.Frame, which AWT and Swing dialogs can take as their owner window.
    */
   public Frame getParentFrame();

   public ADockingFramework getDockingFramework();
   
   public void destroySilently();   
}
