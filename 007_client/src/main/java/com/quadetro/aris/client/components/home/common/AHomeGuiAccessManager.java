/*
 * Builds the home component's toolbar and File menu entries and handles the recently opened model
 * list. createGuiBar adds an optional New Model menu and toolbar pair, the File > History entries,
 * an invisible open entry and a row of inactive standard toolbar buttons. History entries are
 * created once as slots in m_actions. Later updateModelHistory relabels, hides or shows those same
 * slots rather than adding or removing menu items, so slot index i always stands for history entry
 * i. Choosing a slot checks the entry against the current database, then either shows a warning or
 * connects to its server and database and opens the model.
 */
package com.quadetro.aris.client.components.home.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewModelWizard;
import com.quadetro.aris.client.components.home.gui.AHomeGuiHelper;
import com.quadetro.aris.client.components.home.gui.IOperations;
import com.quadetro.aris.client.components.home.logic.AModelHistoryEntry;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.LinkedList;

public class AHomeGuiAccessManager implements IOperations {

	/**
	 * Owning component; it supplies the history list, bundle, locale, container and the user role
	 * checks used throughout.
	 */
	private final AHomeComponent m_component;
	/**
	 * History slots in menu order. They are filled by createGuiActions and rebound by index in
	 * updateModelHistory.
	 */
	private final ArrayList<AModelHistoryGuiAction> m_actions;
	/**
	 * Placeholder shown under File > History while the history is empty; it starts INACTIVE with
	 * an empty label.
	 */
	private final AGuiAction m_dummyGuiAction;
	private static final int MAX_NUMBER_OF_MODELS = 10;

	/**
	 * File > History menu path, assigned in addGuiActionModelHistory before any slot is added
	 * under it.
	 */
	private APathItem[] m_historyPath;

	public AHomeGuiAccessManager(final AHomeComponent component) {
		m_component = component;
		m_actions = new ArrayList<>();
		m_dummyGuiAction = new AGuiAction("", null, "", AGuiActionState.INACTIVE);
	}

