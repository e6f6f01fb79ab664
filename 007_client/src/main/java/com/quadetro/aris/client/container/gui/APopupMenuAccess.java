/*
 * Builds and shows the context menu for a client event. Each client component, and then the common
 * dialogs controller, is asked to register popup actions through addPopupAction. Registered
 * actions are kept as AGuiActionInfo entries with a menu path. refreshPopupActions sorts these
 * entries and turns each shown one into a menu item, creating nested submenus for its path and
 * adding separators where the GUI section changes. Two maps, cleared on every build, tie each
 * action info to its item and each path item to its submenu, so shared paths reuse one submenu.
 * The action list must be filled before the menu is refreshed, and createMainPopupMenu does these
 * steps in that order.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.container.common.AGuiActionInfo;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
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

/** Accesse to popup menu object */
public class APopupMenuAccess implements IPopupAccess {
    private final IClientContainer m_container;
    private JPopupMenu m_popupMenu;
    /**
     * AGuiActionInfo entries gathered for the current event; cleared at the start of each
     * collection.
     */
    private ArrayList m_popupMenuActionInfos = new ArrayList();
    /**
     * Maps an action info to the menu item built for it during the current refresh.
     */
    private HashMap m_popupMenuItemMap = new HashMap();
    /**
     * Maps a path item to the submenu built for it, so later actions with the same path item land
     * in the same submenu.
     */
    private HashMap m_popupMenuPathMap = new HashMap();

    /**
     * Constructor
     * @param container framework container
     */
    public APopupMenuAccess(IClientContainer container) {
        m_container = container;
        m_popupMenu = new APopupMenu();
    }

    /**
     * Appends " | " after each name. Example: items "Edit" and "Copy" give "Edit | Copy | ", and
     * an empty array gives "".
     */
    private String writePath(APathItem[] items) {
        String s = "";
        for(int i = 0; i < items.length; i++)
            s = s + items[i].getName() + " | ";

        return s;
    }

    /**
     * Add a popup action to the menu. If you have set the Actionconfig, the method will ignore thi Path.
     * 
     * @param path Path to the Action.
     * @param action action to add.
     * @return returns, if the action is allowed in this context and added of not.
     */
    public boolean addPopupAction(APathItem[] path, AGuiAction action) {
        // Rejects null actions and actions whose functionality is switched off.
        if (action == null || !isActionEnabled(action))
            return false;
        try {
            AGuiActionConfig config = action.getActionConfig();
            // A config's path type takes precedence over the path passed in.
            if (config != null)
                path = config.getPathType().getPath();
            m_popupMenuActionInfos.add(new AGuiActionInfo(path, action));
        }
        catch (Exception ex) {
            ADebug.printStackTrace(ex);
            return false;
        }
        return true;
    }

    private boolean isActionEnabled(AGuiAction action) {
        AFunctionalityEnum accessFunctionality = actionToFunctionality(action);
        // Actions not tied to any functionality are always allowed.
        return accessFunctionality == null || AFunctionalityPluginHelper.isFunctionalityEnabled(accessFunctionality);
    }

    private AFunctionalityEnum actionToFunctionality(AGuiAction action) {
        // Only the two "go to appearance" configs, compared by identity, map to a functionality;
        // every other action maps to null.
        if (action.getActionConfig() == APopupActionConfig.GOTO_APPEARANCEINEXPLORER)
            return AFunctionalityEnum.POPUP_GOTO;
        if (action.getActionConfig() == APopupActionConfig.GOTO_APPEARANCEINNAVIGATION)
            return AFunctionalityEnum.POPUP_GOTO;
        else
            return null;
    }

