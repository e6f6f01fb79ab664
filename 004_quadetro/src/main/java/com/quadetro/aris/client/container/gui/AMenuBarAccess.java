/*
 * Collects menu actions registered through addGuiAction as path/action records plus an index from
 * event ID to action, and builds the Swing menu bar from those records only when refresh is
 * called. The constructor looks up the menu-bar plugin, registers the File/Exit entry and docks
 * the panel north in the main panel. createWCPMenu then asks the module, help and plugin code to
 * register their entries, which call back into this class. refresh rebuilds top-level menus in
 * position order, sorts the records and creates submenus, separators and items. updateActionsState
 * forwards client events to the actions that listed them.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.common.AGuiActionInfo;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMainMenu;
import com.quadetro.framework.gui.AMenu;
import com.quadetro.framework.gui.AMenuBar;
import com.quadetro.framework.gui.AMenuBarPanel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.container.AIntToListMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

/**
 * in this class all <code>Controller</code> should create their menu entries
 */
public class AMenuBarAccess implements IGuiBarAccess {

    /**
     * Resource key for the warning shown by the homepage and register actions when their address
     * string cannot be turned into a URL.
     */
    private static final String ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR = "ID_CLIENT_IDS_HOMEPAGE_FAILURE.STR";

    private final IClientContainer m_container;
    /**
     * Taken from the runtime plugin manager in the constructor; createWCPMenu passes this object
     * to it so it can register homepage and license entries.
     */
    private final IMenuBarAccessPlugin m_menuBarAccessPlugin;

    /**
     * Created in createMenuBar, which must run before the constructor adds the panel to the main
     * panel.
     */
    private AMenuBarPanel m_menuBarPanel;
    /**
     * Every record accepted by addGuiAction; nothing in this class removes one, and refresh sorts
     * the list in place.
     */
    private ArrayList m_menuBarActionInfos = new ArrayList();
    /**
     * Maps an action record to the menu item created for it; cleared at the start of each refresh,
     * so lookups only see items made earlier in the same pass.
     */
    private HashMap m_menuBarItemMap = new HashMap();
    /**
     * Maps a path item to its top-level menu or submenu, so records whose paths share a path item
     * land in the same menu; cleared on each refresh.
     */
    private HashMap m_menuBarPathMap = new HashMap();
    /**
     * Event ID to the actions that asked to be updated for it, filled by putEventsForUpdateToMap.
     */
    private AIntToListMap m_updateEventsMap = new AIntToListMap();
    /**
     * Null until ensureBundleCreated first runs.
     */
    private IResourceBundle m_bundle;

    private static final String ID_CLIENT_FILE_EXIT_MNI = "ID_CLIENT_FILE_EXIT.MNI";
    private static final String ID_CLIENT_WINDOW_MAIN_MNU = "ID_CLIENT_WINDOW_MAIN.MNU";
    private static final String ID_CLIENT_ABOUT_NEW_LICENCE_MNI = "ID_CLIENT_ABOUT_NEW_LICENCE.MNI";
    private static final String ID_CLIENT_IDS_REGISTER_MNI = "ID_CLIENT_IDS_REGISTER.MNI";
    private static final String ID_CLIENT_ABOUT_MNI = "ID_CLIENT_ABOUT.MNI";

