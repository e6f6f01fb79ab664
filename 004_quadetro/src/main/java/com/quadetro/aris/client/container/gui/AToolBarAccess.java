package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.container.common.AGuiActionInfo;
import com.quadetro.aris.client.container.gui.testid.AContainerToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AMenuButton;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.container.AIntToListMap;

import java.awt.BorderLayout;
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
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * This class provides methods for accessing the toolbar
 */
public class AToolBarAccess implements IGuiBarAccess {

	//---------------------------------------------------------------------------------------------
	// attributes

	/**
	 * A map with all toolbars.
	 */
	private HashMap<String, AToolBar> m_toolBars = new HashMap<String, AToolBar>();

	/**
	 * A map with all toolbar panels.
	 */
	private HashMap<String, AToolBarPanel> m_toolBarPanels = new HashMap<String, AToolBarPanel>();
	
	/**
	 * Temporary field for sorting toolbar actions.
	 */
	private ArrayList<AGuiActionInfo> m_toolBarActionInfos = new ArrayList<AGuiActionInfo>();

	/**
	 * Map between GUI-Actions and Toolbar-Items.
	 */
	private HashMap<AGuiAction, JComponent> m_toolBarItemMap = new HashMap<AGuiAction, JComponent>();
	
	/**
	 * Holds the pathes for items in the toolbars.
	 */
	private HashMap<APathItem, AMenuButton> m_toolBarPathMap = new HashMap<APathItem, AMenuButton>();
	
	/**
	 * A map with client events for updating the state of GUI elements for client events.
	 */
	private AIntToListMap m_updateEventsMap = new AIntToListMap();

    // ---------------------------------------------------------------------------------------------
    // constants

    /**
     * Constant string sign for the default toolbar.
     * This is used if the toolbar does not hava a specific name.
     */
    private static final String DEFAULT_TOOLBAR = "DEFAULT";

    /**
     * We create a surrounding panel for the toolbars.
     */
    private ALayoutablePanel m_allToolbarsPanel;


    /**
     * Create the toolbar manager.
     */
    public AToolBarAccess() {
        // create default toolbar
        createToolBar();

        // create a new single toolbar panel.
        m_allToolbarsPanel = new ALayoutablePanel();
        m_allToolbarsPanel.setBackground(UIManager.getColor("ToolBar.background")); // use toolbar look&feel, the real toolbar panels are invisible at start.
        // Stacks the toolbar panels vertically, one row per toolbar, in the order refresh adds
        // them.
        m_allToolbarsPanel.setLayout(new BoxLayout(m_allToolbarsPanel, BoxLayout.Y_AXIS));
        m_allToolbarsPanel.setBorder(new EmptyBorder(-1, 0, -1, 0));
    }


    /**
     * A Swing component has only one parent, so calling this for a second panel moves the toolbars
     * there.
     */
    public void addToolbarTo(APanel panel) {
        panel.add(m_allToolbarsPanel, BorderLayout.SOUTH);
    }



    // ---------------------------------------------------------------------------------------------
	// implementation

	/**
	 * Creates the toolbar.
	 */
	private void createToolBar() {
        // create default toolbar
        setDefaultToolbar(new AToolBar());
        getDefaultToolbar().setFloatable(true);

		// create default toolbar panel
		m_toolBarPanels.put(DEFAULT_TOOLBAR, new AToolBarPanel(getDefaultToolbar(), AIconType.CUSTOMIZE.getIcon()));
	}