    /**
     * Creates the main popup menu for the given event and shows it.
     * 
     * @param event IClientEvent to be used in the creation process of the menu.
     */
    public void createMainPopupMenu(IClientEvent event) {
        // The list is rebuilt first, then each collected action gets the current event, then the
        // common dialogs handler adds its actions, and only then is the menu built.
        createPopupActionsFromComponents(event);
        for(int i = 0; i < m_popupMenuActionInfos.size(); i++)
            ((AGuiActionInfo)m_popupMenuActionInfos.get(i)).getGuiAction().setConfigEvent(m_container, event);

        m_container.getCommonDialogsController().getGuiAccessHandler().createPopupAccess(this, event);
        // The wrapped event must be a MouseEvent; its component and position place the menu.
        refreshActionsAndShowPopupMenu((MouseEvent)event.getEvent());
    }

    /**
     * Create popup actions from components.
     */
    private void createPopupActionsFromComponents(IClientEvent actEvent) {
        // Clears the previous actions and maps so that entries from an earlier event do not carry
        // over.
        prepareMainPopupMenu();
        IClientComponent components[] = m_container.getComponentController().getClientComponents();
        for(int i = 0; i < components.length; i++)
            try {
                IGuiAccessHandler guiAcc = components[i].getGuiAccessHandler();
                // A component takes part only if it has a gui access handler and its server modes
                // match the selection. A failure in one component is logged, and the loop moves on
                // to the next.
                if (guiAcc != null && isAllowedServerMode(actEvent.getSelectedNodes(), components[i]))
                    guiAcc.createPopupAccess(this, actEvent);
            }
            catch (Exception ex) {
                ADebug.printStackTrace(ex);
            }

    }

    /**
     * Checks, if the server mode of the component is one of the server modes of the selected nodes (OR)
     * 
     * @param nodes Selected nodes
     * @param component Component to chek
     * @return true if allowed; false otherwise
     */
    private boolean isAllowedServerMode(INodeId nodes[], IClientComponent component) {
        // With no selected nodes every component is allowed.
        if (nodes.length < 1)
            return true;
        for(int i = 0; i < nodes.length; i++)
        {
            AServerMode modes[] = component.getComponentProfile().getServerModes();
            for(int j = 0; j < modes.length; j++)
                if (nodes[i].getServerContext().getServerMode().equals(modes[j]) || nodes[i].getServerContext().getServerMode() == AServerMode.NONE)
                    return true;

        }

        return false;
    }

    /**
     * Get all possible popup Actions.
     * 
     * @param actEvent event the popup actions are created for
     * @return array of gui actions
     */
    public AGuiAction[] getPopupActions(IClientEvent actEvent) {
        // Collects actions as createMainPopupMenu does, but neither sets the event on them nor
        // builds or shows a menu.
        createPopupActionsFromComponents(actEvent);
        return extractActions();
    }

    /**
     * Extracts actions from the AGuiActionInfos
     * @return array of gui actions
     */
    private AGuiAction[] extractActions() {
        // The result keeps the order of the collected list.
        AGuiAction results[] = new AGuiAction[m_popupMenuActionInfos.size()];
        for(int i = 0; i < m_popupMenuActionInfos.size(); i++)
            results[i] = ((AGuiActionInfo)m_popupMenuActionInfos.get(i)).getGuiAction();

        return results;
    }

    private void prepareMainPopupMenu() {
        m_popupMenuActionInfos.clear();
        m_popupMenuItemMap.clear();
        m_popupMenuPathMap.clear();
    }

    private void refreshActionsAndShowPopupMenu(MouseEvent mouseEvent) {
        refreshPopupActions();
        // The menu is shown only if at least one collected entry reports itself visible.
        if(findVisiblePopupEntry()) {
            // fitOnScreen may shift the click point so that the menu stays on screen.
            Point p = AGuiHelper.fitOnScreen(mouseEvent.getComponent(), m_popupMenu, new Point(mouseEvent.getX(), mouseEvent.getY()));
            m_popupMenu.validate();
            m_popupMenu.show(mouseEvent.getComponent(), p.x, p.y);
        }
    }

