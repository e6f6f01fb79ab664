/*
 * Builds and updates the container's GUI bars. Each component's IGuiAccessHandler fills a toolbar
 * and a menu bar, and a popup menu is created on demand. AEventController sends popup-trigger
 * events to createPopupMenu and calls updateGuiBarActions after each plain dispatch. Updating and
 * graying skip any bar that does not exist yet.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.gui.AMenuBarAccess;
import com.quadetro.aris.client.container.gui.APopupMenuAccess;
import com.quadetro.aris.client.container.gui.AToolBarAccess;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.controller.IGuiAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;

public class AGuiAccessController implements IGuiAccessController, IHasDebugId {

    protected final IClientContainer m_container;

    private IGuiBarAccess m_toolBarAccess;

    private AMenuBarAccess m_menuBarAccess;

    private APopupMenuAccess m_popupMenuAccess;

    public AGuiAccessController(IClientContainer container) {
        m_container = container;
    }

    /**
     * Recreates both bars on every call. Components add their actions first, then common dialog
     * actions and the WCP menu; both bars are refreshed, and the toolbar is attached to the given
     * panel.
     */
    public void createGuiBarAccess(APanel toolbarPanel) {

        AClientDebug.println(this, "creating toolbar and main menu ...");

        m_toolBarAccess = new AToolBarAccess();

        m_menuBarAccess = new AMenuBarAccess(m_container, toolbarPanel);

        IClientComponent[] components = m_container.getComponentController()
                .getClientComponents();

        for (int i = 0; i < components.length; i++) {

            // A failing component is logged and skipped, so the remaining components still
            // contribute their actions.
            try {
                IGuiAccessHandler guiAccessHandler = components[i]
                        .getGuiAccessHandler();

                if (guiAccessHandler != null) {
                    guiAccessHandler.createGuiBarAccess(m_toolBarAccess,
                            m_menuBarAccess);
                }
            } catch (Exception ex) {

                ADebug.printStackTrace(ex);

            }
        }// for

        // append common dialogs
        ICommonDialogsController commonDialogsController = m_container
                .getCommonDialogsController();
        // Common dialog actions are added only when the GLOBAL_OPTIONS page is available. The cast
        // requires the container's controller to be an ACommonDialogsController.
        if (((ACommonDialogsController) commonDialogsController)
                .isPageAvaible(ACommonDialogsEnum.GLOBAL_OPTIONS, null)) {
            commonDialogsController.getGuiAccessHandler().createGuiBarAccess(
                    m_toolBarAccess, m_menuBarAccess);
        }

        // The WCP menu is added after all component and common dialog entries.
        m_menuBarAccess.createWCPMenu();

        m_menuBarAccess.refresh();
        m_toolBarAccess.refresh();

        ((AToolBarAccess) m_toolBarAccess).addToolbarTo(toolbarPanel);
    }

    public void updateGuiBarActions(IClientEvent event) {
        // Both bars stay null until createGuiBarAccess runs, so an event that arrives earlier
        // changes nothing.
        if (m_menuBarAccess != null) {
            m_menuBarAccess.updateActionsState(event);
        }
        if (m_toolBarAccess != null) {
            m_toolBarAccess.updateActionsState(event);
        }
    }

    public void createPopupMenu(IClientEvent event) {
        ensurePopupMenuAccessCreated();
        m_popupMenuAccess.createMainPopupMenu(event);
    }

    /**
     * Created on the first popup request and reused for later popup menus and action queries.
     */
    private void ensurePopupMenuAccessCreated() {
        if (m_popupMenuAccess == null) {
            m_popupMenuAccess = new APopupMenuAccess(m_container);
        }
    }

    public AGuiAction[] getPopupActions(IClientEvent event) {
        ensurePopupMenuAccessCreated();
        return m_popupMenuAccess.getPopupActions(event);
    }
    
    public boolean isShowInactivePopupMenuItems() {
        return true;
    }

    public String getDebugId() {
        return "gui access";
    }

    /**
     * The flag is inverted: false grays both bars out and true restores them.
     */
    public void enableGuiActions(boolean enable) {
        // grays the actions out or back in
        if (m_menuBarAccess != null) {
            m_menuBarAccess.grayGuiActions(!enable);
        }
        if (m_toolBarAccess != null) {
            m_toolBarAccess.grayGuiActions(!enable);
        }
    }
}
