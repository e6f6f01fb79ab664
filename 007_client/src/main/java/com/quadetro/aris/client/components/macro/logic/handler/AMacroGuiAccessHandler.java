/*
 * Builds and refreshes the macro entries of a client frame: fixed start and configure commands,
 * twenty numbered user-macro menu items, a toolbar combutcon with up to twenty toolbar macros, and
 * context-menu entries for the current selection. createGuiBarAccess has to run first, because it
 * fills the parallel handler and item lists and creates the combutcon. After that,
 * updateUserDefinedMacros and updateCombutconState re-read AClientMacro.getClientMacros() and
 * rebind the same action objects to the new macro lists. The twenty combutcon actions are built
 * once and registered per event id in m_updateEventsMap, so updateMenuItemsInternal refreshes only
 * the actions an event concerns.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.macro.actions.ACombutConHandler;
import com.quadetro.aris.client.components.macro.actions.AConfigMacrosAction;
import com.quadetro.aris.client.components.macro.actions.AExecContextMacroAction;
import com.quadetro.aris.client.components.macro.actions.AExecContextMenuMacroAction;
import com.quadetro.aris.client.components.macro.actions.AExecMenuMacroAction;
import com.quadetro.aris.client.components.macro.actions.AExecSpecificMacroAction;
import com.quadetro.aris.client.components.macro.actions.AMacroMenuOperation;
import com.quadetro.aris.client.components.macro.actions.AMacroOperation;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.components.macro.testid.AMacroMenuID;
import com.quadetro.aris.client.components.macro.testid.AMacroPopupMenuItemID;
import com.quadetro.aris.client.components.macro.testid.AMacroToolbarID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.combutcon.ICombutcon;
import com.quadetro.framework.gui.combutcon.ICombutconControl;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.utils.container.AIntToListMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Implementierung des Interface IGuiAccessHandler zur Einfügung in den Rahmen
 * von Benutzermakros.
 */
public class AMacroGuiAccessHandler implements IGuiAccessHandler {
	private IResourceProvider m_resourceProvider;
	/**
	 * Menu actions created in createGuiBarAccess, kept in the same order as m_lUserMenuHandler so
	 * updateUserDefinedMacros can walk both lists in step.
	 */
	private LinkedList m_lUserMenuItems = new LinkedList();
	private LinkedList m_lUserMenuHandler = new LinkedList();
	private ACombutconItems m_insertCombutconControl;
	private ICombutcon m_macrotoolCombutcon;
	/**
	 * Lazily built pool of 20 combutcon actions; they are reused for the lifetime of this handler,
	 * and only their handlers' macro lists are swapped.
	 */
	private AGuiAction[] m_aAllPossibleCombutconActions = null;

	//Event-IDs auf die Combutcon-Actions, die bei diesem Event aktualisiert werden
	private AIntToListMap m_updateEventsMap = new AIntToListMap();

	public AMacroGuiAccessHandler(IResourceProvider resourceProvider) {
		m_resourceProvider = resourceProvider;
	}

	/**
	 * Event ids with no registered combutcon action return here, before the combutcon default is
	 * touched.
	 */
	void updateMenuItemsInternal(IClientEvent event) {
		Collection c = m_updateEventsMap.get(event.getID());
		if (c == null)
			return;
		for (Iterator i = c.iterator(); i.hasNext();) {
			Object o = i.next();
			AGuiAction action = (AGuiAction) o;
			action.updateState(event);
		}
		//select another entry in the combutcon if one or more actions are disabled
		selectFirstActiveAction();
	}

	/**
	 * If the combutcon button has no action or a disabled one, the first enabled action in the
	 * item list becomes the default; if none is enabled, the old default stays. Nothing happens
	 * before createMacroCombutcon has run.
	 */
	private void selectFirstActiveAction() {
		if (m_insertCombutconControl != null && m_macrotoolCombutcon != null) {
			boolean isSelected = m_macrotoolCombutcon.getActionButton().getAction() != null && m_macrotoolCombutcon.getActionButton().getAction().isEnabled();
			if (!isSelected) {
				Action[] macroActions = m_insertCombutconControl.getActions();
				for (int i = 0; i < macroActions.length; i++) {
					if (macroActions[i].isEnabled()) {
						m_macrotoolCombutcon.setDefaultAction(macroActions[i]);
						isSelected = true;
						break;
					}
				}
			}
		}
	}

	/*###########################################################################
	 * implements IGuiAccessHandler
	 * #########################################################################*/