    private void refreshPopupActions() {
        // The menu and both maps are rebuilt from scratch each time, while the action list itself
        // is kept.
        m_popupMenu.removeAll();
        m_popupMenuItemMap.clear();
        m_popupMenuPathMap.clear();
        // Sorting by AGuiActionInfo's own ordering fixes the menu order, and lets the section
        // comparison below see neighbouring actions.
        Collections.sort(m_popupMenuActionInfos);
        // Starting section for the first item's separator check; an empty menu gets no separator
        // anyway.
        int currentSection = 600;
        for(int i = 0; i < m_popupMenuActionInfos.size(); i++) {
            AGuiActionInfo guiActionInfo = (AGuiActionInfo)m_popupMenuActionInfos.get(i);
            AGuiAction guiAction = guiActionInfo.getGuiAction();
            if (guiAction.getState() == AGuiActionState.INVISIBLE)
                continue;
            // Inactive actions are shown only if the container's gui access controller allows
            // inactive popup items.
            if (guiAction.getState() == AGuiActionState.INACTIVE && !m_container.getGuiAccessController().isShowInactivePopupMenuItems())
                continue;
            // The map was cleared above, so a hit means an equal info was already turned into an
            // item in this loop. The action is then bound to that existing item instead of getting
            // a second one.
            Object currentItem = m_popupMenuItemMap.get(guiActionInfo);
            if (currentItem != null)
            {
                updateMenuItem(currentItem, guiAction);
                continue;
            }
            createNewMenuItem(currentSection, guiActionInfo);
            // Only newly created items move the section forward; skipped and reused entries leave
            // it unchanged.
            currentSection = guiAction.getGuiSection();
        }

    }

    private static void updateMenuItem(Object currentItem, AGuiAction guiAction) {
        // Links the action to the existing item, then fills in mnemonic and accelerator only where
        // the item has none, so the first values set stay.
        guiAction.addItem(currentItem);
        if (currentItem instanceof AbstractButton)
        {
            AbstractButton button = (AbstractButton)currentItem;
            if (button.getMnemonic() == 0 && guiAction.getMnemonic() != 0)
                AGuiHelper.setMnemonic(button, guiAction.getMnemonic());
        }
        if (currentItem instanceof JMenuItem) {
            JMenuItem menu = (JMenuItem)currentItem;
            if (menu.getAccelerator() == null && guiAction.getAccelerator() != null)
                menu.setAccelerator(guiAction.getAccelerator());
        }
    }

    /**
     * Creates new Item
     * @param lastSection last section id
     * @param guiActionInfo info about action
     */
    private void createNewMenuItem(int lastSection, AGuiActionInfo guiActionInfo) {
        AGuiAction guiAction = guiActionInfo.getGuiAction();
        APathItem[] path = guiActionInfo.getPathToItem();
        JMenuItem newItem = createMenuItem(guiAction);
        if(guiAction.getActionID() != null)
            newItem.setName(guiAction.getActionID().toString());
        // Without a path the item goes straight into the popup; otherwise it goes through one
        // submenu per path item.
        if (path == null || path.length == 0) {
            addSeparatorIfNeed(lastSection, guiAction);
            m_popupMenu.add(newItem);
        }
        else {
            // The top-level submenu is reused if this path item already has one, and a separator
            // is considered only when a new one is created.
            AMenu currentMenu = addToplevelMenu(path[0], lastSection, guiAction);
            addMenu(guiAction, currentMenu, path[0]);
            for(int j = 1; j < path.length; j++) {
                // Deeper submenus are also looked up by path item. A missing one is created with
                // the item's name, mnemonic and id.
                AMenu menu = (AMenu)m_popupMenuPathMap.get(path[j]);
                if (menu == null) {
                    menu = new AMenu(path[j].getName(), path[j].getMnemonic());
                    if (path[j].getActionID() != null)
                        menu.setName(path[j].getActionID().toString());
                }
                addMenu(guiAction, menu, path[j]);
                currentMenu.add(menu);
                currentMenu = menu;
            }

            // The separator check inside the deepest submenu compares against the section of the
            // last item created anywhere in the popup, not only in this submenu.
            if (isNeedSeparator(currentMenu, lastSection, guiAction))
                currentMenu.addSeparator();
            currentMenu.add(newItem);
        }
        // Recorded so that a later equal info reuses this item.
        m_popupMenuItemMap.put(guiActionInfo, newItem);
    }

