package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.arisloader.IApplication;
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
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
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
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILockablePanel;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.container.AIntToListMap;
import com.quadetro.utils.resource.IResourceBundle;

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
 * Implementation of the menu bar interface
 */
public class AMenuBarAccess implements IGuiBarAccess {

    private final IMenuBarAccessPlugin m_menuBarAccessPlugin;

    /**
     * the client container
     */
    private final IClientContainer m_container;

    private AMenuBarPanel m_menuBarPanel;
    /**
     * the actions used for the menu bar
     */
    private ArrayList<AGuiActionInfo> m_menuBarActionInfos = new ArrayList<AGuiActionInfo>();
    /**
     * JMenuItems for every actionInfo
     */
    private HashMap<AGuiActionInfo, JMenuItem> m_menuBarItemMap = new HashMap<AGuiActionInfo, JMenuItem>();
    /**
     * used to store all used AMenu elements
     */
    private HashMap<APathItem, AMenu> m_menuBarPathMap = new HashMap<APathItem, AMenu>();

    /**
     * actions to update, keyed by event id
     */
    private AIntToListMap<AGuiAction> m_updateEventsMap = new AIntToListMap<AGuiAction>();

    private IResourceBundle m_bundle;

    private static final String
            ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR = "ID_CLIENT_IDS_HOMEPAGE_FAILURE.STR";
    private static final String
            ID_CLIENT_FILE_EXIT_MNI = "ID_CLIENT_FILE_EXIT.MNI";
    private static final String
            ID_CLIENT_WINDOW_MAIN_MNU = "ID_CLIENT_WINDOW_MAIN.MNU";
    private static final String
            ID_CLIENT_ABOUT_NEW_LICENCE_MNI = "ID_CLIENT_ABOUT_NEW_LICENCE.MNI";
    private static final String
            ID_CLIENT_IDS_REGISTER_MNI = "ID_CLIENT_IDS_REGISTER.MNI";
    private static final String
            ID_CLIENT_ABOUT_MNI = "ID_CLIENT_ABOUT.MNI";
    /*frame locking*/
    private ILockablePanel m_lockingMenubar;

    /**
     * Creates the menu bar and adds it to the north of the given panel.
     *
     * @param aClientContainer the client container
     * @param aPanel the panel receiving the menu bar
     */
    public AMenuBarAccess(IClientContainer aClientContainer, APanel aPanel) {
        // Assigned before createMenuBar, which builds the exit action and so reads the bundle
        // through this container's locale controller.
        m_container = aClientContainer;
        // Looked up before createMenuBar; createWCPMenu later hands this plugin the homepage and
        // license entries.
        m_menuBarAccessPlugin =
                AClientRuntime.theInstance().getPluginManager().getPlugin(IMenuBarAccessPlugin.class);
        createMenuBar();
        // Only valid after createMenuBar has created the locking wrapper. The wrapper, not the
        // bare menu bar panel, goes into the panel, so locking covers the whole bar.
        aPanel.add(m_lockingMenubar.getJComponent(), BorderLayout.NORTH);
    }

    private void createMenuBar() {
        m_menuBarPanel = new AMenuBarPanel();
        // grayGuiActions locks this wrapper, so every menu inside it is grayed together.
        m_lockingMenubar = AGuiFramework.createLockingPanel(m_menuBarPanel);
        // Only registers the exit action; nothing is shown until refresh builds the menus.
        createFileMenu();
    }

    private AMenuBar getMenuBar() {
        return m_menuBarPanel.getMenuBar();
    }

    /**
     * Creates the default WCP menu: module views, window, help, homepage and license entries and the info entry.
     */
    public void createWCPMenu() {
        // Call order here only sets the order in which actions are added. refresh sorts them, and
        // add order matters only between entries that compare equal.
        createModuleViewsMenu();
        createWindowMenu();
        createHelpMenu();

        if (isHomePageVisible()) {
            createHomepageEntries(m_menuBarAccessPlugin);
        }
        if (isNewLicenceKeyVisible()) {
            createLicenseRenewMenu(m_menuBarAccessPlugin);
        }

        // Skipped under the change management pattern, like the help menu.
        createInfo();
    }

