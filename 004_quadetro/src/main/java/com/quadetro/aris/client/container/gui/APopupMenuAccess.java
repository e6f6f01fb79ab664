/*
 * Collects popup-menu actions contributed by the client components and by a common-dialogs
 * handler, then builds a Swing popup menu from them and shows it. Each collection starts by
 * clearing the shared action list and both maps. It then asks each component whose server modes
 * fit the selected nodes to call back into addPopupAction. createMainPopupMenu goes on to bind the
 * collected actions to the event, sort the entries, turn them into menu items and submenus with
 * separators between gui sections, and show the menu at the mouse position. getPopupActions stops
 * after collection and returns the bare actions. Because the list and maps are instance state,
 * each call replaces what the previous one built.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.container.common.AGuiActionInfo;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class APopupMenuAccess implements IPopupAccess
{
	private final IClientContainer m_container;

	/**
	 * Reused for every showing; refreshPopupActions empties it before adding items.
	 */
	private JPopupMenu            m_popupMenu;
	/**
	 * Holds AGuiActionInfo entries in the order they were added, until refreshPopupActions sorts
	 * them.
	 */
	private ArrayList             m_popupMenuActionInfos = new ArrayList();
	/**
	 * Maps each AGuiActionInfo to the menu item created for it during the current refresh.
	 */
	private HashMap               m_popupMenuItemMap     = new HashMap();
	/**
	 * Maps each APathItem to the submenu built for it, so later actions with the same path item
	 * land in the same submenu.
	 */
	private HashMap               m_popupMenuPathMap     = new HashMap();


	public APopupMenuAccess(IClientContainer container)
	{
		m_container = container;

		 m_popupMenu = new APopupMenu();
	}
	
    /**
     * Joins the path item names, each followed by " | ". Names A and B give "A | B | ", and an
     * empty path gives "".
     */
    private String writePath(APathItem[] path) {
        String erg = "";

        for (int i = 0; i < path.length; i++) {

            erg += path[i].getName() + " | "; 
        }
        
        return erg;
    }

	/**
	 * Returns false only for a null action. Otherwise it returns true, even when building the
	 * entry throws and nothing is added.
	 */
	public boolean addPopupAction(APathItem[] path, AGuiAction action)
	{
		if (action == null)
			return false;

		try
		{
            AGuiActionConfig config = action.getActionConfig();

            // A non-null action config overrides the caller's path with the path from its path
            // type.
            if(config != null)
		        path = config.getPathType().getPath();

			// add a new entry
			m_popupMenuActionInfos.add(new AGuiActionInfo(path, action));
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
		}

		return true;
	}

	public void createMainPopupMenu(IClientEvent event)
	{
        // Clears the previous list and maps, then gathers the component contributions.
        createPopupActionsFromComponents(event);

		for (int i = 0; i < m_popupMenuActionInfos.size(); i++)
		{
			AGuiActionInfo info = (AGuiActionInfo)m_popupMenuActionInfos.get(i);
			
            info.getGuiAction().setConfigEvent(m_container, event);
		}
		
		// The common-dialogs handler adds its entries after the components have contributed and
		// after the configuration loop above.
		m_container.getCommonDialogsController().getGuiAccessHandler().createPopupAccess(this, event);
		
		// The event must carry a MouseEvent, because its coordinates and source component place
		// the menu.
		refreshActionsAndShowPopupMenu((MouseEvent)event.getEvent());
	}

	
    private void createPopupActionsFromComponents(IClientEvent event) {
      prepareMainPopupMenu();

        IClientComponent[] clientComponents = m_container.getComponentController().getClientComponents();
        
    	for (int i = 0; i < clientComponents.length; i++)
    	{
    		try
    		{
    			IGuiAccessHandler handler = clientComponents[i].getGuiAccessHandler();
        		
                // A component that throws is reported and skipped, so the remaining components
                // still contribute.
                if ((handler != null) && (isAllowedServerMode(event.getSelectedNodes(), clientComponents[i])))
             		handler.createPopupAccess(this, event);
    		}
    		catch (Exception ex)
    		{
    			ADebug.printStackTrace(ex);
    		}
    	}
    }
    
    /**
     * An empty selection allows every component. Otherwise the result is true as soon as one
     * selected node's server mode equals one of the component's modes or is NONE. A component that
     * lists no modes never enters the inner loop and gets false.
     */
    private boolean isAllowedServerMode(INodeId[] nodeIDs, IClientComponent component)
    {
    	if (nodeIDs.length < 1)
    		return true;
	
    	for(int i=0; i<nodeIDs.length; i++)
        {
    		AServerMode[] aServerMode = component.getComponentProfile().getServerModes();

    		for (int j=0; j < aServerMode.length; j++)
    		{
                if((nodeIDs[i].getServerContext().getServerMode().equals(aServerMode[j])) || 
                  (nodeIDs[i].getServerContext().getServerMode() ==  AServerMode.NONE))
        			return true;
    		}
        }

    	return false;
    }
    
    /**
     * Fills the list the same way createMainPopupMenu does, but builds no menu and does not call
     * setConfigEvent.
     */
    public AGuiAction[] getPopupActions(IClientEvent event)
    {
    	createPopupActionsFromComponents(event);
    	
    	return extractActions();
    }

    private AGuiAction[] extractActions()
    {
        // Actions come back in addition order, since no sort runs during collection.
        AGuiAction[] allActions = new AGuiAction[m_popupMenuActionInfos.size()];

        for (int i = 0; i < m_popupMenuActionInfos.size(); i++)
		{
			AGuiActionInfo info = (AGuiActionInfo)m_popupMenuActionInfos.get(i);

            allActions[i] = info.getGuiAction();
		}

        return allActions;
    }

    private void prepareMainPopupMenu()
	{
		m_popupMenuActionInfos.clear();
		m_popupMenuItemMap.clear();
		m_popupMenuPathMap.clear();
	}
	
	private void refreshActionsAndShowPopupMenu(MouseEvent e)
	{
		refreshPopupActions();

		// The menu is shown only if at least one entry reports itself visible; otherwise nothing
		// appears.
		if (findVisiblePopupEntry())
		{
			Point popupPos = new Point(e.getX(), e.getY());

			// make sure we do not end up somewhere outside the screen
			popupPos = AGuiHelper.fitOnScreen(e.getComponent(), m_popupMenu, popupPos);

			m_popupMenu.show(e.getComponent(), popupPos.x, popupPos.y);
		}
	}
	
	private void refreshPopupActions()
	{
		// Each refresh rebuilds from scratch. The item map is therefore empty at this point, and a
		// lookup below only finds an item for an entry equal to one already placed in this pass.
		m_popupMenu.removeAll();
		m_popupMenuItemMap.clear();
		m_popupMenuPathMap.clear();
		// Sorting uses AGuiActionInfo's natural ordering, which decides the item order and hence
		// where separators fall.
		Collections.sort(m_popupMenuActionInfos);



		// This is the starting value for the section comparison. It never produces a separator
		// before the first item, because separators are skipped while the target menu is empty.
		int previousPopupGuiSection = 600;
		for (int i = 0; i < m_popupMenuActionInfos.size(); i++)
		{
			AGuiActionInfo info = (AGuiActionInfo)m_popupMenuActionInfos.get(i);
			AGuiAction action = info.getGuiAction();

			// Invisible actions are always left out. Inactive ones are left out only when the
			// access controller says not to show inactive popup items.
			if ((action.getState() == AGuiActionState.INVISIBLE) ||
				((action.getState() == AGuiActionState.INACTIVE) && 
				 (!m_container.getGuiAccessController().isShowInactivePopupMenuItems())))
				continue;
			
			Object menuItem = m_popupMenuItemMap.get(info);
			if (menuItem != null)
			{
				updateMenuItem(menuItem, action);
			}
			else
			{
				createNewMenuItem(previousPopupGuiSection, info);
				// The section is remembered only when a new item was placed, so repeated entries
				// do not affect separators.
				previousPopupGuiSection = action.getGuiSection();
			}
		}
	}

	
	// *************************
	// **** update old item ****
	// *************************

	private static void updateMenuItem(Object menuItem, AGuiAction action)
	{
		// Attaches an existing item to another action and fills in its mnemonic and accelerator
		// only where the item has none yet.
		action.addItem(menuItem);

		if (menuItem instanceof AbstractButton)
		{
			AbstractButton b = (AbstractButton)menuItem;
			if ((b.getMnemonic() == 0) && (action.getMnemonic() != 0))
				AGuiHelper.setMnemonic(b, action.getMnemonic());
		}

		if (menuItem instanceof JMenuItem)
		{
			JMenuItem m = (JMenuItem)menuItem;
			if ((m.getAccelerator() == null) && (action.getAccelerator() != null))
				m.setAccelerator(action.getAccelerator());
		}
	}

	private void createNewMenuItem(int previousSection, AGuiActionInfo info)
	{
		AGuiAction action = info.getGuiAction();
		APathItem[] path = info.getPathToItem();
		JMenuItem newItem = createMenuItem(action);
        if (action.getActionID() != null)
        {
        	newItem.setName(action.getActionID().toString());
        }
		// Without a path, the item goes straight into the popup. Otherwise each path item names
		// one submenu level, from the top-level menu down to the one that holds the item.
		if ((path == null) || (path.length == 0))
		{  // root popup menu reached
			addSeparatorIfNeed(previousSection, action);
			m_popupMenu.add(newItem);
		}
		else
		{  // submenu -> handle the path ...

			AMenu currentMenu = addToplevelMenu(path[0], previousSection, action);
			addMenu(action, currentMenu, path[0]);

			for (int pathIndex = 1; pathIndex < path.length; pathIndex++)
			{
				// Submenus are looked up by their path item across the whole menu, so a level that
				// already exists is reused rather than built again.
				AMenu newMenu = (AMenu)m_popupMenuPathMap.get(path[pathIndex]);
				if (newMenu == null)
				{
					newMenu = new AMenu(path[pathIndex].getName(), path[pathIndex].getMnemonic());
			        if (path[pathIndex].getActionID() != null)
					{
			        	newMenu.setName(path[pathIndex].getActionID().toString());
					}
				}

				addMenu(action, newMenu, path[pathIndex]);
				currentMenu.add(newMenu);
				currentMenu = newMenu;
			}
			
			// The separator check applies to the innermost submenu, comparing against the previous
			// section just as in the root menu.
			if (isNeedSeparator(currentMenu, previousSection, action))
				currentMenu.addSeparator();
			currentMenu.add(newItem);
		}

		m_popupMenuItemMap.put(info, newItem);
	}

	private void addMenu(AGuiAction action, AMenu menu, APathItem path)
	{
		action.addItem(menu);
		m_popupMenuPathMap.put(path, menu);
	}

	private JMenuItem createMenuItem(AGuiAction action)
	{
		JMenuItem newMenuItem;
		JComponent guiControl = action.getGuiControl();
		if (guiControl != null)
		{
			// An action that brings its own control must supply a JMenuItem; any other control
			// type raises IllegalArgumentException.
			if (!(guiControl instanceof JMenuItem))
				throw new IllegalArgumentException("only JMenuItems are allowed here");

			newMenuItem = (JMenuItem) action.getGuiControl();
		}
		else
		{
			newMenuItem = new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), null);
		}
		action.addItem(newMenuItem);

		return newMenuItem;
	}

	private AMenu addToplevelMenu(APathItem path, int previousSection, AGuiAction action)
	{
		// A top-level submenu is created, with a possible separator before it, only the first time
		// its path item appears.
		AMenu menu = (AMenu)m_popupMenuPathMap.get(path);
		if (menu == null)
		{
			// add the root menu entry 
			addSeparatorIfNeed(previousSection, action);
			menu = (AMenu) m_popupMenu.add(new AMenu(path.getName(), path.getMnemonic()));
	        if (path.getActionID() != null)
			{
	        	menu.setName(path.getActionID().toString());
			}
		}
		
		return menu;
	}

	private void addSeparatorIfNeed(int previousSection, AGuiAction action)
	{
		if (isNeedSeparator(m_popupMenu, previousSection, action))
			m_popupMenu.addSeparator();
	}

	private boolean isNeedSeparator(JPopupMenu menu, int previousSection, AGuiAction action)
	{
		// No separator is added in an empty menu or when the previous section is -1.
		if ((menu.getComponentCount() == 0) || (previousSection == -1))
			return false;

		return isNeedSeparator(previousSection, action);
	}

	private boolean isNeedSeparator(AMenu menu, int previousSection, AGuiAction action)
	{
		if ((menu.getMenuComponents().length == 0) || (previousSection == -1))
			return false;

		return isNeedSeparator(previousSection, action);
	}
	
	/**
	 * Below 150000, sections are grouped in blocks of 500. For example, previous 1000 and current
	 * 1499 both fall in block 2, so no separator is added, while current 1500 falls in block 3 and
	 * gets one. From 150000 up, any change in the section value adds a separator.
	 */
	private static boolean isNeedSeparator(int previousSection, AGuiAction action)
	{
		if (action.getGuiSection() < 150000)
			return ((previousSection / 500) != (action.getGuiSection() / 500));
		else
			return (previousSection != action.getGuiSection());
	}

	/**
	 * Checks all collected entries, not only the ones that produced menu items.
	 */
	private boolean findVisiblePopupEntry()
	{
		for (int i = 0; i < m_popupMenuActionInfos.size(); i++)
		{
			AGuiActionInfo info = (AGuiActionInfo)m_popupMenuActionInfos.get(i);
			
			if (info.isVisible())
				return true;
		}

		return false;
	}

}
