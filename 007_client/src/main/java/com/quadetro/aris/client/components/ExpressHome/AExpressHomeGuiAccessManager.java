/*
 * Builds the express home component's menu and toolbar actions. createGuiBar pairs an operation
 * handler with a predefined action type and adds the result to the menu bar, and for some types
 * also to the toolbar. It also adds twenty-four recent-model entries under a File then History
 * path. Each entry reads the component's history list at a fixed slot on every query, so the list
 * can grow or shrink without rebuilding the menu. Menu texts come from the common bundle for the
 * component's interface locale, which is looked up again on each call.
 */
package com.quadetro.aris.client.components.ExpressHome;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.gui.ARecentModelPanel;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressFullArisOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressHomeOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressModelsOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressNewModelOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressOpenOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressPosterOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveAsOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressVideoTutorialsOperationHandler;
import com.quadetro.aris.client.components.home.gui.IOperations;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

public class AExpressHomeGuiAccessManager implements IOperations {

	private final AExpressHomeComponent m_component;

	/**
	 * Two-level menu path shared by all history entries; it stays null until
	 * addGuiActionModelHistory runs, so createGuiActions must not be called before it.
	 */
	private APathItem[] m_historyPath;

	public AExpressHomeGuiAccessManager(AExpressHomeComponent component) {
		m_component = component;
	}

	/**
	 * Where an action goes on both bars, one handler instance backs both the menu action and the
	 * toolbar action. The history entries are added last, after the path they need has been built.
	 */
	public void createGuiBar(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		addGuiActionExpressHome(toolBar, menuBar);

		addGuiActionExpressVideoTutorials(menuBar);
		addGuiActionExpressPoster(menuBar);
		addGuiActionExpressFullAris(menuBar);
		
		addGuiActionExpressModels(toolBar, menuBar);
		addGuiActionNewModel(toolBar, menuBar);
		addGuiActionOpenModel(toolBar, menuBar);
		addGuiActionSaveModel(toolBar, menuBar);
		addGuiActionSaveAsModel(menuBar);
		addGuiActionModelHistory(menuBar);
	}

	private void addGuiActionModelHistory(IGuiBarAccess menuBar) {

		final String fileString = getBundle().getString("MAINWND.MAINMENU.FILE.MNU");
		final char mnemoFile = getBundle().getMnemonic("MAINWND.MAINMENU.FILE.MNU");

		final String historyString = getBundle().getString("ID_GUIACTION_TYPE.HISTORY.MNI");
		final char mnemoHistory = getBundle().getMnemonic("ID_GUIACTION_TYPE.HISTORY.MNI");

		// The path's texts and mnemonics come from the same bundle keys, so label and shortcut
		// letter always match the current interface locale.
		m_historyPath = new APathItem[] { new APathItem(fileString, mnemoFile), new APathItem(historyString, mnemoHistory) };

		// Must come after the assignment above, because every history action receives
		// m_historyPath as its menu path.
		this.createGuiActions(menuBar);
	}

	private void createGuiActions(IGuiBarAccess menuBar) {

		// one menu entry per history slot, added from the last slot to the first
		for (int index = 23; index >= 0; index--) {
			// Indices 23 down to 0 give twenty-four actions, one for each config that
			// getMenuActionConfig can return; any index outside that range would get a null
			// config.
			menuBar.addGuiAction(m_historyPath, new AExpressModelHistoryGuiAction(index));
		}
	}

	private class AExpressModelHistoryGuiAction extends AGuiAction {

		/**
		 * Zero-based slot in the component's history list, fixed at construction. The list is read
		 * again on each call rather than copied.
		 */
		private int m_position;

		private static final long serialVersionUID = -6332443792987323679L;
		
		/**
		 * Longest label the menu shows; longer names become 61 characters plus "...", which is
		 * exactly 64.
		 */
		private static final int ALLOWED_CHARS_FOR_MENU = 64;


		private AExpressModelHistoryGuiAction(int position) {
			// Starts invisible with an empty name; the real label is set later by updateState or
			// getState once the slot holds an entry.
			super("", null, "", AGuiActionState.INVISIBLE, 1101);
			final AGuiActionConfig actionConfig = getMenuActionConfig(position);
			setActionConfig(actionConfig);
			m_position = position;
		}

		private String getNameForHistoryEntry() {
			String result = "";
			// A slot past the end of the list gets an empty label. For example, with three
			// entries, positions 3 to 23 return "".
			if (m_component.getHistoryEntries().size() <= m_position) {
				return result;
			}
			AExpressHistoryEntry entry = m_component.getHistoryEntries().get(m_position);
			result = entry.getFileName();
			// A history entry with an empty file name falls back to its model name.
			if (result.length() == 0) {
				result = entry.getModelName();
			}
			// Example: a 70-character name becomes its first 61 characters followed by "...", for
			// 64 in total.
			if (result.length() > ALLOWED_CHARS_FOR_MENU) {
				result = result.substring(0, ALLOWED_CHARS_FOR_MENU - 3) + "...";
			}
			return result;
		}

		@Override
		public void execute() {
			// The size is checked again at click time, because the list may have shrunk since the
			// menu was shown. A click on an empty slot does nothing.
			if (m_component.getHistoryEntries().size() > m_position) {
				ARecentModelPanel.openModelFromRecentFiles(m_component.getHistoryEntries().get(m_position), m_component);
			}
		}

		@Override
		public void updateState(IClientEvent event) {
			// The name is refreshed before the base update, so the label follows whatever entry
			// now sits at this slot.
			setName(getNameForHistoryEntry());
			super.updateState(event);
		}