	/**
	 * Order matters: the history path and slots are built here, before updateModelHistory can do
	 * anything, since it returns early while m_actions is empty.
	 */
	public void createGuiBar(final IGuiBarAccess  toolBarAccess, final IGuiBarAccess  menuAccess) {
		if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FILE_NEW)) {
			addGuiActionNewModel(toolBarAccess, menuAccess);
		}
		addGuiActionModelHistory(menuAccess);
		createDummyOpenToolbarEntry(toolBarAccess);

		// The standard buttons get no handler and start INACTIVE; only some get a test action ID.
		addTBB(toolBarAccess, AGuiActionType.SAVE, AToolBarItemID.TB_SAVE_MODEL_ID);
		addTBB(toolBarAccess, AGuiActionType.PRINT, null);
		addTBB(toolBarAccess, AGuiActionType.PRINT_PREVIEW, null);
		addTBB(toolBarAccess, AGuiActionType.REFRESH, AToolBarItemID.TB_REFRESH_ID);
		addTBB(toolBarAccess, AGuiActionType.SEARCH, null);
		addTBB(toolBarAccess, AGuiActionType.ATTRIBUTE, AToolBarItemID.TB_ATTRIBUTES_ID);
		addTBB(toolBarAccess, AGuiActionType.PROPERTIES, AToolBarItemID.TB_PROPERTIES_ID);

		addTBB(toolBarAccess, AGuiActionType.CUT, AToolBarItemID.TB_CUT_ID);
		addTBB(toolBarAccess, AGuiActionType.COPY, AToolBarItemID.TB_COPY_ID);
		addTBB(toolBarAccess, AGuiActionType.PASTE, AToolBarItemID.TB_PASTE_ID);
		addTBB(toolBarAccess, AGuiActionType.DELETE, AToolBarItemID.TB_DELETE_ID);
	}

	/**
	 * Creates an invisible dummy "open" entry in the toolbar.
	 */
	private void createDummyOpenToolbarEntry(final IGuiBarAccess access) {
		final AGuiAction action = new AGuiAction("dummy", null, "dummy");
		action.setState(AGuiActionState.INVISIBLE);
		// Placed in a fixed GUI section and kept INVISIBLE, so the entry exists in the toolbar
		// without being shown.
		action.setGuiSection(150000);
		access.addGuiAction(new APathItem[] {
			new APathItem(null, AIconType.OPEN.getIcon(), getBundle().getString("ID_GUIACTION_TYPE.OPEN.TTP")) }, action);
	}

	private void addGuiActionModelHistory(final IGuiBarAccess  menuAccess) {
		// Must be set before createGuiActions, which adds every slot under this path.
		m_historyPath = new APathItem[] {
			new APathItem(getBundle().getString("MAINWND.MAINMENU.FILE.MNU"), getBundle().getMnemonic("MAINWND.MAINMENU.FILE.MNU")),
			new APathItem(getBundle().getString("ID_GUIACTION_TYPE.HISTORY.MNI"), getBundle().getMnemonic(
					"ID_GUIACTION_TYPE.HISTORY.MNI")) };
		createGuiActions(menuAccess);
	}

	/**
	 * Creates one slot per history entry, then pads with invisible placeholders up to
	 * MAX_NUMBER_OF_MODELS. For example, with 3 entries, slots 0–2 are ACTIVE and labelled "node
	 * [type]", and slots 3–9 are INVISIBLE and labelled "3" to "9". With 12 entries, 12 slots are
	 * made and none are padded.
	 */
	private void createGuiActions(final IGuiBarAccess menuAccess) {
		final LinkedList historyEntries = m_component.getHistoryEntries();
		final int size = historyEntries.size();

		// The placeholder is added to the menu only when the history is empty at creation.
		// Otherwise it is just marked INVISIBLE and never added.
		if (size == 0) {
			menuAccess.addGuiAction(m_historyPath, m_dummyGuiAction);
		}
		else {
			m_dummyGuiAction.setState(AGuiActionState.INVISIBLE);
		}

		for (int i = 0; i < size; ++i) {
			final AModelHistoryEntry entry = (AModelHistoryEntry) historyEntries.get(i);
			final String label = entry.getNodeName() + " [" + entry.getModelTypeName() + "]";
			final AModelHistoryGuiAction action = new AModelHistoryGuiAction(entry, label, AGuiActionState.ACTIVE);
			// Indexes 10 and above get no config and keep the action's default.
			if (getActionConfig(i) != null) {
				action.setActionConfig(getActionConfig(i));
			}
			menuAccess.addGuiAction(m_historyPath, action);
			m_actions.add(action);
		}

		// fill the remaining slots with invisible placeholders
		for (int i = size; i < MAX_NUMBER_OF_MODELS; ++i) {
			final AModelHistoryGuiAction action = new AModelHistoryGuiAction(null, String.valueOf(i), AGuiActionState.INVISIBLE);
			if (getActionConfig(i) != null) {
				action.setActionConfig(getActionConfig(i));
			}
			menuAccess.addGuiAction(m_historyPath, action);
			m_actions.add(action);
		}
	}

	/**
	 * Maps slot index 0–9 to FILE_MODEL_HISTORY01–10 and returns null for any other index.
	 */
	private static AGuiActionConfig getActionConfig(final int i) {
		switch (i) {
			case 0:
				return AMenuActionConfig.FILE_MODEL_HISTORY01;
			case 1:
				return AMenuActionConfig.FILE_MODEL_HISTORY02;
			case 2:
				return AMenuActionConfig.FILE_MODEL_HISTORY03;
			case 3:
				return AMenuActionConfig.FILE_MODEL_HISTORY04;
			case 4:
				return AMenuActionConfig.FILE_MODEL_HISTORY05;
			case 5:
				return AMenuActionConfig.FILE_MODEL_HISTORY06;
			case 6:
				return AMenuActionConfig.FILE_MODEL_HISTORY07;
			case 7:
				return AMenuActionConfig.FILE_MODEL_HISTORY08;
			case 8:
				return AMenuActionConfig.FILE_MODEL_HISTORY09;
			case 9:
				return AMenuActionConfig.FILE_MODEL_HISTORY10;
			default:
				return null;
		}
	}

	/**
	 * Returns false when the current database cannot be read (the exception is only logged) or is
	 * null. Otherwise the result is true only if both the entry's database name and its server
	 * name equal the current ones. The entry and its names must be non-null.
	 */
	public boolean isModelAllowed(final AModelHistoryEntry entry) {
		IDatabaseContext context = null;
		try {
			context = ((AARISClientContainer) m_component.getContainer()).getCurrentDatabase();
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		if (context == null) {
			return false;
		}
		else {
			final String serverName = context.getServerContext().getServerName();
			final String databaseName = context.getDatabaseName();
			return entry.getDatabaseName().equals(databaseName) && entry.getServerName().equals(serverName);
		}
	}

	public void showOpenModelWarning(final AModelHistoryEntry entry) {
		// The server and database names are filled into the localized error text in that order.
		final String message = ATextHelper.FormatString(m_component.getBundle().getString(
				"HOME.USER_ACTION_PANEL.OPEN_MODEL_SERVER.ERR"), entry.getServerName(), entry.getDatabaseName());
		AOptionPane.showMessageDialog(m_component.getParentFrame(), message, m_component.getBundle().getString(
				"HOME.USER_ACTION_PANEL.OPEN_MODEL.DBT"), 2);
	}

	/**
	 * Resyncs the existing slots with the component's current history without touching the menu
	 * structure.
	 */
	public void updateModelHistory() {
		final LinkedList historyEntries = m_component.getHistoryEntries();
		// The placeholder is INACTIVE (visible, disabled) when the history is empty and hidden
		// otherwise.
		m_dummyGuiAction.setState((historyEntries.size() == 0) ? AGuiActionState.INACTIVE : AGuiActionState.INVISIBLE);
		if (m_actions == null || m_actions.size() == 0) {
			return;
		}
		// Requires the history to hold no more entries than the slots created in createGuiActions.
		// Slots past the current history size are made invisible.
		for (int k = historyEntries.size(); k < m_actions.size(); ++k) {
			m_actions.get(k).setState(AGuiActionState.INVISIBLE);
		}
		// For example, if the history shrinks from 5 entries to 2, slots 2 and up are hidden, and
		// slots 0–1 get new labels, turn ACTIVE and are rebound to the new entries.
		for (int j = 0; j < historyEntries.size(); ++j) {
			final AModelHistoryEntry entry = (AModelHistoryEntry) historyEntries.get(j);
			final String label = entry.getNodeName() + " [" + entry.getModelTypeName() + "]";
			m_actions.get(j).putValue("Name", label);
			m_actions.get(j).setState(AGuiActionState.ACTIVE);
			m_actions.get(j).setEntry(entry);
		}
	}

	/**
	 * Shows the wait cursor, connects the server only if it is not already connected, then
	 * connects the database. A user cancel counts as a failed connection. The cursor is cleared on
	 * both branches, and the model opens only after the database connects.
	 */
	private void openModel(final AModelHistoryEntry entry) {
		final String serverName = entry.getServerName();
		boolean connected = m_component.getContainer().getServerAccessController().getServerContext(serverName).isConnected();
		AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
		if (!connected) {
			connected = AHomeGuiHelper.connectServer(m_component, serverName);
		}
		if (connected) {
			boolean connectDatabase = false;
			try {
				connectDatabase = AHomeGuiHelper.connectDatabase(m_component, serverName, entry.getDatabaseName());
			}
			catch (AUserCancelException e) {
				connectDatabase = false;
			}
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
			if (connectDatabase) {
				AContainerHelper.openModel(m_component, entry);
			}
		}
		else {
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
		}
	}

	/**
	 * Each call to getOperationsHandler returns a separate handler, so the menu action and the
	 * toolbar button track their selected node on their own. Both are ALWAYS_ALLOWED under the
	 * global state pattern.
	 */
	private void addGuiActionNewModel(final IGuiBarAccess toolBarAccess, final IGuiBarAccess menuAccess) {
		final AGuiAction action = AGuiActionType.NEW_MODEL.createMenuAction(getOperationsHandler(), m_component.getInterfaceLocale());
		action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
		action.setActionConfig(AMenuActionConfig.FILE_NEW_MODEL);
		menuAccess.addGuiAction(null, action);

		final AGuiAction action1 = AGuiActionType.NEW_MODEL.createMenuButtonAction(getOperationsHandler(), m_component.getInterfaceLocale());
		action1.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
		action1.setActionID(AToolBarItemID.TB_NEW_MODEL_ID);
		toolBarAccess.addGuiAction(createToolBarPath(), action1);
	}

	/**
	 * getState records the first selected node, or null if none is selected, and execute starts
	 * the new-model wizard with the last recorded node. So the node passed depends on the most
	 * recent state update before execution.
	 */
	private IOperationHandler getOperationsHandler() {
		return new IOperationHandler() {
			private INodeId m_node;

			@Override
            public void execute() {
				ANewModelWizard
						.startWizard(
								(AExplorerProviderComponent) m_component.getContainer().getComponentController()
										.getClientComponent(15), m_node);
			}

			@Override
            public AGuiActionState getState(final IClientEvent event) {
				final INodeId[] selectedNodes = event.getSelectedNodes();
				if (selectedNodes == null || selectedNodes.length < 1) {
					m_node = null;
				}
				else {
					m_node = selectedNodes[0];
				}
				// Disabled only when a node is selected, its version context is not a workspace,
				// and the container is a business designer; every other case is ACTIVE.
				if (m_node != null && !m_node.getDatabaseContext().getVersionContext().isWorkspace()
						&& AContainerHelper.isBusinessDesigner(m_component.getContainer())) {
					return AGuiActionState.INACTIVE;
				}
				else {
					return AGuiActionState.ACTIVE;
				}
			}

			@Override
            public int[] getEventsForUpdate() {
				return new int[] { 3000, 6218 };
			}
		};
	}

	private APathItem[] createToolBarPath() {
		return new APathItem[] { new APathItem(null, AIconType.NEW.getIcon(), getBundle().getString("ID_GUIACTION_TYPE.NEW.TTP")) };
	}

	private IResourceBundle getBundle() {
		return ACommonBundle.getBundle(m_component.getInterfaceLocale());
	}

	/**
	 * Creates a handler-less toolbar action in the interface locale and sets the test ID only when
	 * one is given.
	 */
	private void addTBB(final IGuiBarAccess access, final AGuiActionType type, final ActionID id) {
		final AGuiAction tbb = type.createToolBarAction(null, m_component.getInterfaceLocale());
		if (id != null) {
			tbb.setActionID(id);
		}
		tbb.setState(AGuiActionState.INACTIVE);
		access.addGuiAction(null, tbb);
	}

	/**
	 * Menu action bound to one history entry. The entry is null for placeholder slots until
	 * updateModelHistory rebinds it through setEntry.
	 */
	private class AModelHistoryGuiAction extends AGuiAction {

		private AModelHistoryEntry m_entry;

		public AModelHistoryGuiAction(final AModelHistoryEntry entry, final String label, final AGuiActionState state) {
			super(label, null, "", state, 1101);
			m_entry = entry;
		}

		@Override
		public void execute() {
			final boolean modelAllowed = isModelAllowed(m_entry);
			if (m_component.isDesigner() && !modelAllowed) {
				showOpenModelWarning(m_entry);
			}
			else if (modelAllowed || m_component.isArchitect()) {
				openModel(m_entry);
			}
		}

		@Override
		public int[] getEventsForUpdate() {
			return new int[] { 3008 };
		}

		public void setEntry(final AModelHistoryEntry entry) {
			m_entry = entry;
		}
	}
}
