package com.quadetro.aris.client.components.scripteditor.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.actions.AEnableChecker;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.AScriptEditOperation;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.util.Collection;
import java.util.StringTokenizer;

public class AMenuHelper {
    private IScriptActionHandler m_actionExecuter;
    
    public AMenuHelper(IScriptActionHandler actionExecuter) {
        m_actionExecuter = actionExecuter;
    }
    

    /**
     * Meneubar laden.
     * 
     * @param guiBar Menueitems in diese Leiste einfuegen
     * @param actionList Liste, in der alle Actions aufgelistet werden, die irgendwann einmal Enable erhalten
     * @param m1 Menu.ZZZ, welches die Struktur der anzuzeigenden Menues enthaelt
     * @return true, wenn Laden der Menubar in Ordnung
     */
    public boolean loadMenuBar(IGuiBarAccess guiBar, Collection actionList, String m1) {
        // Each whitespace-separated token names one top-level menu.
        String items = m_actionExecuter.getBundle().getString(m1);
        StringTokenizer st = new StringTokenizer(items);
        while (st.hasMoreTokens()) {
            String item = st.nextToken();
            // Any exception stops loading and returns false, and menus already added stay in the
            // bar.
            try {
                APathItem pathItem = new APathItem(m_actionExecuter.getBundle(), item);
                
                APathItem[] pathDescriptor = { pathItem };
                
                addMenuItems(guiBar, actionList, pathDescriptor, item);
            } catch (Exception ex) {
                ADebug.printStackTrace(ex);
                return false;
            }
        }
        return true;
    }
    
    public void addMenuItemsInternal(IGuiBarAccess guiBar, IPopupAccess popupAccess, 
        Collection actionList, APathItem[] basePathDescriptor, String item) {
        // Sub-entries come from the bundle key "<item>.ITEMS.ZZZ"; a missing key adds nothing.
        String items = m_actionExecuter.getBundle().getString(item + ".ITEMS.ZZZ");
        if (items != null) {
            StringTokenizer st = new StringTokenizer(items);
            
            while (st.hasMoreTokens()) {
                String subItem = st.nextToken();
                
                // A "%" entry becomes a folder, and only the first element of the base path is
                // kept, so the path is always two levels deep.
                if (subItem.startsWith("%")) { // Auf grafische Wiese nicht ein Submenu, sondern ein Folder im Pfad!
                    APathItem[] subPathDescriptor = {basePathDescriptor[0], 
                        new APathItem(m_actionExecuter.getBundle(), subItem.substring(1))}; 
                    
                    // If both targets are given, the popup wins and the bar gets nothing.
                    if (popupAccess != null)
                        addMenuItems(popupAccess, actionList, subPathDescriptor, subItem.substring(1));
                    else if (guiBar != null)
                        addMenuItems(guiBar, actionList, subPathDescriptor, subItem.substring(1));
                } else {
                    if (popupAccess != null)
                        addMenuItem(popupAccess, actionList, basePathDescriptor, subItem);
                    else if (guiBar != null)
                        addMenuItem(guiBar, actionList, basePathDescriptor, subItem);    
                }
            }
        }
    }
    
    /**
     * Alle Items unterhalb eines bestimmten Menupunkts einfuegen.
     * 
     * @param popupAccess Menueitems in dieses Popup einfuegen
     * @param actionList Liste, in der alle Actions aufgelistet werden, die irgendwann einmal Enable erhalten
     * @param basePathDescriptor Base-Path, unterhalb dessen der Menuitem eingeordnet werden soll
     * @param item Name des einzuordnenden Items 
     */
    public void addMenuItems(IPopupAccess popupAccess, Collection actionList, APathItem[] basePathDescriptor, String item) {
        addMenuItemsInternal(null, popupAccess, actionList, basePathDescriptor, item);    
    }
    
    private void addMenuItems(IGuiBarAccess guiBar, Collection actionList, APathItem[] basePathDescriptor, String item) {
        addMenuItemsInternal(guiBar, null, actionList, basePathDescriptor, item);    
    }
    
    private void addMenuItemInternal(IGuiBarAccess guiBar, IPopupAccess popupAccess, Collection actionList, 
        APathItem[] basePathDescriptor, String item) {
        // An item with no operation, or with an operation that yields no action, is skipped
        // without any message.
        AOperation op = AOperationPool.getOperation(item);
        
        if (op != null) {
            ABaseAction action = ActionFactory.getAction(op, m_actionExecuter, false);
            // Only script edit operations placed under a path get their GUI test ID as the action
            // ID.
            if (action != null && basePathDescriptor != null && op instanceof AScriptEditOperation)
                action.setActionID(((AScriptEditOperation)op).getGuiTestId());
            if (action != null) {
                if (guiBar != null) {
                    guiBar.addGuiAction(basePathDescriptor, action);
                } else if (popupAccess != null)
                    popupAccess.addPopupAction(basePathDescriptor, action);
                
                // The enable checker is registered only when the caller passes a list.
                if (actionList != null)
                    actionList.add(new AEnableChecker(m_actionExecuter, action, op));
            }
        }
    }
    
    private void addMenuItem(IGuiBarAccess guiBar, Collection actionList, APathItem[] basePathDescriptor, String item) {
        addMenuItemInternal(guiBar, null, actionList, basePathDescriptor, item);
    }
    
    private void addMenuItem(IPopupAccess popupAccess, Collection actionList, APathItem[] basePathDescriptor, String item) {
        addMenuItemInternal(null, popupAccess, actionList, basePathDescriptor, item);
    }
    
    /** Submenue laden; liefert immer null.
     * 
     */
    AMenuItem loadMenu(String string) {
        return null;
    }
    
    
    
    /** Popupmenu erstellen 
     * 
     * @param item Name des Popupmenues
     * @return das erstellte Popupmenu
     */
    public APopupMenu loadPopupMenu(String item) {
        APopupMenu retPopup = new APopupMenu();
        String items = m_actionExecuter.getBundle().getString(item);
        
        //Menu für den Knoten mit Leben befüllen
        if (items != null) {
            StringTokenizer st = new StringTokenizer(items);
            while (st.hasMoreTokens()) {
                String subItem = st.nextToken();
                
                // A "-" token adds a separator and nothing else.
                if (subItem.equals("-")) {
                    retPopup.addSeparator();
                    continue;
                }
                AMenuItem menuItem = null;
                // loadMenu always returns null, so "%" entries never appear in the popup.
                if (subItem.startsWith("%"))
                    menuItem = loadMenu(subItem.substring(1));
                else
                    menuItem = loadMenuItem(subItem, false);
                
                if (menuItem != null)
                    retPopup.add(menuItem);
            }
        }
        return retPopup;
    }
    
    /**
     * Menuitem erstellen.
     * 
     * @param item Name des Menueitems
     * @param appendToList Mnemonic setzen (nicht unter MacOS)
     * @return Menuitem oder null, wenn keine Action existiert
     */
    
    public AMenuItem loadMenuItem(String item, boolean appendToList) {
        // Returns null, adding nothing, when no action exists for the item.
        ABaseAction testAction = ActionFactory.getAction(AOperationPool.getOperation(item), m_actionExecuter, false);
        if (testAction == null) return null;
        
        AMenuItem retItem = new AMenuItem(testAction.getName());
        testAction.addItem(retItem);
        
        // Mnemonic nur fuer nicht-MacOS setzen
        
        if (!OperatingSystemHelper.isMacOS() && appendToList)
            retItem.setMnemonic(testAction.getMnemonic());
        
        return retItem;
    }
}
