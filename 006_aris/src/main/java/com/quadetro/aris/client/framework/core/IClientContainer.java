/*
 * Single access point through which client code reaches every framework controller. It has one
 * getter per controller interface, plus the application title, the parent AWT frame and the
 * docking framework. Callers get collaborators such as the database access, environment, GUI
 * pattern and license controllers from here instead of holding them directly. The interface
 * declares only accessors, with no lifecycle or set-up methods.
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

public interface IClientContainer {

    public IClipboardController getClipboardController();

    public ICommandController getCommandController();

    public IDataController getDataController();

    public IComponentController getComponentController();

    public IConfigController getConfigController();

    /**
     * The returned controller handles login and logout, yielding the IDatabaseContext objects that
     * other database work passes around.
     */
    public IDatabaseAccessController getDatabaseAccessController();

    public IDragDropController getDragDropController();

    /**
     * Source of applet parameters, the runtime mode and the current AGuiPatternType, which
     * pattern-dependent code reads through here.
     */
    public IEnvironmentController getEnvironmentController();

    public IEventController getEventController();

    public IExplorerAccessController getExplorerAccessController();

    public IHelpController getHelpController();

    public IGuiAccessController getGuiAccessController();

    /**
     * The GUI pattern controller creates the pattern and supplies its own application logo and
     * title text.
     */
    public IGuiPatternController getGuiPatternController();

    public IModuleController getModuleController();

    /**
     * Gives the license key, the allowed component keys, and the demo or branch status.
     */
    public ILicenseController getLicenseController();

    public ILocaleController getLocaleController();

    public IPersistenceController getPersistenceController();

    /**
     * Supplies model icons sized and styled through its style provider.
     */
    public IResourceController getResourceController();

    public IPrintController getPrintController();

    public ISelectionController getSelectionController();

    public IServerAccessController getServerAccessController();

    public ICommonDialogsController getCommonDialogsController();

    public IUpdateController getUpdateController();

    public ILookAndFeelController getLookAndFeelController();

    /** The title of the main frame */
    public String getApplicationTitle();

    /**
     * The AWT frame returned here suits use as an owner for dialogs opened by the controllers.
     */
    public Frame getParentFrame();
    
    /**
     * Gives the docking framework directly, alongside the module bar docking container offered by
     * the GUI pattern controller.
     */
    public ADockingFramework getDockingFramework();
    
} // end of interface IClientContainer