    private boolean isHomePageVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.HELP_HOMEPAGE);
    }

    private boolean isNewLicenceKeyVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.HELP_NEWLICENSEKEY);
    }

    /**
     * Creates the "File" menu.
     */
    public void createFileMenu() {
        // exit menu item
        AGuiAction lExit = createExitAction();
        // The FILE path passed here is replaced in addGuiAction if the FILE_EXIT config defines
        // its own path type.
        addGuiAction(createFileMenuPath(), lExit);
    }

    private APathItem[] createFileMenuPath() {
        return APathItemType.FILE.getPath();
    }

    /**
     * Creates the exit action. This action is executed if the exit menu item is clicked. It destroys the application.
     *
     * @return The gui action to exit the application.
     */
    private AGuiAction createExitAction() {
        final AGuiAction lExit =
                new AGuiAction(getBundle().getString(ID_CLIENT_FILE_EXIT_MNI),
                        null,
                        null,
                        getBundle().getMnemonic(ID_CLIENT_FILE_EXIT_MNI),
                        1200,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        ((IApplication) m_container).destroy();
                    }
                };
        lExit.setActionConfig(AMenuActionConfig.FILE_EXIT);
        return lExit;
    }

    private void createModuleViewsMenu() {
        m_container.getModuleController().createMainHelpMenu(this);
    }

    /**
     * Creates the "Window" menu
     */
    private void createWindowMenu() {
        // invisible placeholder action so that the window menu exists
        AGuiAction action = new AGuiAction("", null, null, AGuiActionState.INVISIBLE);
        // Without this entry the window menu would not exist when nothing else is added under its
        // path.
        addGuiAction(createWindowMenuPath(), action);
    }

    private APathItem[] createWindowMenuPath() {
        return new APathItem[] {new APathItem(getBundle(), ID_CLIENT_WINDOW_MAIN_MNU)};
    }

    /**
     * Creates the "Help" menu through the help controller, unless the change management pattern is active.
     */
    private void createHelpMenu() {
        if (!AContainerHelper.isChangeManagementPattern(m_container)) {
            m_container.getHelpController().createMainHelpMenu(this);
        }
    }

    private void createLicenseRenewMenu(IMenuBarAccessPlugin menuBarAccessPlugin) {
        menuBarAccessPlugin.createLicenseRenewMenu(this, m_container);
    }

    /**
     * Creates the marketing entries in the corresponding menu bar
     *
     * @param plugin the implementation of the marketing menu
     */
    private void createHomepageEntries(IMenuBarAccessPlugin plugin) {
        plugin.createHomepageEntries(this, m_container);
    }

    APathItem[] createHelpMenuPath() {
        return new APathItem[] {new APathItem(getBundle().getString("ID_CLIENT_HELP_MAIN.MNU"))};
    }

    /**
     * Creates an action for renewing the license. It is to be invoked by the license renew menu item.
     *
     * @return the action to set a new license key
     */
    AGuiAction createRenewLicenseAction() {
        AGuiAction lExit =
                new AGuiAction(getBundle().getString(ID_CLIENT_ABOUT_NEW_LICENCE_MNI),
                        null,
                        null,
                        getBundle().getMnemonic(ID_CLIENT_ABOUT_NEW_LICENCE_MNI),
                        800,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        // getBundle loads the bundle on first use, so it is available here even if
                        // no menu text was built before.
                        ALicenseHelper.setNewLicenseKey(m_container, getBundle());
                    }
                };
        lExit.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        lExit.setActionConfig(AMenuActionConfig.HELP_NEWLICENSEKEY);
        return lExit;
    }

    /**
     * Create the Registration menu action.
     */
    AGuiAction createRegisterMenu() {
        final AGuiAction register =
                new AGuiAction(getBundle().getString(
                        ID_CLIENT_IDS_REGISTER_MNI),
                        null,
                        null,
                        getBundle().getMnemonic(ID_CLIENT_IDS_REGISTER_MNI),
                        1000,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        // Only a malformed URL string from the bundle leads to the warning;
                        // exceptions thrown by showDocument itself are not caught here.
                        try {
                            m_container.getEnvironmentController().showDocument(new URL(getBundle().getString(
                                    "ID_CLIENT_IDS_REGISTER_ADDRESS.STR")));
                        } catch (MalformedURLException e) {
                            AMessageDialog.showWarningDialog(m_container.getParentFrame(),
                                    getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                        }
                    }
                };
        register.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        // Shares HELP_ARISNEWS with the free reports action, so both get the same path from
        // addGuiAction when that config has a path type.
        register.setActionConfig(AMenuActionConfig.HELP_ARISNEWS);
        return register;
    }

    AGuiAction createFreeReportsMenu() {
        final AGuiAction freeReports =
                new AGuiAction(getBundle().getString(
                        "ID_CLIENT_IDS_FREEREPORTS.MNI"),
                        null,
                        null,
                        getBundle().getMnemonic("ID_CLIENT_IDS_FREEREPORTS.MNI"),
                        1000,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        try {
                            m_container.getEnvironmentController().showDocument(new URL(getBundle().getString(
                                    "ID_CLIENT_IDS_FREEREPORTS_ADDRESS.STR")));
                        } catch (MalformedURLException e) {
                            AMessageDialog.showWarningDialog(m_container.getParentFrame(),
                                    getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                        }
                    }
                };
        freeReports.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        freeReports.setActionConfig(AMenuActionConfig.HELP_ARISNEWS);
        return freeReports;
    }

    /**
     * Create the Homepage menu.
     */
    AGuiAction createHomepageMenu() {
        final AGuiAction homepage =
                new AGuiAction(getBundle().getString("ID_CLIENT_IDS_HOMEPAGE.MNI"),
                        null,
                        null,
                        getBundle().getMnemonic("ID_CLIENT_IDS_HOMEPAGE.MNI"),
                        1000,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        try {
                            m_container.getEnvironmentController().showDocument(new URL(getBundle().getString(
                                    "ID_CLIENT_IDS_HOMEPAGE_ADDRESS.STR")));
                        } catch (MalformedURLException e) {
                            AMessageDialog.showWarningDialog(m_container.getParentFrame(),
                                    getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                        }
                    }
                };
        homepage.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        homepage.setActionConfig(AMenuActionConfig.HELP_IDSSCHEERHOMEPAGE);
        return homepage;
    }

    /**
     * Create the Community menu.
     */
    AGuiAction createCommunityMenu() {
        final AGuiAction community =
                new AGuiAction(getBundle().getString(
                        "ID_CLIENT_IDS_COMMUNITY.MNI"),
                        null,
                        null,
                        getBundle().getMnemonic("ID_CLIENT_IDS_COMMUNITY.MNI"),
                        1000,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        try {
                            m_container.getEnvironmentController().showDocument(new URL(getBundle().getString(
                                    "ID_CLIENT_IDS_COMMUNITY_ADDRESS.STR")));
                        } catch (MalformedURLException e) {
                            AMessageDialog.showWarningDialog(m_container.getParentFrame(),
                                    getBundle().getString(ID_CLIENT_IDS_HOMEPAGE_FAILURE_STR));
                        }
                    }
                };
        community.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        community.setActionConfig(AMenuActionConfig.HELP_IDSSCHEERHOMEPAGE);
        return community;
    }

    /**
     * Creates the info entry ("About...") in the help menu
     */
    private void createInfo() {
        if (!AContainerHelper.isChangeManagementPattern(m_container)) {
            final AGuiAction about = createAboutAction();
            addGuiAction(createHelpMenuPath(), about);
        }
    }

    /**
     * Creates an action, that can be executed to show an 'AAboutDialog'.
     *
     * @return a gui action that can be executed to show an 'AAboutDialog'
     */
    private AGuiAction createAboutAction() {
        final AGuiAction about =
                new AGuiAction(getBundle().getString(ID_CLIENT_ABOUT_MNI),
                        null,
                        null,
                        getBundle().getMnemonic(ID_CLIENT_ABOUT_MNI),
                        1200,
                        AGuiActionState.ACTIVE,
                        null) {
                    @Override
                    public void execute() {
                        new AAboutDialog(getBundle(), m_container).show();
                    }
                };
        about.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        about.setActionConfig(AMenuActionConfig.HELP_INFO);
        return about;
    }

    /**
     * Adds a gui action to the menu bar.
     *
     * @param pathToItem the path to the new gui action
     * @param guiAction the gui action to add
     *
     * @return true if the action was added
     */
    public boolean addGuiAction(APathItem[] pathToItem, AGuiAction guiAction) {
        if (guiAction == null) {
            return false;
        }

        // The action is only stored here; it appears in the menu bar after the next refresh.
        try {
            // initialize action according to configuration if available
            AGuiActionConfig config = guiAction.getActionConfig();
            // A configured path type wins over the caller's path, so the argument is ignored for
            // such actions.
            if ((config != null) && (config.getPathType() != null)) {
                pathToItem = config.getPathType().getPath();
            }

            // add action to the list
            m_menuBarActionInfos.add(new AGuiActionInfo(pathToItem, guiAction));
            // put actions in map
            putEventsForUpdateToMap(guiAction);

        } catch (Exception ex) {
            // A failure while storing is only logged; the method still reports true.
            ADebug.printStackTrace(ex);
        }

        // True for every non-null action, including when adding threw above.
        return true;
    }

    private void putEventsForUpdateToMap(AGuiAction guiAction) {
        int[] eventsForUpdate = guiAction.getEventsForUpdate();

        // Actions without update events are never notified by updateActionsState.
        if (eventsForUpdate != null) {
            for (int i = 0; i < eventsForUpdate.length; i++) {
                // One action may be listed under several event ids and is updated for each
                // matching event.
                m_updateEventsMap.put(eventsForUpdate[i], guiAction);
            }
        }
    }

    public void removeGuiAction(AGuiAction guiAction) {
        throw new UnsupportedOperationException("don't supported yet");
    }

    /**
     * Updates the state of all actions, that have registered to the specified event.
     *
     * @param event the event
     */
    public void updateActionsState(IClientEvent event) {
        Collection eventActions = (Collection) m_updateEventsMap.get(event.getID());
        // Without registered actions only the per-action update is skipped; the config refresh
        // below still runs for a module change.
        if (eventActions != null) {
            //update actions
            for (Iterator i = eventActions.iterator(); i.hasNext();) {
                AGuiAction action = (AGuiAction) i.next();
                action.updateState(event);
            }
        }

        //update all actionConfigs
        if (isModuleChanged(event)) {
            for (int i = 0; i < m_menuBarActionInfos.size(); i++) {
                AGuiActionInfo actionInfo = m_menuBarActionInfos.get(i);
                // Every stored action gets the event, not just those registered for it.
                actionInfo.getGuiAction().setConfigEvent(m_container, event);
            }
        }
    }

    private static boolean isModuleChanged(IClientEvent event) {
        // id of the module changed event
        return event.getID() == 6218;
    }

    /**
     * Refreshes the menu bar.
     *
     */
    public void refresh() {
        AMenuBar menuBar = getMenuBar();
        // Menus are rebuilt from scratch. The path map must be cleared along with the bar;
        // otherwise stale AMenu objects that are no longer in the bar would be reused.
        menuBar.removeAll();
        m_menuBarItemMap.clear();
        m_menuBarPathMap.clear();

        // create top entries
        APathItem[] topLevelItems = getToplevelPathItems();
        // Sorted top-level entries are created first, so their order on the bar follows top-level
        // position, not action order.
        for (int i = 0; i < topLevelItems.length; i++) {
            addToplevelMenu(topLevelItems[i]);
        }

        // Sorts the stored list in place. Collections.sort is stable, so actions that compare
        // equal keep the order in which they were added.
        Collections.sort(m_menuBarActionInfos); // Sort actions
        // -1 means no item has been created yet, and isNeedSeparator never places a separator for
        // it. The value carries across menus: it is the section of the previously created item,
        // wherever that item went.
        int lastSection = -1;
        for (int i = 0; i < m_menuBarActionInfos.size(); i++) {
            AGuiActionInfo actionInfo = m_menuBarActionInfos.get(i);
            // getJMenuItem
            AGuiAction nextGuiAction = actionInfo.getGuiAction();
            // Since the map was cleared above, an entry is found here only when an equal action
            // info appeared earlier in this same pass.
            Object item = m_menuBarItemMap.get(actionInfo);
            if (item != null) {
                updateMenuItem(item, nextGuiAction);
            } else {
                createNewMenuItem(lastSection, actionInfo);
                // Updated only for newly created items; updating an existing item leaves the
                // separator reference unchanged.
                lastSection = nextGuiAction.getGuiSection();
            }
        }
    }

    private APathItem[] getToplevelPathItems() {
        // Sort top entries
        Set<APathItem> tlpItems = new TreeSet<APathItem>(new Comparator<APathItem>() {
            public int compare(APathItem p_item, APathItem p_item2) {
                // Asserts both sides are top-level entries, although the loop below only adds
                // entries that are.
                Assertions.assertTrue(p_item.isTopLevelEntry(),
                        p_item.getName()
                                + " is not a correct top level entry, entry has to be defined in ATopLevelPathItems");
                Assertions.assertTrue(p_item2.isTopLevelEntry(),
                        p_item2.getName()
                                + " is not a correct top level entry, entry has to be defined in ATopLevelPathItems");
                if (p_item.getTopLevelPosition() < p_item2.getTopLevelPosition()) {
                    return -1;
                } else if (p_item.getTopLevelPosition() == p_item2.getTopLevelPosition()) {
                    // Entries with the same top-level position compare equal, so the TreeSet keeps
                    // the first one added and drops the rest. Those still get a menu later through
                    // createNewMenuItem, appended after the sorted ones.
                    return 0;
                }
                return 1;
            }
        });

        for (AGuiActionInfo actionInfo : m_menuBarActionInfos) {
            // Every stored path must have at least one element; an empty path throws here.
            APathItem topLevelItem = actionInfo.getPathToItem()[0];
            if (topLevelItem.isTopLevelEntry()) {
                tlpItems.add(topLevelItem);
            }
        }

        APathItem[] sortedPathItems = tlpItems.toArray(new APathItem[tlpItems.size()]);
        return sortedPathItems;
    }

    /**
     * Grays or ungrays all gui actions to signal that the current operation should not be interfered.
     *
     * @param gray true if all gui actions should be grayed
     */
    public void grayGuiActions(boolean gray) {
        // true locks and grays the whole bar through the locking wrapper; false releases it.
        m_lockingMenubar.setLocked(gray);
    }

    private static void updateMenuItem(Object item, AGuiAction nextGuiAction) {
        // The action is told about the item before the mnemonic and accelerator are filled in.
        nextGuiAction.addItem(item);
        if (item instanceof AbstractButton) {
            AbstractButton tempButton = (AbstractButton) item;

            // A mnemonic of 0 on the button means none is set. The action's mnemonic is applied
            // only then, and only if the action has one ('\0' means none).
            if ((tempButton.getMnemonic() == 0) && (nextGuiAction.getMnemonic() != '\0')) {
                //mnemonic is not overwritten if specified in itemButton
                AGuiHelper.setMnemonic(tempButton, nextGuiAction.getMnemonic());
            }
        }

        if (item instanceof JMenuItem) {
            //accelerator is not overwritten if specified in itemButton
            JMenuItem tempButton = (JMenuItem) item;

            // An accelerator already on the item is kept; the action's is used only when the item
            // has none.
            if ((tempButton.getAccelerator() == null) && (nextGuiAction.getAccelerator() != null)) {
                tempButton.setAccelerator(nextGuiAction.getAccelerator());
            }
        }
    }

    private void createNewMenuItem(int lastSection, AGuiActionInfo actionInfo) {
        AGuiAction nextGuiAction = actionInfo.getGuiAction();
        // start with top level menu
        AMenu parentMenu;
        APathItem[] pathToItem = actionInfo.getPathToItem();
        // The first path element becomes a top-level menu even if it is not a registered top-level
        // entry; such menus appear after the sorted ones.
        parentMenu = addToplevelMenu(pathToItem[0]);

        // if we have more than 1 element, menuitems for menufolders must be created
        // as well (Edit - Workflow, Modules - Debug ...
        for (int i = 1; i < pathToItem.length; i++) {
            // not first element
            AMenu targetMenu = m_menuBarPathMap.get(pathToItem[i]);
            // Menus are keyed by path item alone. The same path item under two parents therefore
            // resolves to one AMenu, placed under whichever parent reached it first.
            if (targetMenu == null) {
                // new menu not existen at this time
                // add a new menu for the pathItem element i
                targetMenu = new AMenu(pathToItem[i].getName(), pathToItem[i].getMnemonic());
                // put new menu item in the map to make it accessible by pathtoItem
                m_menuBarPathMap.put(pathToItem[i], targetMenu);

                // A separator may also precede a new submenu, using the same section rule as for
                // items.
                if (isNeedSeparator(parentMenu, lastSection, nextGuiAction)) {
                    parentMenu.addSeparator();
                }

                // first level element
                parentMenu.add(targetMenu);
            }

            //add next menu from pathToItem Array
            parentMenu = targetMenu;

            // Applied on every pass, also when the menu already existed.
            if (pathToItem[i].getActionID() != null) {
                targetMenu.setName(pathToItem[i].getActionID().toString());
            }
        }

        // The separator decision for the item itself is made against the innermost menu of the
        // path.
        if (isNeedSeparator(parentMenu, lastSection, nextGuiAction)) {
            parentMenu.addSeparator();
        }

        JMenuItem jMenuItem = createMenuItem(nextGuiAction);
        parentMenu.add(jMenuItem);
        nextGuiAction.addItem(jMenuItem);
        // Recorded so that a later equal action info in the same pass updates this item instead of
        // creating another.
        m_menuBarItemMap.put(actionInfo, jMenuItem);
    }

    private JMenuItem createMenuItem(AGuiAction nextGuiAction) {
        JMenuItem jmi;
        if (nextGuiAction.getGuiControl() != null) {
            // A custom control must be a JMenuItem; otherwise this cast throws.
            jmi = (JMenuItem) nextGuiAction.getGuiControl();
        } else {
            jmi =
                    new AMenuItem(nextGuiAction.getName(),
                            nextGuiAction.getIcon(),
                            nextGuiAction.getMnemonic(),
                            nextGuiAction.getAccelerator(),
                            null);
        }

        if (nextGuiAction.getActionID() != null) {
            setTestID(nextGuiAction.getActionID(), jmi);
        }
        return jmi;
    }

    /**
     * Calculates separator position between menu items
     *
     *
     * @param parentMenu the menu
     * @param lastSection the section of the last menu item
     * @param guiAction the gui action
     * @return true if a division line should be created
     */
    private boolean isNeedSeparator(AMenu parentMenu, int lastSection, AGuiAction guiAction) {
        // Never a separator as the first entry of a menu, whatever the previous section was.
        if (parentMenu.getMenuComponents().length == 0) {
            return false;
        }

        if (lastSection == -1) {
            return false;
        }

        return isNeedSeparator(lastSection, guiAction);
    }

    /**
     * Calculates separator position between menu items
     *
     * @param lastSection the section of the last menu item
     * @param guiAction the gui action
     * @return true if a division line should be created
     */
    private static boolean isNeedSeparator(int lastSection, AGuiAction guiAction) {
        // Sections below 150000 are grouped in blocks of 500. For example, 1200 and 1499 both give
        // 2, so there is no separator; 1499 and 1500 give 2 and 3, so there is one. From 150000
        // on, any difference in section starts a new group.
        if (guiAction.getGuiSection() < 150000){
            return (lastSection / 500) != (guiAction.getGuiSection() / 500);
        }
        
        return (lastSection != guiAction.getGuiSection());
    }

    /**
     * Adds a new top level menu to the menu bar
     *
     * @param pathItem the menu path item
     * @return the menu item
     */
    private AMenu addToplevelMenu(APathItem pathItem) {
        AMenu topLevelMenu = m_menuBarPathMap.get(pathItem);
        if (topLevelMenu == null) {
            // Created once per refresh; later calls with the same path item return the stored
            // menu.
            topLevelMenu = (AMenu) getMenuBar().add(new AMainMenu(pathItem.getName(), pathItem.getMnemonic()));
            // setTestID ignores a null action ID.
            setTestID(pathItem.getActionID(), topLevelMenu);
            m_menuBarPathMap.put(pathItem, topLevelMenu);
        }
        return topLevelMenu;
    }

    private void setTestID(ActionID actionID, JMenuItem jmi) {
        if (actionID != null) {
            // The action ID becomes the component name, so the item can be found by that ID.
            jmi.setName(actionID.toString());
        }
    }

    private IResourceBundle getBundle() {
        ensureBundleCreated();
        return m_bundle;
    }

    private void ensureBundleCreated() {
        if (m_bundle == null) {
            // The interface locale is read once; later locale changes do not reach the cached
            // bundle.
            m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        }
    }
}