    /**
     * Adds a GUIElements to the toolbar.
     * @param toolBarPathToItem Path to icon on toolbar.
     * @param guiElement The GUI action to be displayed on the toolbar.
     * @return success flag.
     */
    public boolean addGuiAction(APathItem[] toolBarPathToItem, AGuiAction guiElement) {
        // A null action is rejected with false. Any other call returns true, even when
        // registration throws and the exception is only printed.
        if (guiElement == null) {
            return false;
        }
        try {
            // tries to put this element in the list
            m_toolBarActionInfos.add(new AGuiActionInfo(toolBarPathToItem, guiElement));

            // An action with several update events is listed once under each event ID.
            putEventsForUpdateToMap(guiElement);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return true;
    }

    /**
     * The action must be non-null here, unlike the two-argument overload. The ActionID is set
     * first so refresh can name the created item.
     */
    public boolean addGuiAction(APathItem[] toolBarPathToItem, AGuiAction guiElement, ActionID actionId) {
        guiElement.setActionID(actionId);
        return addGuiAction(toolBarPathToItem, guiElement);
    }

	/**
	 * Puts all client events that shall trigger an update of the GUI actions in a map.
	 * @param elementToAdd GUI action to be updated on a client event.
	 */
	private void putEventsForUpdateToMap(AGuiAction elementToAdd) {
		// A null event array means no client event ever updates this action.
		int events[] = elementToAdd.getEventsForUpdate();
		if (events != null) {
			// put every action with its client events into a map
			for (int i = 0; i < events.length; i++) {
				this.m_updateEventsMap.put(events[i], elementToAdd);
			}
		}
	}
	

	public void removeGuiAction(AGuiAction guiElement) {
		// The action info and mapping entry are dropped, and the component leaves whichever toolbar holds it.
		for (Iterator<AGuiActionInfo> it = m_toolBarActionInfos.iterator(); it.hasNext();) {
			if (it.next().getGuiAction() == guiElement) {
				it.remove();
			}
		}
		Component removeElement = (Component) this.m_toolBarItemMap.remove(guiElement);
		if (removeElement != null && removeElement.getParent() != null) {
			removeElement.getParent().remove(removeElement);
		}
	}
	/**
	 * Updates the states on the toolbar actions.
	 * @param clientEvent Client event that shall change the state of the actions on the toolbar.
	 */
	public void updateActionsState(IClientEvent clientEvent) {
		// With no action registered for this event ID, the method returns before the panel
		// visibility pass, so no panel changes.
		Collection actionsToUpdate = (Collection) m_updateEventsMap.get(clientEvent.getID());
		
		if (actionsToUpdate == null) {
			return;
		}
		Iterator it = actionsToUpdate.iterator();
		
		// update each action that was found in the map.
		while (it.hasNext()) {
			AGuiAction elementToUpdate = (AGuiAction) it.next();
			elementToUpdate.updateState(clientEvent);
		}
		
		// Hide the toolbar panels if they have no visible buttons or if they are floating.

		// just go through every toolbar panels
		for (String key : m_toolBarPanels.keySet()) {
			AToolBarPanel toolBarPanel = m_toolBarPanels.get(key);
			// The default toolbar panel is never hidden or shown by this pass.
			if (toolBarPanel.getToolBar() == getDefaultToolbar()) {
				// do nothing
			}
			else if (toolBarPanel.getToolBar().hasVisibleComponents() && !toolBarPanel.isFloating()) {
				toolBarPanel.setVisible(true);
			} else {
				toolBarPanel.setVisible(false);
			}
		}

        // in case of removing a toolbar, we have to validate the toolbar panel.
        m_allToolbarsPanel.revalidate();
	}

	/**
	 * Refreshes the present state of the toolbar manager.<br>
	 * Removes all GUI elements from the toolbar. Recreates the GUI elements,
	 * turns the action items into GUI elements, sorts them in the right order and
	 * adds them to the toolbar in the order they are sorted.<br>
	 * Sets the accelerator key of the actions and adds them to the mapping.
	 */
    public void refresh() {
        // Nothing to do if the toolbar is empty
        if (isToolBarEmpty()) {
            // Nothing is rebuilt when no action was ever added; the whole toolbar area is simply
            // hidden.
            m_allToolbarsPanel.setVisible(false);
            return;
        }
        m_allToolbarsPanel.setVisible(true);
        
        // clear all toolbars
        clearAllToolBars();

        // clear mapping of items
        this.m_toolBarItemMap.clear();
        m_toolBarPathMap.clear();

        // sort the action infos
        java.util.Collections.sort(m_toolBarActionInfos);

        // init section array
        HashMap<String, Integer> currentSectionMap = new HashMap<String, Integer>();

        // go through all elements of the toolbar
        for (int i = 0; i < m_toolBarActionInfos.size(); i++) {

            AGuiActionInfo elementInfo = (AGuiActionInfo) m_toolBarActionInfos.get(i);
            AGuiAction guiAction = elementInfo.getGuiAction();

            // check if this action is in the mapping
            Object guiElement = m_toolBarItemMap.get(guiAction);
            // The item map is cleared before this loop, so a hit only comes from the same action
            // appearing twice in this refresh.
            if (guiElement != null) {
                // the action already has a toolbar item, register it again
                guiAction.addItem(guiElement);
            } else {
                // try to get the menu button that's path would reach the item's path
                AMenuButton menuButton = m_toolBarPathMap.get(getPathToItem(elementInfo));
                
                if (menuButton != null) {
                    // add the action to an existing menu entry
                    addActionToMenuButton(menuButton, guiAction);
                } else {
                    // create a new menu entry
                	
                    // get the topmost menu item path
                    APathItem[] pathToItem = elementInfo.getPathToItem();
                    String key = DEFAULT_TOOLBAR;
                    // The toolbar is named only by paths of two or more entries. For example, path
                    // [A, B] goes to toolbar A.getName() as a menu button for B, while [B] stays
                    // on the default toolbar.
                    if (pathToItem != null && pathToItem.length > 1 && pathToItem[0] != null) {
                    	key = pathToItem[0].getName();
                    }
                    
                    createNewButton(getToolBar(key)
                                ,getCurrentSection(currentSectionMap, key)
                                ,elementInfo);

                    // Remembers the section of the last button on this toolbar, so the next action
                    // in a different section gets a separator.
                    currentSectionMap.put(key, new Integer(guiAction.getGuiSection()));
                }
            }
        }

        // create all necessary toolbar panels
        int iPos = 0;
        // Panels persist across refreshes, so only toolbars without one get a new panel. The first
        // panel made in this pass keeps its border, and later ones get an empty compound border,
        // in HashMap iteration order.
        for (String key : m_toolBars.keySet()) {
        	if (m_toolBarPanels.get(key) == null) {
                AToolBarPanel toolBarPanel = new AToolBarPanel(m_toolBars.get(key), AIconType.CUSTOMIZE.getIcon());
                if (iPos > 0) {
                    // the default toolbar is not surrounded by a border.
                    toolBarPanel.setBorder(BorderFactory.createCompoundBorder());
                }
                // A toolbar with no visible items starts hidden; updateActionsState shows it
                // later.
                if (!toolBarPanel.getToolBar().hasVisibleComponents()) {
                    toolBarPanel.setVisible(false);
                }
                m_toolBarPanels.put(key, toolBarPanel);
                iPos++;
            }	
        }
        // add the toolbars
        Object[] keys = m_toolBarPanels.keySet().toArray();
        // Panels appear in String key order, e.g. "Align", "DEFAULT", "align".
        Arrays.sort(keys);
        for (Object key : keys) {
            // Re-adding a panel already in this container moves it to the end, so after the loop
            // the order matches the sorted keys.
            m_allToolbarsPanel.add(m_toolBarPanels.get(key), AResizing.HORIZONTAL);
        }
    }


	/**
	 * Clears all toolbars to be refreshed again later.
	 */
	private void clearAllToolBars() {
        // remove all the elements from the toolbar
		for (String key : m_toolBars.keySet()) {
			// Only the items are removed; toolbars and their panels are kept and refilled.
			getToolBar(key).removeAll();
		}
	}
	
	/**
	 * Gets the current section for a specific toolbar.
	 *
	 * @param currentSectionMap The place where the section for the toolbars are registered.
	 * @param toolBarName The name of the toolbar.
	 * @return The section id or -1.
	 */
	private int getCurrentSection(HashMap<String, Integer> currentSectionMap, String toolBarName) {
		Integer sectionId = currentSectionMap.get(toolBarName);
		
		if (sectionId == null) {
			// -1 means nothing was placed on this toolbar yet in the current refresh, so no
			// separator is added.
			return -1;
		}
		return sectionId.intValue();
	}

	/**
	 * Returns <code>true</code> if the toolbar is empty (no GUI-Action items)
	 */
	private boolean isToolBarEmpty() {
		return m_toolBarActionInfos.size() == 0;

	}
	
	/**
	 * Gets the path to a specific GUI-Action item.
	 *
	 * @param elementInfo The element info.
	 * @return The pathitem.
	 */
	private static APathItem getPathToItem(AGuiActionInfo elementInfo) {
		APathItem[] pathToItem = elementInfo.getPathToItem();

		if (pathToItem != null && pathToItem.length > 0) {
			// The last path element is the key of the menu button that holds the action.
			return pathToItem[pathToItem.length - 1];
		} else {
			return null;
		}
	}

	/**
	 * Creates a new Button for the GUI-Action.
	 *
	 * @param toolbar The toolbar to put the item in.
	 * @param section The lastrun section number.
	 * @param elementInfo The last run GUID-Action item.
	 */
	private void createNewButton(AToolBar toolbar, int section, AGuiActionInfo elementInfo) {
		AGuiAction guiAction = elementInfo.getGuiAction();

		// if the GUI-Action is in another section than the last created,
		// add a separator
		if (isNeedSeparator(toolbar, section, guiAction)) {
			toolbar.addSeparator();
		}

		// create the toolbar item.
		JComponent toolBarItem = createToolBarItem(elementInfo.getPathToItem(), guiAction);
        
        // check if there the toolbaritem has a unique testid.
		ActionID testID = guiAction.getActionID();
		if (testID != null) {
            setTestID(testID, toolBarItem);
        }

        // add the element to the toolbar panel.
		toolbar.add(toolBarItem, toolbar.getComponentCount());
		// The accelerator fires whenever the window has focus, not just when the button does.
		toolBarItem.registerKeyboardAction(guiAction, guiAction.getAccelerator(), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// register in the mapping
		m_toolBarItemMap.put(guiAction, toolBarItem);
	}

	/**
	 * Gets a toolbar by a specific name from the internal toolbar map.
	 * If the requested toolbar does not exist, it is created on-the-fly
	 *
	 * @param name The toolbar name.
	 * @return The toolbar.
	 */
	private AToolBar getToolBar(String name) {
		// A null name falls back to the default toolbar.
		if (name == null) {
			name = DEFAULT_TOOLBAR;
		}
		
		AToolBar toolBar = m_toolBars.get(name);
		
		if (toolBar == null) {
			// creaate a new toolbar
			toolBar = new AToolBar();
			toolBar.setName(name);
			toolBar.setFloatable(true);
			
			// and add it to the map
			m_toolBars.put(name, toolBar);
		}

		return toolBar;
	}

	/**
	 * Set a test id to the toolbar item s.t. it can be identified with the testframework.
	 * @param testID The testid which has to be set to the item.
	 * @param item The item to which the testid is set. 
	 */
	private void setTestID (ActionID testID, JComponent item) {
		
		// Do not set the component's name to "null"!!! 
		if (testID == null) {
			// Leaves any existing component name unchanged.
			return;
		}
		
		item.setName(testID.toString());
	}
	
	/**
	 * Create a GUI-Action item for the toolbar.
	 * @param pathToItem The menu item path of the action.
	 * @param guiAction The GUI-Action to be turned into a toolbar item.
	 * @return The GUI-Action item.
	 */
	private JComponent createToolBarItem(APathItem[] pathToItem, AGuiAction guiAction) {

		JComponent guiElement;

		// A non-null last path item yields a menu button. Otherwise the action's own control is
		// used, and failing that a plain button.
		if (pathToItem != null && pathToItem.length > 0 && pathToItem[pathToItem.length - 1] != null) {
            guiElement = createMenuButton(pathToItem, guiAction);
		} else if (guiAction.getGuiControl() != null) {
            guiElement = guiAction.getGuiControl();
			guiElement.setToolTipText(guiAction.getToolTipText());
			guiAction.addItem(guiElement);
		} else {
			// else create new toolbar item
			guiElement = createToolBarButton(guiAction);
			guiAction.addItem(guiElement);
		}

		return guiElement;
	}

	/**
	 * Creates a simple toolbar button for a GUI-Action.
	 *
	 * @param guiAction The GUI-Action for the button.
	 * @return The new button.
	 */
	private static AToolBarButton createToolBarButton(AGuiAction guiAction) {
		return new AToolBarButton(guiAction.getName(), guiAction.getIcon(), guiAction.getToolTipText(), null);
	}

	/**
	 * Returns <code>true</code>, if the GUI-Action has another section as the
	 * last created GUI-Item of the toolbar.
	 *
	 * @param items The toolbar.
	 * @param section The last section.
	 * @param guiElement The last GUID-Action item.
	 * @return True or false.
	 */
	private boolean isNeedSeparator(AToolBar items, int section, AGuiAction guiElement) {
        // A separator needs a known previous section, a different section, and at least one
        // component already on the toolbar.
        return section != -1
            && section != guiElement.getGuiSection()
            && items.getComponentCount() != 0;
	}

	/**
	 * Create a main menu button for a submenu-GUI-Action.
	 *
	 * @param pathToItem The menu item path of the action.
	 * @param guiAction The GUI-Action to add to the new button.
	 * @return The new menu button.
	 */
	private AMenuButton createMenuButton(APathItem[] pathToItem, AGuiAction guiAction) {
		
		//get path items of the given action
		APathItem pathItem = pathToItem[pathToItem.length-1];
		
		// create the menu button itself
		AMenuButton menuButton = new AMenuButton(pathItem.getIcon(), pathItem.getToolTip());
		// A null ActionID leaves the name unset, because setTestID ignores it.
		setTestID(pathItem.getActionID(), menuButton);
		AMenuItem menuItem = null;
		
		HashMap<APathItem, AMenuButton> pathMap = getToolBarPathMap(pathToItem);
		
		// add current level into the menu buttons position map.
		pathMap.put(pathItem, menuButton);
		// add action into last item in path
		addActionToMenuButton(menuButton, guiAction);

        return menuButton;
	}
	
	/**
	 * Gets the toolbar for registration of one GUI-Action item.
	 *
	 * @param pathToItem The menu item path.
	 * @return hash map of the toolbar menu.
	 */
	private HashMap<APathItem, AMenuButton> getToolBarPathMap(APathItem[] pathToItem) {
        // Every path resolves to the same shared map.
        return m_toolBarPathMap;
	}

	/**
	 * Adds the given action to the menu button to create a new menu item.
	 *
	 * @param MenuButton The menu button.
	 * @param guiElement The GUI-Action to add as menu item.
	 */
	private static void addActionToMenuButton(AMenuButton MenuButton, AGuiAction guiElement) {
        AMenuItem menuItem = new AMenuItem(guiElement.getName()
                    ,guiElement.getIcon(), guiElement.getMnemonic()
                    ,guiElement.getAccelerator()
                    ,null);
        
		// special requ. for AddNew Button -> set the testFramework name
		if(MenuButton.getIcon().equals(AIconType.NEW.getIcon()))
			MenuButton.setName(AContainerToolBarItemID.TB_NEW_ID.toString());

		ActionID testID = guiElement.getActionID();
		if (testID != null) {
			menuItem.setName(testID.toString());
		}

		// The action is registered with both the menu item and the button, so state updates reach
		// both.
		guiElement.addItem(menuItem);
		MenuButton.add(guiElement, menuItem);
		guiElement.addItem(MenuButton);
	}

    /**
     * Gets the default toolbar, creating it if needed.
     * @return The toolbar.
     */
    private AToolBar getDefaultToolbar() {
        // Creates the default toolbar on first use.
        return getToolBar(DEFAULT_TOOLBAR);
    }

    /**
     * Sets the default toolbar.
     * @param toolbar The toolbar.
     */
    private void setDefaultToolbar(AToolBar toolbar) {
        // Replaces any toolbar already stored under the default key.
        m_toolBars.put(DEFAULT_TOOLBAR, toolbar);
    }
}