	/**
	 * Toolleiste und Menüleiste des Frames befüllen
	 * 
	 * @param toolBarAccess Werkzeugleiste
	 * @param menuAccess    Menüleiste
	 */
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
		// toolbar and menu entries
		//#ACTIONID EVALUATE_STARTMACRO_ID
		//#ACTIONCONFIG EVALUATE_STARTMACRO

		// Anlegen eines neuen Kommandos auf der Menüleiste

		AGuiAction action = AGuiActionType.START_MACRO.createMenuAction(new AExecMenuMacroAction(m_resourceProvider),
				m_resourceProvider.getInterfaceLocale());
		action.setActionID(AMacroMenuID.EVALUATE_STARTMACRO_ID);
		menuAccess.addGuiAction(null, action);

		// EVALUATE_CONFIGUREMACRO_ID
		action = AMacroOperation.CONFIG_MACROS.createAction(new AConfigMacrosAction(m_resourceProvider),
				m_resourceProvider.getInterfaceLocale(), false);
		action.setActionConfig(AMenuActionConfig.EVALUATE_CONFIGUREMACROS);
		action.setActionID(AMacroMenuID.EVALUATE_CONFIGUREMACRO_ID);
		menuAccess.addGuiAction(null, action);

		// Anlegen eines Buttons auf der Toolbar (Name Macros)
		action = AGuiActionType.START_MACRO.createToolBarAction(new AExecMenuMacroAction(m_resourceProvider),
				m_resourceProvider.getInterfaceLocale());
		action.setActionID(AMacroToolbarID.START_MACRO_ID);
		toolBarAccess.addGuiAction(null, action);

		// Ergänzen der Menuleiste um 20 Kommandos für die AClientMakros
		// und Anlegen des Makro-Combutcons auf der Toolbar
		AClientMacro[] sysPref = AClientMacro.getClientMacros();
		// Only macros flagged m_bMenu, at most 20 of them, back the numbered menu items.
		AClientMacro[] installedMacros = getMenuMacros(sysPref);

		//#ACTIONCONFIG EVALUATE_STARTMACRO...
		AMenuActionConfig[] MENU_ACTIONCONFIG_TABLE =
				new AMenuActionConfig[] {
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO01,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO02,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO03,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO04,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO05,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO06,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO07,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO08,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO09,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO10,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO11,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO12,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO13,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO14,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO15,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO16,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO17,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO18,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO19,
				AMenuActionConfig.EVALUATE_STARTMACRO_MACRO20 };

		// The loop below indexes this table with i - 4 for i from 4 to 23, so it needs exactly 20
		// entries.
		ADebug.Assert(
				MENU_ACTIONCONFIG_TABLE.length == 20,
				"Falsch Anzahl Einträge für Makro-Menüitems in AMenuActionConfig");

		// allow enable/disable for the top  menue-items
		boolean enabled = false;