    public AMenuBarAccess(IClientContainer container, APanel mainPanel) {
        m_container = container;
        m_menuBarAccessPlugin = (IMenuBarAccessPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(IMenuBarAccessPlugin.class);
        // Only registers records; no menu items are visible until refresh is called.
        createMenuBar();
        mainPanel.add(m_menuBarPanel, BorderLayout.NORTH);
    }

    private void createMenuBar() {
        m_menuBarPanel = new AMenuBarPanel();

        createFileMenu();

    }

    private AMenuBar getMenuBar() {
        return m_menuBarPanel.getMenuBar();
    }

    /**
     * Registration order here does not decide menu order, since refresh sorts the records; Java's
     * list sort is stable, so records that compare equal keep this order.
     */
    public void createWCPMenu() {
        createModuleViewsMenu();
        
        createWindowMenu();
        createHelpMenu();
        createHomepageEntries(m_menuBarAccessPlugin);
        createLicenseRenewMenu(m_menuBarAccessPlugin);
        
        createInfo();
    }

    /**
     * Calling this again registers a second Exit record, because addGuiAction keeps duplicates.
     */
    public void createFileMenu() {
        AGuiAction action = createExitAction();
        addGuiAction(createFileMenuPath(), action);
    }

    private APathItem[] createFileMenuPath() {
        return APathItemType.FILE.getPath();
    }

    /**
     * Section 1200 places Exit by the separator rules in isNeedSeparator; execute requires the
     * container to be an Applet, otherwise the cast throws ClassCastException.
     */
    private AGuiAction createExitAction() {
        AGuiAction action = new AGuiAction(
            getBundle().getString(ID_CLIENT_FILE_EXIT_MNI),
            null, null,
            getBundle().getMnemonic(ID_CLIENT_FILE_EXIT_MNI),
            1200, AGuiActionState.ACTIVE, null) {

                public void execute() {
                    ((Applet)m_container).destroy();
                }
        };
        // If this config carries a path type, addGuiAction uses that path instead of the FILE path
        // passed in.
        action.setActionConfig(AMenuActionConfig.FILE_EXIT);
        return action;
    }

    private void createModuleViewsMenu() {
       m_container.getModuleController().createMainHelpMenu(this);
    }

    private void createWindowMenu() {
        // Registers an empty, invisible action so that a record with the Window path exists and
        // refresh creates that top-level menu.
        AGuiAction action = new AGuiAction("", null, null, AGuiActionState.INVISIBLE);
        addGuiAction(createWindowMenuPath(), action);
    }

    private APathItem[] createWindowMenuPath() {
        return new APathItem[] {
             new APathItem(getBundle(), ID_CLIENT_WINDOW_MAIN_MNU)
        };
    }

    private void createHelpMenu() {
        // In the change management pattern no help entries are requested; createInfo skips the
        // About entry under the same check.
        if (!AContainerHelper.isChangeManagementPattern(m_container)) {
            m_container.getHelpController().createMainHelpMenu(this);
        }
    }
    
    private void createLicenseRenewMenu(IMenuBarAccessPlugin menuBarAccessPlugin) {
        menuBarAccessPlugin.createLicenseRenewMenu(this, m_container);
    }
    
    /**
     * Built from the localized string alone, unlike the Window path, which passes the bundle and
     * key.
     */
    APathItem[] createHelpMenuPath() {
        return new APathItem[] {
             new APathItem(getBundle().getString("ID_CLIENT_HELP_MAIN.MNU"))
        };
    }
    
    /**
     * Section 800 divides to group 1 (800/500), while About at 1200 is group 2, so a separator
     * goes between them when they sit next to each other in one menu.
     */
    AGuiAction createRenewLicenseAction() {
        AGuiAction action = new AGuiAction(
                getBundle().getString(ID_CLIENT_ABOUT_NEW_LICENCE_MNI),
                null, null,
                getBundle().getMnemonic(ID_CLIENT_ABOUT_NEW_LICENCE_MNI),
                800, AGuiActionState.ACTIVE, null) {

                public void execute() {
                    ALicenseHelper.setNewLicenseKey(m_container, getBundle());
                }
        };
        
        // ALWAYS_ALLOWED is also set on the register, homepage and About actions.
        action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        action.setActionConfig(AMenuActionConfig.HELP_NEWLICENSEKEY);
        
        return action;
        
    }
    
    private void createHomepageEntries(IMenuBarAccessPlugin menuBarAccessPlugin) {
        menuBarAccessPlugin.createHomepageEntries(this, m_container);
    }

    /**
     * Section 1000 gives group 2 (1000/500), the same as About at 1200, so no separator is placed
     * between these two.
     */
    AGuiAction createRegisterMenu(){
        
        AGuiAction action = new AGuiAction(
            getBundle().getString(ID_CLIENT_IDS_REGISTER_MNI),
            null, null,
            getBundle().getMnemonic(ID_CLIENT_IDS_REGISTER_MNI),
            1000, AGuiActionState.ACTIVE, null) {

                public void execute() {
                    try {
                        // The address comes from the bundle; a malformed string shows the shared
                        // failure warning instead of opening a document.
                        m_container.getEnvironmentController().showDocument(new URL(getBundle().getString("ID_CLIENT_IDS_REGISTER_ADDRESS.STR")));
                    } catch (MalformedURLException e) {
                        AMessageDialog.showWarningDialog(m_container.getParentFrame(), getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                    }                    
                }
        };
        
        action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        action.setActionConfig(AMenuActionConfig.HELP_ARISNEWS); 
        
        return action;
    }
    
    
    AGuiAction createHomepageMenu() {
        AGuiAction action = new AGuiAction(
                getBundle().getString("ID_CLIENT_IDS_HOMEPAGE.MNI"),
                null, null,
                getBundle().getMnemonic("ID_CLIENT_IDS_HOMEPAGE.MNI"),
                1000, AGuiActionState.ACTIVE, null) {
    
                public void execute() {
                    try {
                        // Same flow as the register action, but with the homepage address key.
                        m_container.getEnvironmentController().showDocument(new URL(getBundle().getString("ID_CLIENT_IDS_HOMEPAGE_ADDRESS.STR")));
                    } catch (MalformedURLException e) {
                        AMessageDialog.showWarningDialog(m_container.getParentFrame(), getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                    }                    
                }
        };
        
        action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        action.setActionConfig(AMenuActionConfig.HELP_IDSSCHEERHOMEPAGE);     
        
        return action;
    }
    
    private void createInfo() {
    	// Adds About only outside the change management pattern, matching createHelpMenu.
    	if (!AContainerHelper.isChangeManagementPattern(m_container)) {
	        AGuiAction action = createAboutAction();
	        addGuiAction(createHelpMenuPath(), action);

    	}
    }

    private AGuiAction createAboutAction() {
        AGuiAction action = new AGuiAction(
            getBundle().getString(ID_CLIENT_ABOUT_MNI),
            null, null,
            getBundle().getMnemonic(ID_CLIENT_ABOUT_MNI),
            1200, AGuiActionState.ACTIVE, null) {

            public void execute() {
                // A new dialog is built on each click, using the cached bundle.
                new AAboutDialog(getBundle(), m_container).show();
            }
        };
        
        action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        action.setActionConfig(AMenuActionConfig.HELP_INFO);     

        return action;
    }

    
    
    @SuppressWarnings("unused")
    private String writePath(APathItem[] path){
      String pathStr = "";
      for (int i = 0; i < path.length; i++) {
        pathStr += path[i].getName() + " | "; 
      }
      return pathStr;
    }
    
    // JavaDoc: siehe IGuiBarAccess
    public boolean addGuiAction(final APathItem[] path, AGuiAction guiAction) {
        
        // Null is the only input rejected with false; any exception below is printed and the
        // method still returns true.
        if (guiAction == null) {
            return false;
        }
        
        try {
            AGuiActionConfig config = guiAction.getActionConfig();
            APathItem[] tempPath = path;
            // A path type in the action config overrides the caller's path, so callers may pass
            // any path for such actions.
            if (config != null && config.getPathType() != null) {
                tempPath = config.getPathType().getPath();
            }
            m_menuBarActionInfos.add(new AGuiActionInfo(tempPath, guiAction));
            // Records are only stored here; the menu bar changes on the next refresh.
            putEventsForUpdateToMap(guiAction);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
        
        return true;
    }
    
    private void putEventsForUpdateToMap(AGuiAction guiAction) {
        int[] eventsForUpdate = guiAction.getEventsForUpdate();
        // Actions without update events are reached only through the module-change pass in
        // updateActionsState.
        if (eventsForUpdate != null) {
            for (int i = 0; i < eventsForUpdate.length; i++) {
                m_updateEventsMap.put(eventsForUpdate[i], guiAction);
            }
        }
    }

    // JavaDoc: siehe IGuiBarAccess
    public void removeGuiAction(AGuiAction guiAction) {
        // Always throws, so registered actions stay for the life of this object.
        throw new UnsupportedOperationException("don't supported yet");
    }
    
    public void updateActionsState(IClientEvent event) {
        // Only actions that listed this event ID are updated. If none did, no action is updated
        // here, but the module-change pass below still runs.
        Collection actionsToUpdate = (Collection)m_updateEventsMap.get(event.getID());
        
        if (actionsToUpdate != null) {
            for (Iterator it = actionsToUpdate.iterator(); it.hasNext();) {
                AGuiAction action = (AGuiAction)it.next();
                
                action.updateState(event);
            }
        }
        // Runs whether or not any action listed the event, and gives every registered record the
        // container and event.
        if (isModuleChanged(event)) {
            // a new module was opened or activated
            for (int i = 0; i < m_menuBarActionInfos.size(); i++) {
                AGuiActionInfo guiActionInfo = (AGuiActionInfo)m_menuBarActionInfos.get(i);
                guiActionInfo.getGuiAction().setConfigEvent(m_container, event);
            }
        }
    }
    
    private static boolean isModuleChanged(IClientEvent event) {
    	// The only event ID treated as a module change.
    	return event.getID() == 6210;
	}
    
    
    // JavaDoc: siehe IGuiBarAccess
    public void refresh() {
        // Everything is rebuilt from m_menuBarActionInfos, so repeated calls give the same menus
        // for the same records.
        getMenuBar().removeAll();
        m_menuBarItemMap.clear();
        m_menuBarPathMap.clear();

        // Top-level menus are added first in their defined position order, so bar order does not
        // depend on action order.
        APathItem[] toplevelMenus = getToplevelPathItems();
        for (int i = 0; i < toplevelMenus.length; i++) {
            addToplevelMenu(toplevelMenus[i]);
        }
        
        // Sorting relies on the ordering defined by AGuiActionInfo and decides the item order
        // inside each menu.
        Collections.sort(m_menuBarActionInfos);

        // -1 means no item has been created yet, so the first item never gets a separator.
        int currentSection = -1;
        for (int i = 0; i < m_menuBarActionInfos.size(); i++) {

            AGuiActionInfo actionInfo = (AGuiActionInfo)m_menuBarActionInfos.get(i);
            AGuiAction action = actionInfo.getGuiAction();
            
            Object menuItem = m_menuBarItemMap.get(actionInfo);

            if (menuItem != null) {
                updateMenuItem(menuItem, action);
                
            } else {
                // The section is updated only after a new item is made, so the separator check
                // compares against the previously created item, even when that item went into
                // another menu.
                createNewMenuItem(currentSection, actionInfo);
                currentSection = action.getGuiSection();
            }
        }
    }
    
    private APathItem[] getToplevelPathItems() {
        // Items with equal top-level positions compare as equal, so the set keeps only the first
        // of them.
        Set toplevelPathItems = new TreeSet(new Comparator(){
            public int compare(Object arg1, Object arg2) {
                APathItem toplevelPath1 = (APathItem) arg1;
                APathItem toplevelPath2 = (APathItem) arg2;
                Assertions.assertTrue(toplevelPath1.isTopLevelEntry(), toplevelPath1.getName()
                    + " is not a correct top level entry, entry has to be defined in ATopLevelPathItems");
                Assertions.assertTrue(toplevelPath2.isTopLevelEntry(), toplevelPath2.getName()
                    + " is not a correct top level entry, entry has to be defined in ATopLevelPathItems");
                if (toplevelPath1.getTopLevelPosition() < toplevelPath2.getTopLevelPosition()) {
                    return -1;
                } else if (toplevelPath1.getTopLevelPosition() == toplevelPath2.getTopLevelPosition()) {
                    return 0;
                } else {
                    return 1;
                }
            }});
        
        for (Iterator iter = m_menuBarActionInfos.iterator(); iter.hasNext();) {
            AGuiActionInfo item = (AGuiActionInfo) iter.next();
            // An empty path throws here; a first path item that is not top-level is skipped, and
            // createNewMenuItem later appends its menu after the sorted ones.
            APathItem itemToAdd = item.getPathToItem()[0];
            if (itemToAdd.isTopLevelEntry()) {
                toplevelPathItems.add(itemToAdd);
            }
        }
        
        return (APathItem[]) toplevelPathItems.toArray(new APathItem[toplevelPathItems.size()]);
    }

    /**
     * Fills in a mnemonic or accelerator only where the item has none, so values already set on
     * the item win.
     */
    private static void updateMenuItem(Object menuItem, AGuiAction action) {
        action.addItem(menuItem);
        if (menuItem instanceof AbstractButton) {
            AbstractButton button = (AbstractButton)menuItem;
            if (button.getMnemonic() == 0 && action.getMnemonic() != 0) {
                AGuiHelper.setMnemonic(button, action.getMnemonic());
            }
        }
        if (menuItem instanceof JMenuItem) {
            JMenuItem jMenuItem = (JMenuItem)menuItem;
            if (jMenuItem.getAccelerator() == null && action.getAccelerator() != null) {
                jMenuItem.setAccelerator(action.getAccelerator());
            }
        }
        
    }

    private void createNewMenuItem(int currentSection, AGuiActionInfo actionInfo) {
        AGuiAction action = actionInfo.getGuiAction();
        APathItem[] path = actionInfo.getPathToItem();
        
        // Gets or creates the top-level menu; for a record with a one-element path the item goes
        // directly into it.
        AMenu menu = addToplevelMenu(path[0]);

        for (int i = 1; i < path.length; i++) {
            // Lookup is by path item, so equal path items under different parents would share one
            // submenu.
            AMenu subMenu = (AMenu)m_menuBarPathMap.get(path[i]);
            
            if (subMenu == null) {
                subMenu = new AMenu(path[i].getName(), path[i].getMnemonic());
                m_menuBarPathMap.put(path[i], subMenu);

                // A new submenu can also be preceded by a separator, using the same section rule
                // as items.
                if (isNeedSeparator(menu, currentSection, action)) {
                    menu.addSeparator();
                }
                menu.add(subMenu);
            }    
            
            menu = subMenu;
            // Applied on every pass through an existing submenu, so the last record to reach it
            // sets the test name.
            if (path[i].getActionID() != null) {
                subMenu.setName(path[i].getActionID().toString());
            }
        }

        if (isNeedSeparator(menu, currentSection, action)) {
            menu.addSeparator();
        }

        JMenuItem newItem = createMenuItem(action);
        menu.add(newItem);
        action.addItem(newItem);
        // Stores the item so the record can find it again during this pass.
        m_menuBarItemMap.put(actionInfo, newItem);
    }

    private JMenuItem createMenuItem(AGuiAction action) {
        JMenuItem controlMenuItem;
        
        // An action supplying its own control must supply a JMenuItem, otherwise the cast fails.
        if (action.getGuiControl() != null) {
            controlMenuItem = (JMenuItem)action.getGuiControl();
        } else {
            controlMenuItem = new AMenuItem(action.getName(), action.getIcon(), 
                action.getMnemonic(), action.getAccelerator(), null);
        }
        
        if (action.getActionID() != null) {
            setTestID(action.getActionID(), controlMenuItem);
        }    
        
        return controlMenuItem;
    }

    private boolean isNeedSeparator(AMenu menu, int currentSection, AGuiAction action) {
        // No separator goes into an empty menu or before the first item of a refresh.
        return menu.getMenuComponents().length != 0 && currentSection != -1 &&
            isNeedSeparator(currentSection, action);
    }

    private static boolean isNeedSeparator(int currentSection, AGuiAction action) {

        // Special handling for the section groups
        if (action.getGuiSection() < 150000) {
            return (currentSection / 500) != (action.getGuiSection() / 500);
        } else {
            return currentSection != action.getGuiSection();
        }
    }

    private AMenu addToplevelMenu(APathItem path) {
        // Returns the existing menu when the path item is already mapped, so each top-level entry
        // is added to the bar once per refresh.
        AMenu topMenu = (AMenu)m_menuBarPathMap.get(path);
        if (topMenu == null) {
            topMenu = (AMenu)getMenuBar().add(
                new AMainMenu(path.getName(), path.getMnemonic()));

            setTestID(path.getActionID(), topMenu);
            m_menuBarPathMap.put(path, topMenu);
        }

        return topMenu;
    }
   
    private void setTestID(ActionID actionID, JMenuItem menuItem) {
        // Items without an action ID keep their default name.
        if (actionID != null) {
            menuItem.setName(actionID.toString());
        }
    }
    
    private IResourceBundle getBundle() {
        ensureBundleCreated();
        return m_bundle;
    }

    /**
     * Ensure that the bundle is created.
     */
    private void ensureBundleCreated() {
        // The locale is read on first use only; later locale changes do not reach this cached
        // bundle.
        if (m_bundle == null) {
            m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        }
    }
}
