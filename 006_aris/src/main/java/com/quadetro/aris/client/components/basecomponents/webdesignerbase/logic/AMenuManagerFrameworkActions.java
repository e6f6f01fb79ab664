/*
 * Supplies the designer's print action to the menu bar, the toolbar and popup menus. Each entry
 * point gets a new APrintOperationHandler from getOperationHandler, turns it into an AGuiAction
 * through the matching factory method of AGuiActionType using the locale of the designer's bundle,
 * and adds that action. PRINT is the only action type handled; getOperationHandler throws for any
 * other type.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.APrintOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class AMenuManagerFrameworkActions implements IGuiAccessHandler {

    private final ADesignerComponent m_designer;

    public AMenuManagerFrameworkActions(ADesignerComponent controller) {
        m_designer = controller;
    }

    /**
     * The menu is filled before the toolbar.
     */
    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
        createMenu(menuAccess);
        createToolbar(toolbarAccess);
    }

    /**
     * The event is not consulted, so every popup gets the print item.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        addPopupItem(popupAccess, AGuiActionType.PRINT);
    }

    private void createToolbar(IGuiBarAccess toolbarAccess) {
        addToolBarItem(toolbarAccess, AGuiActionType.PRINT);
    }

    private void createMenu(IGuiBarAccess menubarAccess) {
        addMenuItem(menubarAccess, AGuiActionType.PRINT, new ActionID("MainMenuID.FILE_PRINT_ID"));
    }

    /**
     * Menu items carry the given test ActionID, which is set before the action is handed to the
     * bar.
     */
    private void addMenuItem(IGuiBarAccess barAccess, AGuiActionType type, ActionID actionID) {
        IOperationHandler operationHandler = getOperationHandler(type);
        AGuiAction action = createMenuAction(type, operationHandler);
        action.setActionID(actionID);
        barAccess.addGuiAction(null, action);
    }

    private void addMenuItem(IGuiBarAccess barAccess, AGuiActionType type) {
        addMenuItem(barAccess, type, null);
    }

    public void addPopupItem(IPopupAccess popupAccess, AGuiActionType type) {
        IOperationHandler operationHandler = getOperationHandler(type);
        AGuiAction action = createPopupMenuAction(type, operationHandler);
        // The popup action's state is taken from the handler once, with a null argument, when the
        // action is created; the menu and toolbar paths set no state here.
        action.setState(operationHandler.getState(null));
        // The popup item goes under the path configured in the type's popup config.
        popupAccess.addPopupAction(getPath(type), action);
    }

    private void addToolBarItem(IGuiBarAccess barAccess, AGuiActionType type) {
        addToolBarItem(barAccess, type, null);
    }

    /**
     * Toolbar actions created through the shorter overload receive a null ActionID.
     */
    private void addToolBarItem(IGuiBarAccess barAccess, AGuiActionType type, ActionID actionID) {
        IOperationHandler operationHandler = getOperationHandler(type);
        AGuiAction action = createToolbarMenuAction(type, operationHandler);
        action.setActionID(actionID);
        barAccess.addGuiAction(null, action);
    }

    private static APathItem[] getPath(AGuiActionType type) {
        return type.getPopupActionConfig().getPathType().getPath();
    }

    /**
     * Each call creates a new handler, so the menu, toolbar and popup actions never share one.
     */
    public IOperationHandler getOperationHandler(AGuiActionType type) {
        if (type == AGuiActionType.PRINT) {
            return new APrintOperationHandler(getDesigner());
        } else {
            throw new IllegalArgumentException("Unknown action type");
        }
    }

    private AGuiAction createMenuAction(AGuiActionType type, IOperationHandler operationHandler) {
        return type.createMenuAction(operationHandler, getLocale());
    }

    private AGuiAction createPopupMenuAction(AGuiActionType type, IOperationHandler operationHandler) {
        return type.createPopupMenuAction(operationHandler, getLocale());
    }

    private AGuiAction createToolbarMenuAction(AGuiActionType type, IOperationHandler operationHandler) {
        return type.createToolBarAction(operationHandler, getLocale());
    }

    /**
     * Labels follow the locale of the designer's bundle, not the default locale.
     */
    protected Locale getLocale() {
        return getBundle().getLocale();
    }

    public IResourceBundle getBundle() {
        return getDesigner().getBundle();
    }

    private ADesignerComponent getDesigner() {
        return m_designer;
    }
}
