/*
 * Builds and shows options and properties dialogs whose pages are gathered from every client
 * component's common-dialogs handler. startOptionDialog may first let an event veto the dialog,
 * then gets a dialog handler from the shared AGuiAccessHelper and has each component add entries
 * to its root node. It sorts the entries and shows the dialog only if the root has children, then
 * tells every component how the dialog ended. The inner handler class uses the same helper to put
 * a global-options action into the main View menu.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logger.IClientLogInfo;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.commondialogs.AGuiAccessHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.gui.testid.AContainerMainMenuID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.testframework.ActionID;

import java.util.EventObject;

public class ACommonDialogsController implements ICommonDialogsController, IHasDebugId {

    /** holds the application container (ClientContainer) */
    private final IClientContainer m_container;
    
    /** manager for the accessible gui-objects */
    private AGuiAccessHelper m_guiAccessHelper = null;

    /**
     * Not set in the constructor; getGuiAccessHandler creates it on first use.
     */
    IGuiAccessHandler m_guiAccessHandler ;

    /**
     * Creates a new instance of the common dialogs controller.
     * @param container the application container
     */
    public ACommonDialogsController(IClientContainer container) {
        super();

        m_container = container;
        // The helper gets this controller along with the container, and both startOptionDialog and
        // the menu action rely on it, so it is built here before either can run.
        m_guiAccessHelper = new AGuiAccessHelper(m_container, this);
    }

     /** @inherit */
    public void startOptionDialog(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event, String nameUser, String selectedPage) {
        // Uses no properties tab and no tab data, and starts writable; the event's selected nodes
        // can still make the dialog read-only.
        startOptionDialog(type, event, nameUser, false, null, null, selectedPage);
    }

    /** @inherit */
    public boolean startOptionDialog(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event, String nameUser, 
                    boolean readOnly, String selectedPropertiesTab, Object selectTabData, String selectionPage) {
        if(event!=null) {
            // The OR-assignment never clears a read-only request from the caller; a read-only node
            // in the selection only switches it on.
            readOnly |= AContainerHelper.isReadOnlyNode(event.getSelectedNodes());
        }

        // For global selection properties with an event, a vetoable event 6217 carrying the
        // requested tab is sent first. If sendEvent returns false, the method returns false before
        // any dialog is built, and components are not told of any closure.
        IEventController eventController = m_container.getEventController();
        //notify the selected properties tab
        if(type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES && event != null &&
        (!eventController.sendEvent(AClientEventFactory.createVetoableEvent(6217, event.getSourceCompId(), event.getSelectedNodes(), new AClientEventArguments("selected_property_page", selectedPropertiesTab))))){
            return false;
        }
        
    	// The cast means a type that is not an ACommonDialogsEnum fails here with a
    	// ClassCastException.
    	ADefaultOptionsDialogHandler dialogHandler = m_guiAccessHelper.genOptionDialogHandler((ACommonDialogsEnum)type, nameUser, selectedPropertiesTab);
    	// Entries are collected before sorting, so the sort orders the pages of all components
    	// together rather than per component.
    	collectOptionsFromComponents(type, dialogHandler.getRootNodeEntry(), event, readOnly, selectTabData);
    	dialogHandler.getRootNodeEntry().sort();
    
        boolean result = false;
        try {
            // If no component added a child node, no dialog is shown and result stays false, but
            // the finally block still notifies the components.
            if(dialogHandler.getRootNode().getChildren().length>0) {
                result = m_guiAccessHelper.startOptionDialog(dialogHandler, AContainerDialogID.PROPERTIES_DIALOG.toString());
                // Event 6212 is sent only after a global options dialog returns true from the
                // helper.
                if (type == ACommonDialogsEnum.GLOBAL_OPTIONS && result) {
                    eventController.sendEvent(AClientEventFactory.createEvent(new EventObject(this), 6212, 0));
                }
            }
        } finally {
            // Runs even if showing the dialog throws; in that case components receive false
            // because result was never set.
            notifyComponentsAboutDialogClosure(type, result);
        }
        return result;
    }
    
    /** @inherit */
    public boolean stopOptionDialog(ICommonDialogsHandler.ICommonDialogType type, boolean okPressed) {
        return false;
    }

    /**
     * Collects the options from the client components.
     * @param type The type of the dialog
     * @param rootNode node of the common dialogs tree
     * @param event event with the selected tree nodes
     * @param readOnly read/only mode flag
     * @param selectTabData an additional data which can be sent to each component
     */
    private void collectOptionsFromComponents(ICommonDialogsHandler.ICommonDialogType type, IExternalTreeNode rootNode, IClientEvent event, boolean readOnly, Object selectTabData) {
        // The wait cursor covers the whole collection. Each component's exception is caught and
        // printed, so one failing handler does not stop the others from adding pages.
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
        
        IClientLogInfo profileInfo = AClientLogger.entering("ACommonDialogsController", "collectOptionsFromComponents");
        IClientComponent[] components = m_container.getComponentController().getClientComponents();
        for (IClientComponent component : components) {
            try {
    			ICommonDialogsHandler cdh = component.getCommonDialogsHandler();
    			if (cdh != null) {
    				// A nested profiling entry for each handler makes its time visible inside the
    				// overall collection entry.
    				IClientLogInfo profileInfoInner = AClientLogger.entering("ACommonDialogsController", "collectOptionsFromComponents "+cdh.toString());
    				cdh.addToCommonDialog(type, rootNode, event, readOnly, selectTabData);
    				AClientLogger.exiting(profileInfoInner);
    			}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AClientLogger.exiting(profileInfo);
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
    }
    
    /**
     * Informs all components about the closure of the common dialog.
     * @param type The type of the dialog
     * @param bResult true if dialog was finished by OK button
     */
    private void notifyComponentsAboutDialogClosure(ICommonDialogsHandler.ICommonDialogType type, boolean bResult) {
    	// The exit is logged outside the try, so each component's profiling entry is closed even
    	// when its handler throws. Components without a handler are skipped.
    	for (IClientComponent component : m_container.getComponentController().getClientComponents()) {
    		IClientLogInfo profileInfoInner = AClientLogger.entering("ACommonDialogsController", "notifyComponentsAboutDialogClosure "+component.toString());
            try {
    			ICommonDialogsHandler handler = component.getCommonDialogsHandler();
    			if (handler != null) {
    				handler.commonDialogClosed(type, bResult);
    			}
            } catch (Exception e) {
                e.printStackTrace();
            }
            AClientLogger.exiting(profileInfoInner);
        }
    }

    /**
     * @param type The type of common dialog
     * @param event event with the selected tree nodes
     * @return true if at least one component has pages for the common dialog
     */
    private boolean arePagesAvailable(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event) {
    	// Stops at the first component whose handler reports a page. For example, with handlers
    	// null, false and true, the method returns true on the third component without asking any
    	// others.
    	IClientComponent[] components = m_container.getComponentController().getClientComponents();
    	for (IClientComponent component : components) {
    		ICommonDialogsHandler cdh = component.getCommonDialogsHandler();
    		if(cdh!=null && cdh.isCommonPageAvailable(type,event)) {
    			return true;
    		}
    	}
    	return false;
    }

    /** @inherit */
    public String getDebugId() {
        return "global options";
    }
    
    /**
     * Creates one handler instance on the first call and returns that same instance afterwards.
     */
    public IGuiAccessHandler getGuiAccessHandler () {
        if (m_guiAccessHandler == null) {
            m_guiAccessHandler = new AGuiAccessHandlerImpl();
        }
        return m_guiAccessHandler;
    }
    
    public boolean isPageAvaible (ICommonDialogsHandler.ICommonDialogType type, IClientEvent event) {
        return arePagesAvailable(type,event);
    }
    
    /**
     * Works through the outer controller's m_guiAccessHelper, so it can only be used after the
     * controller has been constructed.
     */
    private class AGuiAccessHandlerImpl implements IGuiAccessHandler{

        public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menu) {
            // Only a menu entry is added: the toolbar argument is not used. The action is tagged
            // with the view-options config and the main-menu test ID, and it is placed under the
            // path MAINWND.MAINMENU.VIEW.MNU.
            AGuiAction optionsAction = m_guiAccessHelper.genGuiAction(
                    ACommonDialogsEnum.GLOBAL_OPTIONS, 
                    null, 
                    ACommonDialogID.GLOBAL_OPTIONS_DIALOG.toString());
            optionsAction.setActionConfig(AMenuActionConfig.VIEW_OPTIONS);
            optionsAction.setActionID(new ActionID(AContainerMainMenuID.VIEW_OPTIONS_ID.toString()));
            
            menu.addGuiAction(m_guiAccessHelper.genPathItem("MAINWND.MAINMENU.VIEW.MNU"),optionsAction);

        }

        /**
         * The controller adds nothing to popup menus.
         */
        public void createPopupAccess(IPopupAccess popmenu, IClientEvent eventParam) {
        }
    }
}
