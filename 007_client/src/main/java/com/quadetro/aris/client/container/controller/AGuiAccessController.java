/*
 * Builds and maintains the container's toolbar, main menu bar and popup menu. createGuiBarAccess
 * runs first: it creates the toolbar and menu access objects, lets each component's GUI access
 * handler add actions, and adds the common-dialogs actions when the global options page is
 * available. It then adds the WCP menu, refreshes both bars and attaches the toolbar to the given
 * panel. Later, updateGuiBarActions is called per event and enableGuiActions grays everything out
 * or back in; before creation both do nothing because the fields are still null. The popup menu
 * access is created lazily on first use.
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

/**
 * GuiAccessController is an implementation of the IGuiAccessController interface.
 */
public class AGuiAccessController implements IGuiAccessController, IHasDebugId {
	protected final IClientContainer m_container;

	/**
	 * Declared by interface, but creation casts it back to AToolBarAccess to attach it, so it must
	 * hold that class.
	 */
	private IGuiBarAccess m_toolBarAccess;
	private AMenuBarAccess m_menuBarAccess;
	private APopupMenuAccess m_popupMenuAccess;

	public AGuiAccessController(IClientContainer container) {
		m_container = container;
	}

	/*
	 * @see com.quadetro.aris.client.framework.controller.IGuiAccessController#
	 * createGuiBarAccess(APanel)
	 */
	public void createGuiBarAccess(APanel toolbarParent) {
		AClientDebug.println(this, "creating toolbar and main menu ...");

		m_toolBarAccess = new AToolBarAccess();
		m_menuBarAccess = new AMenuBarAccess(m_container, toolbarParent);

		// iterate over all client components
		IClientComponent components[] = m_container.getComponentController().getClientComponents();

		// A component whose handler throws is logged and skipped, and the remaining components
		// still add their actions.
		for (int i = 0; i < components.length; i++) {
			try {
				IGuiAccessHandler guiAccess = components[i].getGuiAccessHandler();
				if (guiAccess != null) {
					guiAccess.createGuiBarAccess(m_toolBarAccess, m_menuBarAccess);
				}
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		
		//create actions for global options controller
		ICommonDialogsController commonDialogsController = m_container.getCommonDialogsController();
		// Assumes the common dialogs controller is an ACommonDialogsController, otherwise a
		// ClassCastException ends creation here. This block has no try, so any exception leaves
		// the toolbar unattached.
		if (((ACommonDialogsController)commonDialogsController).isPageAvaible(ACommonDialogsEnum.GLOBAL_OPTIONS, null)) {
			IGuiAccessHandler commonDialog = commonDialogsController.getGuiAccessHandler();
			commonDialog.createGuiBarAccess(m_toolBarAccess, m_menuBarAccess);
		}

		// add WCP menu
		m_menuBarAccess.createWCPMenu();

		// Refresh comes after every contributor has added its actions.
		m_menuBarAccess.refresh();
		m_toolBarAccess.refresh();

		((AToolBarAccess) m_toolBarAccess).addToolbarTo(toolbarParent);
	}

	/*
	 * @see com.quadetro.aris.client.framework.controller.IGuiAccessController#
	 * updateGuiBarActions(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void updateGuiBarActions(IClientEvent event) {
		if (event.getID() == 6411)
			// events with this id leave the bar actions unchanged
			return;
		
		// Null until createGuiBarAccess has run, so early events are ignored.
		if (m_menuBarAccess != null)
			m_menuBarAccess.updateActionsState(event);
		if (m_toolBarAccess != null)
			m_toolBarAccess.updateActionsState(event);
	}

	/**
	 * Creates the main popup menu for the given event.
	 * 
	 * @param event IClientEvent which triggered the creation
	 */
	public void createPopupMenu(IClientEvent event) {
		// The popup access is built on the first popup request or action query and then reused.
		ensurePopupMenuAccessCreated();
		m_popupMenuAccess.createMainPopupMenu(event);
	}
	
	/**
	 * If no {@link APopupMenuAccess} exists it will be created.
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
		// Always true, so inactive popup items are always shown.
		return true;
	}

	/**
	 * The flag is inverted for graying: enable false grays the actions out.
	 */
	public void enableGuiActions(boolean enable) {
		// grays the actions out or back in
		if (m_menuBarAccess != null)
			m_menuBarAccess.grayGuiActions(!enable);
		if (m_toolBarAccess != null)
			m_toolBarAccess.grayGuiActions(!enable);
	}

	public String getDebugId() {
		return "gui access";
	}
}
