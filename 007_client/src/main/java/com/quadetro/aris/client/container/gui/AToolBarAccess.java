package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.container.common.AGuiActionInfo;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.combutcon.ACombutcon2;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILockablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuButton;
import com.quadetro.utils.container.AIntToListMap;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/**
 * Holds toolbar actions by path and builds toolbar buttons from them only in refresh(). Named
 * toolbars and their panels are created lazily, and all panels share one locking panel.
 */
public class AToolBarAccess implements IGuiBarAccess {
	private HashMap<String, AToolBar>				m_toolBars					= new HashMap<String, AToolBar>();
	private HashMap<String, AToolBarPanel>			m_toolBarPanels				= new HashMap<String, AToolBarPanel>();
	private ArrayList<AGuiActionInfo>				m_toolBarActionInfos		= new ArrayList<AGuiActionInfo>();
	private HashMap<AGuiAction, JComponent>			m_toolBarItemMap			= new HashMap<AGuiAction, JComponent>();
	private HashMap<APathItem, IMenuButton>			m_toolBarPathMap			= new HashMap<APathItem, IMenuButton>();
	private AIntToListMap							m_updateEventsMap			= new AIntToListMap();
	private static final String						DEFAULT_TOOLBAR				= "DEFAULT";
	private ALayoutablePanel						m_allToolbarsPanel;
	private ILockablePanel							m_lockingToolbar;