    private void addMenu(AGuiAction guiAction, AMenu menu, APathItem path) {
        guiAction.addItem(menu);
        m_popupMenuPathMap.put(path, menu);
    }

    private JMenuItem createMenuItem(AGuiAction guiAction) {
        JComponent guiControl = guiAction.getGuiControl();
        JMenuItem newMenuItem;
        if (guiControl != null) {
            // An action with its own control must supply a JMenuItem; any other control type
            // throws IllegalArgumentException.
            if (!(guiControl instanceof JMenuItem))
                throw new IllegalArgumentException("only JMenuItems are allowed here");
            newMenuItem = (JMenuItem)guiAction.getGuiControl();
        }
        else {
            newMenuItem = new AMenuItem(guiAction.getName(), guiAction.getIcon(), guiAction.getMnemonic(), guiAction.getAccelerator(), null);
        }
        // Registers the item with the action in both cases.
        guiAction.addItem(newMenuItem);
        return newMenuItem;
    }

    /**
     * Add a top level menu
     * @param path path item
     * @return top level menu
     */
    private AMenu addToplevelMenu(APathItem path, int lastSection, AGuiAction action) {
        AMenu toplevelMenu = (AMenu)m_popupMenuPathMap.get(path);
        if (toplevelMenu == null) {
            addSeparatorIfNeed(lastSection, action);
            // JPopupMenu.add returns the component it was given, so the cast yields the new AMenu.
            // addMenu maps it to the path item afterwards.
            toplevelMenu = (AMenu)m_popupMenu.add(new AMenu(path.getName(), path.getMnemonic()));
            if (path.getActionID() != null)
                toplevelMenu.setName(path.getActionID().toString());
        }
        return toplevelMenu;
    }

    private void addSeparatorIfNeed(int lastSection, AGuiAction action) {
        if (isNeedSeparator(m_popupMenu, lastSection, action))
            m_popupMenu.addSeparator();
    }

    private boolean isNeedSeparator(JPopupMenu testMenu, int lastSection, AGuiAction action) {
        // No separator when the menu is still empty or lastSection is -1; the condition groups as
        // (empty || -1) before the choice is made.
        return testMenu.getComponentCount() == 0 || lastSection == -1 ? false : isNeedSeparator(lastSection, action);
    }

    private boolean isNeedSeparator(AMenu testMenu, int lastSection, AGuiAction action) {
        return testMenu.getMenuComponents().length == 0 || lastSection == -1 ? false : isNeedSeparator(lastSection, action);
    }

    private static boolean isNeedSeparator(int lastSection, AGuiAction action) {
        // Sections below 150000 are grouped in blocks of 500 and need a separator only when the
        // block changes. Example: 600 and 950 are both block 1, so no separator; 600 and 1000 are
        // blocks 1 and 2, so one is added. From 150000 up, any difference in section counts.
        if (action.getGuiSection() < 150000)
            return lastSection / 500 != action.getGuiSection() / 500;
        else
            return lastSection != action.getGuiSection();
    }

    private boolean findVisiblePopupEntry() {
        for(int i = 0; i < m_popupMenuActionInfos.size(); i++) {
            AGuiActionInfo guiInfo = (AGuiActionInfo)m_popupMenuActionInfos.get(i);
            // Checks the collected entries, not the built menu, and stops at the first visible
            // one.
            if (guiInfo.isVisible())
                return true;
        }

        return false;
    }
}