		// Operation ids 4..23 map to menu slots 0..19; for example, i = 4 reads slot 0 of
		// installedMacros and uses the MACRO01 config. Each handler is added at the same list
		// position as its action, which the later refresh depends on.
		for (int i = 4; i <= 23; ++i) {
			AMacroMenuOperation operation = new AMacroMenuOperation(i);
			AExecSpecificMacroAction eMacro = new AExecSpecificMacroAction(
					m_resourceProvider,
					i - 4,
					installedMacros);
			action = operation.createAction(
					eMacro,
					m_resourceProvider.getInterfaceLocale(),
					enabled);
			action.setActionConfig(MENU_ACTIONCONFIG_TABLE[i - 4]);
			m_lUserMenuHandler.add(eMacro);
			m_lUserMenuItems.add(action);
			// The item label comes from the handler's name for its slot in installedMacros.
			action.putValue(Action.NAME, eMacro.getName());
			menuAccess.addGuiAction(null, action);
		}
		// The combutcon receives the unfiltered macro list and applies its own toolbar filter in
		// getCombutconActions.
		createMacroCombutcon(toolBarAccess, 150003, sysPref);
	}

	/**
	 * Combutcon actions use operation ids 24..43, and actionId - 24 gives the handler's slot 0..19
	 * in the macros array; for example, id 24 reads slot 0. Unlike the menu items, these are
	 * created enabled.
	 */
	private AGuiAction getAction(int actionId, AClientMacro[] macros) {
		AMacroOperation operation = new AMacroMenuOperation(actionId);
		AExecSpecificMacroAction eMacro = new AExecSpecificMacroAction(
				m_resourceProvider,
				actionId - 24,
				macros);
		return operation.createAction(
				eMacro,
				m_resourceProvider.getInterfaceLocale(),
				true);
	}

	/**
	 * Keeps the m_bToolbar macros in their original order; the size check allows adds while 0..19
	 * are collected, so at most 20 are returned.
	 */
	private AClientMacro[] getToolbarMacros(AClientMacro[] macros) {
		LinkedList l = new LinkedList();
		for (int i = 0; i < macros.length; i++) {
			if (macros[i].m_bToolbar && l.size() <= 19)
				l.add(macros[i]);
		}
		return (AClientMacro[]) l.toArray(new AClientMacro[l.size()]);
	}

	/**
	 * Same filter as getToolbarMacros, but on the m_bMenu flag, again capped at 20.
	 */
	private AClientMacro[] getMenuMacros(AClientMacro[] macros) {
		LinkedList l = new LinkedList();
		for (int i = 0; i < macros.length; i++) {
			if (macros[i].m_bMenu && l.size() <= 19)
				l.add(macros[i]);
		}
		return (AClientMacro[]) l.toArray(new AClientMacro[l.size()]);
	}

	/**
	 * Every pooled handler is rebound to the current toolbar macros, then the first min(toolbar
	 * count, 20) actions are returned and relabelled from their handlers. For example, with 3
	 * toolbar macros the result holds the actions for slots 0..2, while the other 17 handlers
	 * still receive the list.
	 */
	private Action[] getCombutconActions(AClientMacro[] macros) {
		if (m_aAllPossibleCombutconActions == null) {
			createAllPossibleCombutconActions();
		}

		AClientMacro[] toolbarMakros = getToolbarMacros(macros);
		Action[] result = new Action[Math.min(toolbarMakros.length, m_aAllPossibleCombutconActions.length)];
		for (AGuiAction action : m_aAllPossibleCombutconActions) {
			AExecSpecificMacroAction handler = (AExecSpecificMacroAction) action.getHandler();
			if (handler != null)
				handler.updateEntries(toolbarMakros);
		}
		for (int i = 0; i < toolbarMakros.length && i < m_aAllPossibleCombutconActions.length; ++i) {
			result[i] = m_aAllPossibleCombutconActions[i];
			AExecSpecificMacroAction handler = (AExecSpecificMacroAction) m_aAllPossibleCombutconActions[i].getHandler();
			decorateMacroAction((AGuiAction) result[i], handler);
		}

		if (m_macrotoolCombutcon != null)
			m_macrotoolCombutcon.updateEntries();
		return result;
	}

	/**
	 * Handlers start with an empty macro array, so their names and icons mean nothing until
	 * getCombutconActions calls updateEntries. Each action is registered under every event id its
	 * handler reports, which is how updateMenuItemsInternal finds it.
	 */
	private void createAllPossibleCombutconActions() {
		if (m_aAllPossibleCombutconActions == null) {
			AClientMacro[] macros = new AClientMacro[0]; // will not show any reasonable macro data
			m_aAllPossibleCombutconActions = new AGuiAction[20];
			for (int i = 0; i < m_aAllPossibleCombutconActions.length; i++) {
				m_aAllPossibleCombutconActions[i] = getAction(24 + i, macros);
				final int[] events = m_aAllPossibleCombutconActions[i].getHandler().getEventsForUpdate();
				for (int eIdx = 0; eIdx < events.length; eIdx++) {
					m_updateEventsMap.put(events[eIdx], m_aAllPossibleCombutconActions[i]);
				}
			}
		}
	}

	/**
	 * The control gets its initial action list, and the combutcon component is wrapped in an
	 * AGuiAction placed in guiSection. ACombutConHandler receives both the control and this
	 * handler, so it can call back into it.
	 */
	private void createMacroCombutcon(IGuiBarAccess toolbarAccess,
			int guiSection,
			AClientMacro[] macros) {
		if (m_aAllPossibleCombutconActions == null) {
			createAllPossibleCombutconActions();
		}
		m_insertCombutconControl = new ACombutconItems(
				m_resourceProvider.getBundle().getString("MAINWND.TOOLBAR.Macros.DBI"),
				getCombutconActions(macros));
		this.m_macrotoolCombutcon = AGuiFramework.createCombutcon(m_insertCombutconControl);
		AGuiAction combutconAction = new AGuiAction(
				m_macrotoolCombutcon.getJComponent(),
				m_resourceProvider.getBundle().getString("MAINWND.TOOLBAR.Macros.TTP"));
		combutconAction.setActionConfig(AGuiActionType.START_MACRO_COMBUTCON.getPopupActionConfig());
		combutconAction.setGuiSection(guiSection);
		combutconAction.setHandler(new ACombutConHandler(m_insertCombutconControl, this));
		toolbarAccess.addGuiAction(null, combutconAction);
	}

	/**
	 * Label and tooltip both take the handler's current name, and the icon its current icon, so
	 * this call has to follow updateEntries to show the new macro.
	 */
	private void decorateMacroAction(AGuiAction action, AExecSpecificMacroAction macroaction) {
		action.putValue(Action.NAME, macroaction.getName());
		action.putValue(Action.SHORT_DESCRIPTION, macroaction.getName());
		action.putValue(Action.SMALL_ICON, macroaction.getIcon());
	}

	/**
	 * The icon factory is updated for each connected server. The numbered menu handlers are
	 * rebound to the menu-filtered list, told of every connected server, then relabelled and given
	 * the state the event yields. The combutcon actions then get the same treatment.
	 */
	public void updateUserDefinedMacros(IClientEvent event) {
		AClientMacro[] sysPref = AClientMacro.getClientMacros();
		IServerContext[] serverContexts = getConnectedServers();
		for (int i = 0; i < serverContexts.length; i++) {
			AMacroIconFactory.getInstance().updateServerMacros(serverContexts[i]);
		}
		AClientMacro[] installedMacros = getMenuMacros(sysPref);

		int i = 0;
		Iterator handlerIterator = m_lUserMenuHandler.iterator();
		Iterator itemIterator = m_lUserMenuItems.iterator();
		// Stops at the shorter list; before createGuiBarAccess both lists are empty and nothing is
		// updated here.
		while (handlerIterator.hasNext() && itemIterator.hasNext()) {
			AExecSpecificMacroAction handler = (AExecSpecificMacroAction) handlerIterator.next();
			handler.updateEntries(installedMacros);
			for (int serverContextsIndex = 0; serverContextsIndex < serverContexts.length; serverContextsIndex++) {
				handler.connected(serverContexts[serverContextsIndex], m_resourceProvider.getInterfaceLocale());
			}

			AGuiAction action = (AGuiAction) itemIterator.next();
			decorateMacroAction(action, handler);
			action.setState(handler.getState(event));

			i++;
		}

		// getCombutconActions already relabels, but the loop below decorates again after the
		// connected calls, so the labels reflect the handler state after those calls.
		Action[] macroActions = getCombutconActions(sysPref);
		if (m_insertCombutconControl != null) {
			m_insertCombutconControl.setActions(macroActions);
			m_macrotoolCombutcon.updateEntries();
		}
		for (i = 0; i < macroActions.length; i++) {
			AGuiAction action = (AGuiAction) macroActions[i];
			AExecSpecificMacroAction handler = (AExecSpecificMacroAction) action.getHandler();
			for (int serverContextsIndex = 0; serverContextsIndex < serverContexts.length; serverContextsIndex++) {
				handler.connected(serverContexts[serverContextsIndex], m_resourceProvider.getInterfaceLocale());
			}
			decorateMacroAction(action, handler);
			action.setState(handler.getState(event));
		}

		if (m_macrotoolCombutcon != null) {
			// Sets the first combutcon action as default without checking whether it is enabled;
			// with no toolbar macros, the previous default is kept.
			if (macroActions.length > 0) {
				m_macrotoolCombutcon.setDefaultAction(macroActions[0]);
			}
			m_macrotoolCombutcon.getJComponent().invalidate();
			m_macrotoolCombutcon.getActionButton().invalidate();
		}
	}

	/**
	 * Update the state of the top-level combutcon button
	 */
	public void updateCombutconState() {
		// Unlike updateUserDefinedMacros, this neither notifies servers nor sets action states; it
		// rebinds the list and reselects an enabled default.
		AClientMacro[] sysPref = AClientMacro.getClientMacros();
		Action[] macroActions = getCombutconActions(sysPref);
		if (m_insertCombutconControl != null) {
			m_insertCombutconControl.setActions(macroActions);
			m_macrotoolCombutcon.updateEntries();
			selectFirstActiveAction();
		}
	}

	/**
	 * When the selection qualifies and contains no fake objects, adds the generic start-macro
	 * popup entry. It then adds one entry per menu macro whose server matches the first selected
	 * node's server name, ignoring case, and only if that macro's context action reports ACTIVE.
	 */
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		APathItem[] section = null;

		if (!hasSelection(event))
			return;

		if (containsFakeObjects(event.getSelectedNodes()))
			return;

		//#ACTIONID EVALUATE_START_MACRO_ID
		//#ACTIONCONFIG EVALUATE_START_MACRO
		AGuiAction action = AGuiActionType.START_MACRO.createPopupMenuAction(new AExecContextMacroAction(
				m_resourceProvider, event.getSelectedNodes()),
				m_resourceProvider.getInterfaceLocale());

		action.setActionID(AMacroPopupMenuItemID.EVALUATE_START_MACRO_ID);
		popupAccess.addPopupAction(section, action);

		AClientMacro[] installedMacros = getMenuMacros(AClientMacro.getClientMacros());
		for (int i = 0; i < installedMacros.length; i++) {
			AClientMacro makro = installedMacros[i];
			// Only the first selected node's server is compared, even when several nodes are
			// selected.
			if (event.getSelectedNodes()[0].getServerContext().getServerName().equalsIgnoreCase(makro.getServer())) {

				AExecContextMenuMacroAction contextMakroAction = new AExecContextMenuMacroAction(
						m_resourceProvider, event.getSelectedNodes(), makro);

				if (contextMakroAction.getState() == AGuiActionState.ACTIVE) {
					action = new AGuiAction(
							makro.m_sName,
							makro.getIcon(),
							null,
							APopupActionConfig.EVALUATE_MACROS_MACRO);
					action.setHandler(contextMakroAction);
					popupAccess.addPopupAction(null, action);
				}
			}
		}
	}

	/**
	 * Returns only the connected server contexts, or an empty array if none are connected.
	 */
	private IServerContext[] getConnectedServers() {
		IServerContext[] connectedServer = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
		LinkedList list = new LinkedList();
		for (int i = 0; i < connectedServer.length; i++) {
			if (connectedServer[i].isConnected())
				list.add(connectedServer[i]);
		}
		return (IServerContext[]) list.toArray(new IServerContext[list.size()]);
	}

	/**
	 * A null array counts as no fake objects; a single fake node suppresses the whole popup
	 * contribution.
	 */
	private boolean containsFakeObjects(INodeId[] nodeIDs) {
		if (nodeIDs == null)
			return false;
		for (int i = 0; i < nodeIDs.length; i++)
			if (m_resourceProvider.getIContainer().getDataController().isFakeObject(nodeIDs[i]))
				return true;
		return false;
	}

	/**
	 * True as soon as one selected node qualifies: a DATABASE node only with a non-null, connected
	 * database context, or any GROUP, MODEL, OBJDEF, OBJOCC, CXNDEF, CXNOCC or FILTER node. Other
	 * kinds are skipped, and a null or empty selection gives false.
	 */
	private boolean hasSelection(IClientEvent clientEvent) {
		if (clientEvent.getSelectedNodes() == null)
			return false;

		if (clientEvent.getSelectedNodes().length == 0)
			return false;

		for (int i = 0; i < clientEvent.getSelectedNodes().length; ++i) {
			ANodeKind kind = clientEvent.getSelectedNodes()[i].getKind();
			if (kind == ANodeKind.DATABASE) {
				final INodeId[] ids = clientEvent.getSelectedNodes();
				final INodeId id = ids[i];

				if (null != id.getDatabaseContext() && id.getDatabaseContext().isConnected()) {
					return true;
				}
			} else {
				if (kind == ANodeKind.GROUP)
					return true;

				if (kind == ANodeKind.MODEL)
					return true;

				if (kind == ANodeKind.OBJDEF)
					return true;

				if (kind == ANodeKind.OBJOCC)
					return true;

				if (kind == ANodeKind.CXNDEF)
					return true;

				if (kind == ANodeKind.CXNOCC)
					return true;

				if (kind == ANodeKind.FILTER)
					return true;
			}
		}
		return false;
	}

	/**
	 * Combutcon model with a fixed name and a replaceable action array; element 0 is the default,
	 * and it supplies no extra panel.
	 */
	private static class ACombutconItems implements ICombutconControl {
		private final String m_name;
		private Action[] m_actions;

		public ACombutconItems(String name) {
			this.m_name = name;
		}

		public ACombutconItems(String name, Action[] actions) {
			this.m_name = name;
			this.m_actions = actions;
		}

		public String getName() {
			return m_name;
		}

		public Action getDefaultAction() {
			if (m_actions.length > 0)
				return m_actions[0];
			return null;
		}

		public Action[] getActions() {
			return m_actions;
		}

		public void setActions(Action[] actions) {
			m_actions = actions;
		}

		public APanel getComponent() {
			return null;
		}

	}
}