	public AToolBarAccess() {
		createToolBar();
		// updateUI is overridden because super.updateUI() resets the background on a look-and-feel
		// change, so the toolbar color is applied again after it.
		m_allToolbarsPanel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getToolbarBackgroundColor());
			}
		};
		m_allToolbarsPanel.setLayout(new BoxLayout(m_allToolbarsPanel, BoxLayout.Y_AXIS));
		m_allToolbarsPanel.setBorder(new EmptyBorder(-1, 0, -1, 0));
		// grayGuiActions locks this wrapper, not each button.
		m_lockingToolbar = AGuiFramework.createLockingPanel(m_allToolbarsPanel);
	}
	
	public void addToolbarTo(APanel parent) {
		parent.add(m_lockingToolbar.getJComponent(), "South");
	}

	/**
	 * The toolbar creation.
	 */
	private void createToolBar() {
		setDefaultToolbar(new AToolBar());
		getDefaultToolbar().setFloatable(false);
		// The default toolbar gets its panel here, so refresh() never creates one for it.
		m_toolBarPanels.put(DEFAULT_TOOLBAR, new AToolBarPanel(getDefaultToolbar(), AIconType.CUSTOMIZE.getIcon()));
	}

	/**
	 * Adds a display option to the tool bar. The button placed in the tool bar
	 * depends on the action itself. If it has a GuiControl it will be placed as
	 * it is. Otherwise a toolbar button is created with the icon,
	 * hotkey/accelerator and tooltip.
	 * 
	 * @param menuPathDes
	 *            The action menu path.
	 * @param action
	 *            The action.
	 */
	public boolean addGuiAction(APathItem[] menuPathDes, AGuiAction action) {
		// A null action is the only case that returns false. A failure while recording is logged,
		// and true is still returned.
		if (action == null) {
			return false;
		}
		try {
			m_toolBarActionInfos.add(new AGuiActionInfo(menuPathDes, action));
			putEventsForUpdateToMap(action);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return true;
	}

	/**
	 * Adds a display option to the tool bar. The button placed in the tool bar
	 * depends on the action itself. If it has a GuiControl it will be placed as
	 * it is. Otherwise a toolbar button is created with the icon,
	 * hotkey/accelerator and tooltip.
	 * 
	 * @param menuPathDes
	 *            The action menu path.
	 * @param action
	 *            The action.
	 * @param actionID
	 *            The test ID assigned to the action.
	 */
	public boolean addGuiAction(APathItem[] menuPathDes, AGuiAction action, ActionID actionID) {
		// The ID is set before registering so that createNewButton and addActionToMenuButton can
		// name the built items with it.
		action.setActionID(actionID);
		return addGuiAction(menuPathDes, action);
	}

	private void putEventsForUpdateToMap(AGuiAction action) {
		int[] eventsForUpdate = action.getEventsForUpdate();
		// A null array means the action is never updated by events.
		if (eventsForUpdate != null) {
			for (int i = 0; i < eventsForUpdate.length; i++) {
				m_updateEventsMap.put(eventsForUpdate[i], action);
			}
		}
	}

	/**
	 * Removes a display option from the tool bar.
	 * 
	 * @param action
	 *            The action to remove.
	 */
	public void removeGuiAction(AGuiAction action) {
		for (Iterator<AGuiActionInfo> it = m_toolBarActionInfos.iterator(); it.hasNext();) {
			if (it.next().getGuiAction() == action) {
				it.remove();
			}
		}
		// This has an effect only for an action that has an item from the last refresh().
		Component component = m_toolBarItemMap.remove(action);
		if (component != null) {
			for (AToolBar toolBar : m_toolBars.values()) {
				toolBar.remove(component);
			}
		}
	}

	/**
	 * Passes a client event to all recipients, which are registered to receive
	 * it.
	 * 
	 * @param event
	 *            The event which caused the update.
	 */
	public void updateActionsState(IClientEvent event) {
		// An event ID with no registered actions returns here, before the panel visibility pass.
		Collection collection = m_updateEventsMap.get(event.getID());
		if (collection == null) {
			return;
		}
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			AGuiAction action = (AGuiAction)iter.next();
			action.updateState(event);
		}

		for (String name : m_toolBarPanels.keySet()) {
			AToolBarPanel toolBarPanel = m_toolBarPanels.get(name);
			// The default toolbar panel is never hidden here. The others are shown only while
			// docked and holding visible components.
			if (toolBarPanel.getToolBar() == getDefaultToolbar())
				continue;
			if (toolBarPanel.getToolBar().hasVisibleComponents() && toolBarPanel.isFloating() == false) {
				toolBarPanel.setVisible(true);
			} else {
				toolBarPanel.setVisible(false);
			}
		}
		m_allToolbarsPanel.revalidate();
	}

	/**
	 * Refreshes the toolbars with all their buttons sorted by sections and adds
	 * the toolbar panels to the panel holding all toolbars. Toolbar panels
	 * without visible components are hidden.
	 */
	public void refresh() {
		// With no actions, the whole toolbar area is hidden and nothing is rebuilt.
		if (isToolBarEmpty()) {
			m_allToolbarsPanel.setVisible(false);
			return;
		}
		m_allToolbarsPanel.setVisible(true);
		// Every item is rebuilt from the sorted action infos, so the toolbars and both lookup maps
		// start empty.
		clearAllToolBars();
		m_toolBarItemMap.clear();
		m_toolBarPathMap.clear();
		Collections.sort(m_toolBarActionInfos);
		HashMap<String, Integer> sections = new HashMap<String, Integer>();
		for (int i = 0; i < m_toolBarActionInfos.size(); i++) {
			AGuiActionInfo actionInfo = m_toolBarActionInfos.get(i);
			AGuiAction action = actionInfo.getGuiAction();
			Object component = m_toolBarItemMap.get(action);
			// An action registered more than once gets one button. Later entries only attach the
			// existing component to it.
			if (component != null) {
				action.addItem(component);
				continue;
			}
			// Actions whose path ends in the same item share one menu button and become entries in
			// its menu.
			IMenuButton btn = m_toolBarPathMap.get(getPathToItem(actionInfo));
			if (btn != null) {
				addActionToMenuButton(btn, action);
			} else {
				APathItem[] pathItemArray = actionInfo.getPathToItem();
				String name = DEFAULT_TOOLBAR;
				// The first path item names the toolbar only when the path has at least two items.
				// For example, [A, B] goes to toolbar A.getName(), while [B] goes to the default
				// toolbar.
				if (pathItemArray != null && pathItemArray.length > 1 && pathItemArray[0] != null) {
					name = pathItemArray[0].getName();
				}
				createNewButton(getToolBar(name), getCurrentSection(sections, name), actionInfo);
				// Remembers the last section per toolbar, so the next button there can tell
				// whether a separator is needed.
				sections.put(name, action.getGuiSection());
			}
		}

		int num = 0;
		for (String name : m_toolBars.keySet()) {
			if (m_toolBarPanels.get(name) == null) {
				AToolBarPanel btnPanel = new AToolBarPanel(m_toolBars.get(name), AIconType.CUSTOMIZE.getIcon());
				// Which new panel counts as first follows HashMap iteration order, not the name.
				if (num > 0) {
					btnPanel.setBorder(BorderFactory.createCompoundBorder());
				}
				if (!btnPanel.getToolBar().hasVisibleComponents()) {
					btnPanel.setVisible(false);
				}
				m_toolBarPanels.put(name, btnPanel);
				num++;
			}
		}
		Object[] keys = m_toolBarPanels.keySet().toArray();
		// Panels are stacked in the String order of the toolbar names.
		Arrays.sort(keys);
		for (Object element : keys) {
			m_allToolbarsPanel.add(m_toolBarPanels.get(element), AResizing.HORIZONTAL);
		}
	}

	/**
	 * Disables all toolbarbuttons.
	 * 
	 * @param disable
	 *            If true the buttons are disabled.
	 */
	public void grayGuiActions(boolean disable) {
		m_lockingToolbar.setLocked(disable);
	}

	private void clearAllToolBars() {
		for (String name : m_toolBars.keySet()) {
			AToolBar curToolBar = getToolBar(name);
			// The toolbar objects stay in the map, so existing panels keep showing the same
			// toolbars.
			curToolBar.removeAll();
		}
	}

	private int getCurrentSection(HashMap<String, Integer> sections, String groupName) {
		Integer sectionObj = sections.get(groupName);
		// -1 means no button has been placed on this toolbar yet in this refresh. In that case no
		// separator is added.
		if (sectionObj == null) {
			return -1;
		}
		return sectionObj.intValue();
	}

	private boolean isToolBarEmpty() {
		return m_toolBarActionInfos.size() == 0;
	}

	private static APathItem getPathToItem(AGuiActionInfo actionInfo) {
		APathItem[] pathToItem = actionInfo.getPathToItem();
		if (pathToItem != null && pathToItem.length > 0) {
			// The last path item is the key for the shared menu button. Null is returned when
			// there is no path.
			return pathToItem[pathToItem.length - 1];
		}
		return null;
	}

	private void createNewButton(AToolBar curToolBar, int currentSection, AGuiActionInfo actionInfo) {
		AGuiAction action = actionInfo.getGuiAction();
		if (isNeedSeparator(curToolBar, currentSection, action)) {
			curToolBar.addSeparator();
		}
		JComponent toolBarItem = createToolBarItem(actionInfo.getPathToItem(), action);
		if(toolBarItem instanceof ACombutcon2) {
			toolBarItem.setBorder(new EmptyBorder(2,2,2,2));
		}
		if (action.getActionID() != null) {
			setTestID(action.getActionID(), toolBarItem);
		}
		curToolBar.add(toolBarItem, curToolBar.getComponentCount());
		// WHEN_IN_FOCUSED_WINDOW lets the accelerator fire whenever the window has focus, not only
		// the button.
		toolBarItem.registerKeyboardAction(action, action.getAccelerator(), JComponent.WHEN_IN_FOCUSED_WINDOW);
		m_toolBarItemMap.put(action, toolBarItem);
	}

	private AToolBar getToolBar(String name) {
		if (name == null) {
			name = DEFAULT_TOOLBAR;
		}
		// Unknown names create a non-floatable toolbar on first use. A null name maps to the
		// default toolbar.
		AToolBar result = m_toolBars.get(name);
		if (result == null) {
			result = new AToolBar();
			result.setName(name);
			result.setFloatable(false);
			m_toolBars.put(name, result);
		}
		return result;
	}

	/**
	 * This method sets a TestID to a JComponent for test automation. The JComponent has to know what it represents and gets the ID.
	 */
	private void setTestID(ActionID testID, JComponent actionComponent) {
		if (testID != null) { //skip non-testable JComponents
			actionComponent.setName(testID.toString());
		}
	}

	private JComponent createToolBarItem(APathItem[] pathToItem, AGuiAction action) {
		// A path whose last item is non-null always gives a menu button, even with a single item.
		// A custom GUI control is used next, then a plain button.
		if (pathToItem != null && pathToItem.length > 0 && pathToItem[pathToItem.length - 1] != null) {
			IMenuButton button = createMenuButton(pathToItem, action);
			return button.getJComponent();
		}
		JComponent guiControl = action.getGuiControl();
		if (guiControl != null) {
			guiControl.setToolTipText(action.getToolTipText());
			action.addItem(guiControl);
			return guiControl;
		}
		AToolBarButton toolBarButton = createToolBarButton(action);
		action.addItem(toolBarButton);
		action.setBalloonTipComponent(toolBarButton);
		return toolBarButton;
	}

	private static AToolBarButton createToolBarButton(AGuiAction action) {
		return new AToolBarButton(null, action.getIcon(), action.getToolTipText(), null);
	}

	/**
	 * Checks if a separator must be put between toolbarbuttons because of different sections.
	 * @param curToolBar
	 * @param currentSection Index of the ToolBar section.
	 * @param action
	 * @return true, if a separator should be put between buttons
	 */
	private boolean isNeedSeparator(AToolBar curToolBar, int currentSection, AGuiAction action) {
		// Example: the previous section is 1, this action is in section 2, and the toolbar has
		// items, so a separator is added.
		return (currentSection != -1 && (currentSection != action.getGuiSection() && curToolBar.getComponentCount() != 0));
	}

	private IMenuButton createMenuButton(APathItem[] pathToItem, AGuiAction action) {
		APathItem item = pathToItem[pathToItem.length - 1];
		IMenuButton button = AGuiFramework.createMenuButton(item.getIcon(), item.getToolTip());
		setTestID(item.getActionID(), button.getJComponent());
		Object wantedComponent = null;
		// One map holds the menu buttons of all toolbars, keyed by path item.
		getToolBarPathMap(pathToItem).put(item, button);
		addActionToMenuButton(button, action);
		return button;
	}

	private HashMap<APathItem, IMenuButton> getToolBarPathMap(APathItem[] pathToItem) {
		return m_toolBarPathMap;
	}

	private static void addActionToMenuButton(IMenuButton button, AGuiAction action) {
		AMenuItem i = new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), null);
		// This runs for every added action and renames the button each time its icon equals the
		// NEW icon.
		if (button.getIcon().equals(AIconType.NEW.getIcon())) {
			button.setName(AToolBarItemID.TB_NEW_ID.toString());
		}
		if(action.getActionID() != null) {
			i.setName(action.getActionID().toString());
		}
		// Both the menu entry and the button are registered with the action, so state updates
		// reach both.
		action.addItem(i);
		button.add(action, i);
		action.addItem(button);
	}

	private AToolBar getDefaultToolbar() {
		return getToolBar(DEFAULT_TOOLBAR);
	}

	private void setDefaultToolbar(AToolBar defaultToolbar) {
		m_toolBars.put(DEFAULT_TOOLBAR, defaultToolbar);
	}
}
