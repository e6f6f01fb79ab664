/*
 * Builds and refreshes the macro entries of the main window: fixed menu bar and toolbar actions,
 * twenty numbered menu slots for user macros, a toolbar combo button holding up to twenty toolbar
 * macros, and context-menu entries for a node selection. createGuiBarAccess fills the paired
 * handler and item lists and creates the combo button. updateUserDefinedMacros later relabels,
 * re-enables and repopulates these from the current macro list and connected servers. The twenty
 * combo-button actions are created once, lazily, and reused. Each is registered in an event map so
 * updateMenuItemsInternal can push event-driven state to them.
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
import com.quadetro.aris.client.components.macro.testid.AMacroToolbarID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.combutcon.ACombutcon;
import com.quadetro.framework.gui.combutcon.ICombutconControl;
import com.quadetro.utils.container.AIntToListMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.Action;

public class AMacroGuiAccessHandler implements IGuiAccessHandler
{
	private IResourceProvider	m_resourceProvider;

	/**
	 * Menu actions for the twenty macro slots; the entry at position n belongs with position n in
	 * m_lUserMenuHandler, and updateUserDefinedMacros walks both lists in step.
	 */
	private LinkedList			m_lUserMenuItems		= new LinkedList();
	/**
	 * Handlers paired by position with m_lUserMenuItems; each one holds a fixed slot index into
	 * the filtered menu macro list.
	 */
	private LinkedList			m_lUserMenuHandler		= new LinkedList();

	/**
	 * Set only by createMacroCombutcon and null until then, which is why updateUserDefinedMacros
	 * checks it before replacing its actions.
	 */
	private ACombutconItems		m_insertCombutconControl;
	private ACombutcon			m_macrotoolCombutcon;

	public AMacroGuiAccessHandler(IResourceProvider resourceProvider)
	{
		m_resourceProvider = resourceProvider;
	}

	void updateMenuItemsInternal(IClientEvent oEvent)
	{
		// The map is filled only by createAllPossibleCombutconActions, so only combo-button
		// actions are reached here; an event id no handler registered for yields null and nothing
		// happens.
		Collection c = (Collection) m_updateEventsMap.get(oEvent.getID());
		if (null == c)
			return;
		
		Iterator i = c.iterator();
		while (i.hasNext())
			((AGuiAction) i.next()).updateState(oEvent);
	}

	/**
	 * Registers the fixed macro actions, then twenty numbered menu slots, then the combo button;
	 * without this call updateUserDefinedMacros finds no slots to update.
	 */
	public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menubar)
	{
		// start Makro aus dem Hauptfenstermenu
		AGuiAction a = AGuiActionType.START_MACRO.createMenuAction(new AExecMenuMacroAction(m_resourceProvider), m_resourceProvider.getInterfaceLocale());
		a.setActionID(AMacroMenuID.EVALUATE_STARTMACRO_ID);
		menubar.addGuiAction(null, a);

		// Makros konfigurieren
		a = AMacroOperation.CONFIG_MACROS.createAction(new AConfigMacrosAction(m_resourceProvider), m_resourceProvider.getInterfaceLocale(), false);
		a.setActionConfig(AMenuActionConfig.EVALUATE_CONFIGUREMACROS);
		a.setActionID(AMacroMenuID.EVALUATE_CONFIGUREMACRO_ID);
		menubar.addGuiAction(null, a);

		// start macro from toolbar
		a = AGuiActionType.START_MACRO.createToolBarAction(new AExecMenuMacroAction(m_resourceProvider), m_resourceProvider.getInterfaceLocale());
		a.setActionID(AMacroToolbarID.START_MACRO_ID);
		toolbar.addGuiAction(null, a);

		AClientMacro[] macros = AClientMacro.getClientMacros();
		// alle Menumakros holen und in das Event-Menu einhaengen
		AClientMacro[] uM = getMenuMacros(macros);
		AMenuActionConfig[] config = {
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
		// The loop below reads config[i - 4] for i from 4 to 23, so the array needs exactly twenty
		// entries.
		ADebug.Assert(config.length == 20, "Falsch Anzahl Eintr\u00e4ge f\u00fcr Makro-Men\u00fcitems in AMenuActionConfig");
		// Menu operations 4 to 23 map to slot indexes 0 to 19; for example operation 7 gets
		// handler index 3 and config entry MACRO04, so it shows the fourth macro in uM.
		for (int i = 4; i <= 23; i++)
		{
			AMacroOperation uO = new AMacroMenuOperation(i);
			AExecSpecificMacroAction uiH = new AExecSpecificMacroAction(m_resourceProvider, i - 4, uM);
			AGuiAction uI = uO.createAction(uiH, m_resourceProvider.getInterfaceLocale(), false);
			uI.setActionConfig(config[i - 4]);
			m_lUserMenuHandler.add(uiH);
			m_lUserMenuItems.add(uI);
			
			// The initial label comes from the handler, which already holds the filtered macro
			// list.
			uI.putValue(Action.NAME, uiH.getName());
			menubar.addGuiAction(null, uI);
		}

		// 150200 becomes the gui section of the combo-button action.
		createMacroCombutcon(toolbar, 150200, macros);
	}

	/**
	 * Combo-button operations start at 24, so operation 24 + n gets handler index n; the handler
	 * starts with the macros passed in, which getCombutconActions later replaces through
	 * updateEntries.
	 */
	private AGuiAction getAction(int operation, AClientMacro[] macros)
	{
		AMacroOperation uO = new AMacroMenuOperation(operation);
		AGuiAction uI = uO.createAction(new AExecSpecificMacroAction(m_resourceProvider, operation - 24, macros), m_resourceProvider.getInterfaceLocale(), true);
		return uI;
	}

	/**
	 * Keeps macros flagged for the toolbar in their original order and caps the result at twenty:
	 * a macro is added only while the list holds at most 19, so later flagged macros are dropped.
	 */
	private AClientMacro[] getToolbarMacros(AClientMacro[] macros)
	{
		LinkedList l = new LinkedList();
		for (int i = 0; i < macros.length; i++)
			if (macros[i].m_bToolbar && l.size() <= 19)
				l.add(macros[i]);
		return (AClientMacro[]) l.toArray(new AClientMacro[l.size()]);
	}

	/**
	 * Same filter and cap of twenty for macros flagged for the menu, matching the twenty menu
	 * slots.
	 */
	private AClientMacro[] getMenuMacros(AClientMacro[] macros)
	{
		LinkedList l = new LinkedList();
		for (int i = 0; i < macros.length; i++)
			if (macros[i].m_bMenu && l.size() <= 19)
				l.add(macros[i]);
		return (AClientMacro[]) l.toArray(new AClientMacro[l.size()]);
	}

	/**
	 * Supplies the combo button with its name and action list; setActions swaps the list when
	 * macros change, and getComponent provides no panel.
	 */
	private static class ACombutconItems implements ICombutconControl
	{
		private final String m_name;
		private Action[]     m_actions;

		public ACombutconItems(String name)
		{
			m_name = name;
		}

		public ACombutconItems(String name, Action[] actions)
		{
			m_name = name;
			m_actions = actions;
		}

		public String getName()
		{
			return m_name;
		}

		/**
		 * The first action serves as the default; an empty array gives null.
		 */
		public Action getDefaultAction()
		{
			if (m_actions.length > 0)
				return m_actions[0];
			return null;
		}

		public Action[] getActions()
		{
			return m_actions;
		}

		public void setActions(Action actions[])
		{
			m_actions = actions;
		}

		public APanel getComponent()
		{
			return null;
		}
	}
	
	/**
	 * Reuses the precreated actions instead of building new ones, so the objects registered in the
	 * event map stay the ones shown. With three toolbar macros the result has length min(3, 20) =
	 * 3 and holds the first three precreated actions. Each of their handlers then points into the
	 * same three-entry list by its fixed index.
	 */
	private Action[] getCombutconActions(AClientMacro[] macros)
	{
		if (null == m_aAllPossibleCombutconActions)
			createAllPossibleCombutconActions();
		
		AClientMacro[] toolbarMacros = getToolbarMacros(macros);
		Action[] actions = new Action[Math.min(toolbarMacros.length, m_aAllPossibleCombutconActions.length)]; 
		for(int i=0;i<toolbarMacros.length && i<m_aAllPossibleCombutconActions.length;i++)
		{
			actions[i] = m_aAllPossibleCombutconActions[i];
			AExecSpecificMacroAction oH = ((AExecSpecificMacroAction)(m_aAllPossibleCombutconActions[i].getHandler()));
			oH.updateEntries(toolbarMacros);
			decorateMacroAction((AGuiAction)actions[i], oH);
		}
		return actions;
	}
	
	/**
	 * Created once with twenty entries and never replaced, so its length caps the combo button at
	 * twenty macros.
	 */
	private AGuiAction[] m_aAllPossibleCombutconActions = null;
	private AIntToListMap m_updateEventsMap = new AIntToListMap(); // Mapping Event auf List of Updatable Items
	
	/**
	 * Builds the twenty actions with an empty macro list, because getCombutconActions supplies the
	 * real entries later. Each action is recorded under every event id its handler asks to be
	 * updated on.
	 */
	private void createAllPossibleCombutconActions()
	{
		if (null == m_aAllPossibleCombutconActions)
		{
			AClientMacro[] macros = new AClientMacro[0];
			m_aAllPossibleCombutconActions = new AGuiAction[20];
			for (int i = 0; i < m_aAllPossibleCombutconActions.length; i++)
			{
				m_aAllPossibleCombutconActions[i] = getAction(24 + i, macros);

				int[] aEvents = m_aAllPossibleCombutconActions[i].getHandler().getEventsForUpdate();
				for (int j = 0; j < aEvents.length; j++ )
					m_updateEventsMap.put(aEvents[j], m_aAllPossibleCombutconActions[i]);
			}
		}
	}

	/**
	 * Builds the combo control from the current toolbar macros and wraps the combo button in an
	 * action with a localized tooltip at gui section nPrio. The action gets a handler that also
	 * receives this object.
	 */
	private void createMacroCombutcon(IGuiBarAccess toolbar, int nPrio, AClientMacro[] macros)
	{
		if (null == m_aAllPossibleCombutconActions)
			createAllPossibleCombutconActions();
		
		m_insertCombutconControl = new ACombutconItems(m_resourceProvider.getBundle().getString("MAINWND.TOOLBAR.Macros.DBI"), getCombutconActions(macros));
		m_macrotoolCombutcon = new ACombutcon(m_insertCombutconControl);

		AGuiAction oMacroCombutconAction = new AGuiAction(m_macrotoolCombutcon, m_resourceProvider.getBundle().getString("MAINWND.TOOLBAR.Macros.TTP"));
		oMacroCombutconAction.setGuiSection(nPrio);

		ACombutConHandler oMacroCombutconHandler = new ACombutConHandler(m_insertCombutconControl, this);
		oMacroCombutconAction.setHandler(oMacroCombutconHandler);

		toolbar.addGuiAction(null, oMacroCombutconAction);
	}

	/**
	 * Name, tooltip and icon all come from the handler, so a menu slot or combo action shows
	 * whichever macro its index currently selects.
	 */
	private void decorateMacroAction(AGuiAction uI, AExecSpecificMacroAction uiH)
	{
		uI.putValue(Action.NAME, uiH.getName());
		uI.putValue(Action.SHORT_DESCRIPTION, uiH.getName());
		uI.putValue(Action.SMALL_ICON, uiH.getIcon());
	}

	/**
	 * Refreshes every macro display after macros or connections change: icon data per connected
	 * server, then the twenty menu slots, then the combo button.
	 */
	public void updateUserDefinedMacros(IClientEvent oEvent)
	{
		// alle makros holen
		AClientMacro[] macros = AClientMacro.getClientMacros();
		// alle server die momentan verbunden sind suchen
		IServerContext[] servers = getConnectedServers();
		for (int i = 0; i < servers.length; i++)
			AMacroIconFactory.getInstance().updateServerMacros(servers[i]);
		// alle Menumakros holen und in das Event-Menu einhaengen
		AClientMacro[] uM = getMenuMacros(macros);
		// Update alle Menuitems
		Iterator iH = m_lUserMenuHandler.iterator();
		Iterator iM = m_lUserMenuItems.iterator();
		// Both lists were filled together in createGuiBarAccess; stopping at the end of either
		// keeps each handler paired with its own item.
		while (iH.hasNext() && iM.hasNext())
		{
			AExecSpecificMacroAction uiH = (AExecSpecificMacroAction) iH.next();
			uiH.updateEntries(uM);

			for (int i = 0; i < servers.length; i++)
				uiH.connected(servers[i], m_resourceProvider.getInterfaceLocale());

			AGuiAction uI = (AGuiAction) iM.next();
			
			decorateMacroAction(uI, uiH);
			
			uI.setState(uiH.getState(oEvent));
		}

		// Update alle Combutconitems
		Action[] actions = getCombutconActions(macros);
		
		if(null!=m_insertCombutconControl)
			m_insertCombutconControl.setActions(actions);
		
		for(int i=0;i<actions.length;i++)
		{
			AGuiAction uI = (AGuiAction)actions[i];
			
			AExecSpecificMacroAction uiH = (AExecSpecificMacroAction)uI.getHandler();

			for (int j = 0; j < servers.length; j++)
				uiH.connected(servers[j], m_resourceProvider.getInterfaceLocale());
			
			// Decorated again after the connected() calls above, so name and icon are read from
			// the handler after it has seen the connected servers.
			decorateMacroAction((AGuiAction)actions[i], uiH);
			((AGuiAction)actions[i]).setState(uiH.getState(oEvent));
		}

		if(null!=m_macrotoolCombutcon)
		{
			if(actions.length>0)
				m_macrotoolCombutcon.setDefaultAction(actions[0]);
			// Both the combo and its button are invalidated so the changed actions are laid out
			// again.
			m_macrotoolCombutcon.invalidate();
			m_macrotoolCombutcon.getActionButton().invalidate();
		}
		
	}
	
	/**
	 * Adds nothing unless hasSelection finds a usable node and no selected node is a fake object.
	 */
	public void createPopupAccess(IPopupAccess pa, IClientEvent oEvent)
	{
		APathItem uPInsert = null;
		
		if (hasSelection(oEvent) && !containsFakeObjects(oEvent.getSelectedNodes()))
		{
			AGuiAction i = AGuiActionType.START_MACRO.createPopupMenuAction(new AExecContextMacroAction(m_resourceProvider, oEvent.getSelectedNodes()), m_resourceProvider.getInterfaceLocale());  
			pa.addPopupAction(uPInsert, i);

			AClientMacro[] uM = getMenuMacros(AClientMacro.getClientMacros());
			
			for (int j = 0; j < uM.length; j++)
			{
				AClientMacro uM1 = uM[j];
				// Only macros on the server of the first selected node are offered; a macro whose
				// server name differs, ignoring case, is skipped.
				if(!oEvent.getSelectedNodes()[0].getServerContext().getServerName().equalsIgnoreCase(uM1.getServer()))
					continue;
				AExecContextMenuMacroAction uiH = new AExecContextMenuMacroAction(m_resourceProvider, oEvent.getSelectedNodes(), uM1);

				// nur aktive Actions aufnehmen
				if (uiH.getState() != AGuiActionState.ACTIVE)
					continue;

				// Each entry uses the macro's own name and icon rather than a slot label.
				AGuiAction uI = new AGuiAction(uM1.m_sName, uM1.getIcon(), null, APopupActionConfig.EVALUATE_MACROS_MACRO);
				uI.setHandler(uiH);
				pa.addPopupAction(null, uI);
				
			}
		}
	}

	/**
	 * Keeps only the server access controller's contexts that report isConnected, in their
	 * original order.
	 */
	private IServerContext[] getConnectedServers()
	{
		IServerContext[] Server = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
		LinkedList l = new LinkedList();
		for (int i = 0; i < Server.length; i++)
			if (Server[i].isConnected())
				l.add(Server[i]);
		return (IServerContext[]) l.toArray(new IServerContext[l.size()]);
	}

	/**
	 * A null array counts as having no fake objects; the first fake node found ends the scan with
	 * true.
	 */
	private boolean containsFakeObjects(INodeId[] nodes)
	{
		if (null == nodes)
			return false;

		for (int i = 0; i < nodes.length; i++)
			if (m_resourceProvider.getIContainer().getDataController().isFakeObject(nodes[i]))
				return true;
		return false;
	}

	/**
	 * True as soon as one selected node is a group, model, object or connection definition or
	 * occurrence, a filter, or a database with a connected database context. Other kinds and
	 * unconnected databases are skipped, and a null or empty selection gives false.
	 */
	private boolean hasSelection(IClientEvent oEvent)
	{
		if (null == oEvent.getSelectedNodes())
			return false;

		if (0 == oEvent.getSelectedNodes().length)
			return false;

		for (int i = 0; i < oEvent.getSelectedNodes().length; i++)
		{

			ANodeKind oKind = oEvent.getSelectedNodes()[i].getKind();
			if (oKind == ANodeKind.DATABASE)
			{
				INodeId n = oEvent.getSelectedNodes()[i];
				if ((null != n.getDatabaseContext()) && (n.getDatabaseContext().isConnected()))
					return true;
			}
			else if (oKind == ANodeKind.GROUP)
				return true;
			else if (oKind == ANodeKind.MODEL)
				return true;
			else if (oKind == ANodeKind.OBJDEF)
				return true;
			else if (oKind == ANodeKind.OBJOCC)
				return true;
			else if (oKind == ANodeKind.CXNDEF)
				return true;
			else if (oKind == ANodeKind.CXNOCC)
				return true;
			else if (oKind == ANodeKind.FILTER)
				return true;
		}

		return false;
	}
}