		@Override
		public AGuiActionState getState() {
			// Visibility is worked out from the list size on every query, not stored. With five
			// entries, positions 0 to 4 are ACTIVE and 5 to 23 are INVISIBLE. Visible entries also
			// get their label refreshed here as a side effect.
			if (m_component.getHistoryEntries().size() > m_position) {
				setName(getNameForHistoryEntry());
				return AGuiActionState.ACTIVE;
			}
			return AGuiActionState.INVISIBLE;
		}

		@Override
		public int[] getEventsForUpdate() {
			// A fresh one-element array is returned on each call, naming the single event this
			// action asks to be updated on.
			return new int[] { 8804 };
		}

		/**
		 * Maps position n to the config numbered n plus one, so 0 gives 01 and 23 gives 24. Any
		 * other position leaves actionConfig null.
		 */
		private AGuiActionConfig getMenuActionConfig(int position) {
			AGuiActionConfig actionConfig = null;
			switch (position) {
			case 0:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_01;
				break;
			case 1:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_02;
				break;
			case 2:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_03;
				break;
			case 3:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_04;
				break;
			case 4:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_05;
				break;
			case 5:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_06;
				break;
			case 6:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_07;
				break;
			case 7:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_08;
				break;
			case 8:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_09;
				break;
			case 9:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_10;
				break;
			case 10:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_11;
				break;
			case 11:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_12;
				break;
			case 12:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_13;
				break;
			case 13:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_14;
				break;
			case 14:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_15;
				break;
			case 15:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_16;
				break;
			case 16:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_17;
				break;
			case 17:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_18;
				break;
			case 18:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_19;
				break;
			case 19:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_20;
				break;
			case 20:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_21;
				break;
			case 21:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_22;
				break;
			case 22:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_23;
				break;
			case 23:
				actionConfig = AMenuActionConfig.EXPRESS_MODEL_HISTORY_24;
				break;
			}
			return actionConfig;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	/**
	 * Resolved on each call from the component's current interface locale, so texts built later
	 * use whatever locale is set at that moment.
	 */
	private IResourceBundle getBundle() {
		return ACommonBundle.getBundle(m_component.getInterfaceLocale());
	}

	private void addGuiActionExpressHome(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		// This one handler serves both the menu action and the toolbar action below.
		final IOperationHandler operationHandler = new AExpressHomeOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_HOME, AGuiActionState.ACTIVE);

		addToolbarAction(toolBar, operationHandler, AGuiActionType.EXPRESS_HOME, AGuiActionState.ACTIVE);
	}

	private void addGuiActionExpressVideoTutorials(IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressVideoTutorialsOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_VIDEO_TUTORIALS, AGuiActionState.ACTIVE);
	}

	private void addGuiActionExpressPoster(IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressPosterOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_POSTER, AGuiActionState.ACTIVE);
	}

	private void addGuiActionExpressFullAris(IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressFullArisOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_FULL_ARIS, AGuiActionState.ACTIVE);
	}

	private void addGuiActionExpressModels(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressModelsOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_MODELS, AGuiActionState.ACTIVE);

		addToolbarAction(toolBar, operationHandler, AGuiActionType.EXPRESS_MODELS, AGuiActionState.ACTIVE);
	}

	private void addGuiActionOpenModel(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressOpenOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_OPEN_MODEL, AGuiActionState.ACTIVE);

		addToolbarAction(toolBar, operationHandler, AGuiActionType.EXPRESS_OPEN_MODEL, AGuiActionState.ACTIVE);
	}

	private void addGuiActionNewModel(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		// Unlike the other handlers, this one is built from the component's container rather than
		// the component itself.
		final IOperationHandler operationHandler = new AExpressNewModelOperationHandler(m_component.getContainer());

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_NEW_MODEL, AGuiActionState.ACTIVE);

		addToolbarAction(toolBar, operationHandler, AGuiActionType.EXPRESS_NEW_MODEL, AGuiActionState.ACTIVE);
	}

	private void addGuiActionSaveModel(IGuiBarAccess toolBar, IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressSaveOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_SAVE, AGuiActionState.ACTIVE);

		addToolbarAction(toolBar, operationHandler, AGuiActionType.EXPRESS_SAVE, AGuiActionState.ACTIVE);
	}

	private void addGuiActionSaveAsModel(IGuiBarAccess menuBar) {
		final IOperationHandler operationHandler = new AExpressSaveAsOperationHandler(m_component);

		addMenuAction(menuBar, operationHandler, AGuiActionType.EXPRESS_SAVE_AS, AGuiActionState.ACTIVE);
	}

	/**
	 * Creates the menu action from the type with the current bundle and sets the state explicitly.
	 * It then adds the action with a null path, unlike history entries, which pass m_historyPath.
	 */
	private void addMenuAction(IGuiBarAccess menuBar, IOperationHandler operationHandler, AGuiActionType actionType,
			AGuiActionState actionState) {
		final AGuiAction menuAction = actionType.createMenuAction(getBundle(), operationHandler, null);
		menuAction.setState(actionState);
		menuBar.addGuiAction(null, menuAction);
	}

	/**
	 * Mirrors addMenuAction but builds the toolbar variant of the action type, again with a null
	 * path and the state set before adding.
	 */
	private void addToolbarAction(IGuiBarAccess toolBar, IOperationHandler operationHandler, AGuiActionType actionType,
			AGuiActionState actionState) {
		final AGuiAction toolBarAction = actionType.createToolBarAction(getBundle(), operationHandler, null);
		toolBarAction.setState(actionState);
		toolBar.addGuiAction(null, toolBarAction);
	}
}
