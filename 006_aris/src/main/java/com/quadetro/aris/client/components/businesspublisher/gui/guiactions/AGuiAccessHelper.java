/*
 * Builds the business publisher's popup and menu actions and sets their states through bit masks.
 * createPopupAccess asks getPopupInfo to turn the kinds of the selected nodes into a mask of popup
 * commands. It then adds one popup action for each set bit, and each action's command number is
 * the bit that enables it. createGuiBarAccess creates eight menu actions, and
 * refreshToolbarAndMenubar later marks them active, invisible or inactive from two masks over the
 * same command numbers. The selection event and the latest web export action are kept in fields
 * for getSelectedItems and getGuiAction.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.guiactions;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.IGuiAccessHelper;
import com.quadetro.aris.client.components.businesspublisher.gui.IGuiActionOperations;
import com.quadetro.aris.client.components.businesspublisher.properties.ABusinessPublisherBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AGuiAccessHelper implements IGuiAccessHandler, IGuiActionOperations, IGuiAccessHelper{
    /**
     * Each name becomes the middle of the bundle key that APopupAction reads, so web_export looks
     * up MAINWND.POPUP.web_export.MNI. Renaming one needs a matching key in the bundle.
     */
    private static final String GUI_ACCESS_NAME_local_export = "local_export";
    private static final String GUI_ACCESS_NAME_web_export       = "web_export";
    private static final String GUI_ACCESS_NAME_admin_export     = "admin_export";
    private static final String GUI_ACCESS_NAME_update_export    = "update_export";
    private static final String GUI_ACCESS_NAME_delete_export    = "delete_export";
    private static final String GUI_ACCESS_NAME_change_status    = "change_status";
    private static final String GUI_ACCESS_NAME_new_webappsrv    = "new_webappsrv";
    private static final String GUI_ACCESS_NAME_delete_webappsrv = "delete_webappsrv";

    /**
     * addPopupAction and addMenuAction turn a null icon type into a null icon, so an entry can be
     * left without an icon.
     */
    private static final AIconType GUI_ACCESS_ICONTYPE_new_export       = AIconType.BP_NEW_EXPORT;
    private static final AIconType GUI_ACCESS_ICONTYPE_admin_export     = AIconType.EDIT;
    private static final AIconType GUI_ACCESS_ICONTYPE_update_export    = AIconType.BP_UPDATE_EXPORT;
    private static final AIconType GUI_ACCESS_ICONTYPE_delete_export    = AIconType.BP_DELETE_EXPORT;
    private static final AIconType GUI_ACCESS_ICONTYPE_activate_export  = AIconType.BP_ACTIVATE_EXPORT;
    private static final AIconType GUI_ACCESS_ICONTYPE_new_webappsrv    = AIconType.BP_NEW_WEBAPP_SRV;
    private static final AIconType GUI_ACCESS_ICONTYPE_delete_webappsrv = AIconType.BP_DELETE_WEBAPP_SRV;
    
    /**
     * Single-bit flags that getPopupInfo ORs together, one for each node kind it recognises. The
     * mask it returns reuses the same bit values but with the popup-command meaning tested in
     * createPopupAccess, where 1<<2 means admin export rather than export item.
     */
    public  static final int FUNC_TYPE_DATABASE             =    1;
    public  static final int FUNC_TYPE_BP_DB_EXPORTS        =  1<<1;
    public  static final int FUNC_TYPE_BP_DB_EXPORT_ITEM    =  1<<2;
    public  static final int FUNC_TYPE_BP_SRV_EXPORTS       =  1<<3;
    public  static final int FUNC_TYPE_BP_SRV_EXPORT_ITEM   =  1<<4;
    public  static final int FUNC_TYPE_BP_SRV_WEBAPPS       =  1<<5;
    public  static final int FUNC_TYPE_BP_SRV_WEBAPP_ITEM   =  1<<6;
    public  static final int META_WEBPUBLISHER_SCRIPT_ITEM  =  1<<7;
    

    private IResourceBundle m_bundle = null;
    private IClientContainer m_Container = null;
    private ABusinessPublisherComponent m_ClientComponent = null;

    /**
     * Refreshed or hidden only when non-null; the refresh and hide methods skip it otherwise.
     */
    private AToolBarAction[] m_toolbarButtons;
    /**
     * Decremented by removeItemsFromToolbarAndMenubar; the bars are hidden only once it is zero or
     * less.
     */
    private int m_iVisibleComponentCount = 0;
    
    /**
     * Filled by createGuiBarAccess; while it is null, refreshMenubar does nothing.
     */
    private AMenuAction[]   m_menus;
    /**
     * Event of the latest popup, kept so getSelectedItems can return its selected nodes.
     */
    private IClientEvent    m_event = null;
    /**
     * Rebuilt each time a popup offers web export and returned by both getWebexportAction and
     * getGuiAction; null until then.
     */
    private AStaticPublisherAction      m_webexportAction;
    
    public AGuiAccessHelper(ABusinessPublisherComponent clientComponent) {
        super();
        
        this.m_Container = clientComponent.getContainer();
        this.m_ClientComponent = clientComponent;
        // A failure only prints the stack trace and leaves m_bundle null, so getBundle later falls
        // back to the component's own bundle.
        try {
            this.m_bundle = ABusinessPublisherBundle.getBundle(this.m_Container.getLocaleController().getInterfaceLocale());
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    private void addPopupAction(IPopupAccess popupAccess, String action, AIconType iconType, int command, AGuiActionConfig config ) {
        // The action is registered under the path of the config's path type, so the config decides
        // where it appears in the popup.
        popupAccess.addPopupAction(config.getPathType().getPath(), new APopupAction(action, iconType == null ? null : iconType.getIcon(), command, config));
    }

    private AMenuAction addMenuAction(IGuiBarAccess guiBarAccess, String label, char mnemonic, AIconType iconType, int command, AGuiActionConfig config, ActionID actionID ) {
        AMenuAction action = new AMenuAction(label, iconType == null ? null : iconType.getIcon(), mnemonic, command,  config);    
        // The action ID is optional; every call in createGuiBarAccess passes null, so none is set
        // there.
        if (actionID != null) 
            action.setActionID(actionID);
        guiBarAccess.addGuiAction(config.getPathType().getPath(), action);
        return action;
    }
    
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        // Stored before the mask is computed so that getSelectedItems reflects this popup's
        // selection.
        m_event = event;
        int iPopupinfo = getPopupInfo(m_event);
        // Either the database bit or the export-list bit of the returned mask offers web export
        // under command 1.
        if (((iPopupinfo & FUNC_TYPE_BP_DB_EXPORTS) == FUNC_TYPE_BP_DB_EXPORTS) ||
                ((iPopupinfo & FUNC_TYPE_DATABASE) == FUNC_TYPE_DATABASE))
        {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_web_export, GUI_ACCESS_ICONTYPE_new_export, 1, APopupActionConfig.PUBLISH_SERV);
            // A new action for this event's selected nodes replaces the previous one, and it is
            // what getGuiAction hands out afterwards.
            m_webexportAction = new AStaticPublisherAction(event.getSelectedNodes(), APopupActionConfig.PUBLISH_SERV, m_ClientComponent);
            popupAccess.addPopupAction(new APathItem[0], m_webexportAction);
        }
        // getPopupInfo sets bit 0x0004 only when a single export item is selected. A server export
        // item must also have a database context other than NULL_DATABASE.
        if ((iPopupinfo & FUNC_TYPE_BP_DB_EXPORT_ITEM) == FUNC_TYPE_BP_DB_EXPORT_ITEM) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_admin_export, GUI_ACCESS_ICONTYPE_admin_export, 4, APopupActionConfig.BP_DB_SRV_EXPORT_ITEM);
        }
        // Update export follows the same single-selection rule, so with two export items selected
        // only delete and change status remain.
        if ((iPopupinfo & 0x0008) == 0x0008) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_update_export, GUI_ACCESS_ICONTYPE_update_export, 8, APopupActionConfig.BP_DB_SRV_EXPORT_ITEM);
        }
        // Bit 0x0010 is set for any number of selected export items.
        if ((iPopupinfo & FUNC_TYPE_BP_SRV_EXPORT_ITEM) == FUNC_TYPE_BP_SRV_EXPORT_ITEM) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_delete_export, GUI_ACCESS_ICONTYPE_delete_export, 16, APopupActionConfig.BP_DB_SRV_EXPORT_ITEM);
        }
        if ((iPopupinfo & 0x0020) == 0x0020) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_change_status, GUI_ACCESS_ICONTYPE_activate_export, 32, APopupActionConfig.BP_ACTIVATE_EXPORT);
        }
        // A selected web application list sets bit 0x0040 and a web application item sets bit
        // 0x0080, and each bit offers its own command.
        if ((iPopupinfo & 0x0040) == 0x0040) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_new_webappsrv, GUI_ACCESS_ICONTYPE_new_webappsrv, 64, APopupActionConfig.BP_NEW_WEBAPPSRV);
        }
        if ((iPopupinfo & 0x0080) == 0x0080) {
            addPopupAction(popupAccess, GUI_ACCESS_NAME_delete_webappsrv, GUI_ACCESS_ICONTYPE_delete_webappsrv, 128, APopupActionConfig.BP_DELETE_WEBAPPSRV);
        }

    }

    public void createGuiBarAccess(IGuiBarAccess barAccess, IGuiBarAccess menuAccess) {
        // Each menu action carries the same command bit as its popup counterpart (web export 1,
        // local export 2, admin 4, update 8, delete 16, change status 32, new server 64, delete
        // server 128), so one pair of masks drives both. The delete label comes from the common
        // bundle, while its mnemonic is read from this component's bundle.
        m_menus = new AMenuAction[] {
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.new_webappsrv.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.new_webappsrv.MNI"), null, 64, AMenuActionConfig.FILE_SERVER_ADDSERVER, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.delete_webappsrv.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.delete_webappsrv.MNI"), null, 128, AMenuActionConfig.FILE_SERVER_REMOVESERVER, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.web_export.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.web_export.MNI"), null, 1, AMenuActionConfig.FILE_PUBLISH_EXPORT, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.local_export.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.local_export.MNI"), null, 2, AMenuActionConfig.FILE_PUBLISH_EXPORT, null),

        addMenuAction(menuAccess, getCommonBundle().getString("ID_GUIACTION_TYPE.DELETE.MNI"),  getBundle().getMnemonic("ID_GUIACTION_TYPE.DELETE.MNI"), AIconType.DELETE, 16, AMenuActionConfig.EDIT_DELETE, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.change_status.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.change_status.MNI"), GUI_ACCESS_ICONTYPE_activate_export, 32, AMenuActionConfig.EDIT_WEBEXPORT, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.admin_export.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.admin_export.MNI"), GUI_ACCESS_ICONTYPE_admin_export, 4, AMenuActionConfig.EDIT_WEBEXPORT, null),
        addMenuAction(menuAccess, getBundle().getString("MAINWND.MAINMENU.update_export.MNI"),  getBundle().getMnemonic("MAINWND.MAINMENU.update_export.MNI"), GUI_ACCESS_ICONTYPE_update_export, 8, AMenuActionConfig.EDIT_WEBEXPORT, null)
        };
    }

 public void deactivateToolbarAndMenubar() {
     // With both masks zero, no command matches either mask, so each existing action becomes
     // INACTIVE rather than INVISIBLE.
     refreshToolbarAndMenubar(0, 0);
 }

 public void removeItemsFromToolbarAndMenubar() {
     // The count drops even when nothing is hidden afterwards.
     m_iVisibleComponentCount--;

     if(m_toolbarButtons == null) {
         return;
     }
     // Once the count reaches zero or less, every toolbar button and menu action is set INVISIBLE.
     if(m_iVisibleComponentCount > 0)
         return;
     
     for(int i = 0; i < m_toolbarButtons.length; i++) {
         m_toolbarButtons[i].setState(AGuiActionState.INVISIBLE);
     }
     for(int i = 0; i < m_menus.length; i++) {
         m_menus[i].setState(AGuiActionState.INVISIBLE);
     }
 }

 public void refreshToolbarAndMenubar(int iActiveMask, int iInvisibleMask) {
     // The toolbar is updated first, then the menu bar, each through adaptStatus with the same
     // masks.
     refreshToolbar(iActiveMask, iInvisibleMask);
     refreshMenubar(iActiveMask, iInvisibleMask);
 }

 private void refreshToolbar(int iActiveMask, int iInvisibleMask) {
     if(m_toolbarButtons == null) {
         return;
     }
     for(int index = 0; index < m_toolbarButtons.length; index++) {
         adaptStatus(m_toolbarButtons[index], iActiveMask, iInvisibleMask);
     }
 }
 
 private void refreshMenubar(int iActiveMask, int iInvisibleMask) {
     if(m_menus == null) {
         return;
     }
     for(int index = 0; index < m_menus.length; index++) {
         adaptStatus(m_menus[index], iActiveMask, iInvisibleMask);
     }
 }

 public void destroySomethingInGuiAccessHelper() {
     // Clears the bundle, both action arrays and the container. getInterfaceLocale reads
     // m_Container, so getCommonBundle needs it still set, while getBundle would reload from the
     // component.
     if(m_bundle != null)
         m_bundle = null;
     if(m_menus != null) {
         int size = m_menus.length;
         for (int i=0; i<size; i++)
             m_menus[i] = null;
         m_menus = null;
     }
     if(m_toolbarButtons != null) {
         int size = m_toolbarButtons.length;
         for (int i=0; i<size; i++)
             m_toolbarButtons[i] = null;
         m_toolbarButtons = null;
     }
     m_Container = null;
 }

 private class AMenuAction extends ABusinessPublisherAction {
     /**
      * The label is passed as both the action text and the second text argument.
      */
     public AMenuAction(String label, Icon icon, char mnemonic, int command, AGuiActionConfig config) {
         super(AGuiAccessHelper.this.getGuiAccessInterface(), label, icon, label, mnemonic, command,  config);
     }
 }

private class AToolBarAction extends ABusinessPublisherAction {
    public AToolBarAction(String text, Icon icon, int command, AGuiActionConfig config) {
        // No label is set; the second text comes from the key MAINWND.TOOLBAR.<text>.MNI, and char
        // 0 means no mnemonic.
        super(AGuiAccessHelper.this.getGuiAccessInterface(), null, icon, AGuiAccessHelper.this.getBundle().getString("MAINWND.TOOLBAR." + text + ".MNI"), (char)0, command,  config);
    }
}

private class APopupAction extends ABusinessPublisherAction {
    public APopupAction(String action, Icon icon, int command, AGuiActionConfig config) {
        // Label, second text and mnemonic all come from one key; for example, action change_status
        // reads MAINWND.POPUP.change_status.MNI.
        super(AGuiAccessHelper.this.getGuiAccessInterface(), AGuiAccessHelper.this.getBundle().getString("MAINWND.POPUP." + action + ".MNI"), icon, AGuiAccessHelper.this.getBundle().getString("MAINWND.POPUP." + action + ".MNI"), AGuiAccessHelper.this.getBundle().getMnemonic("MAINWND.POPUP." + action + ".MNI"), command, config);
        // Popup actions start ACTIVE because a popup only offers the commands getPopupInfo
        // allowed.
        setState(AGuiActionState.ACTIVE);
    }
}

private void adaptStatus(ABusinessPublisherAction action, int iActiveMask, int iInvisibleMask)
{
    if(action != null) {
        // Every bit of the command must be set in a mask, and the active mask wins over the
        // invisible one. Example: command 8 with active mask 0x3C becomes ACTIVE; with active 0
        // and invisible 0x08 it becomes INVISIBLE; with both masks 0 it becomes INACTIVE.
        if((iActiveMask & action.getCommand()) == action.getCommand())
            action.setState(AGuiActionState.ACTIVE);
        else if((iInvisibleMask & action.getCommand()) == action.getCommand())
            action.setState(AGuiActionState.INVISIBLE);
        else
            action.setState(AGuiActionState.INACTIVE);
    }
}

/* Maps the kinds of the selected nodes to a mask of the popup commands to offer. */
public  int getPopupInfo(IClientEvent event) {
        int iReturn = 0;
        INodeId[] nodeids = event.getSelectedNodes();
        int length = nodeids.length;
        int iModel = 0;
        // Each node adds the bit for its kind, and a database node counts only if it has a
        // database context. A node of any other kind clears all bits collected so far, though
        // later nodes can add bits again.
        for (int i=0; i<length; i++){
            if (nodeids[i].getKind() == ANodeKind.BP_DB_EXPORTS){
                iModel = iModel | FUNC_TYPE_BP_DB_EXPORTS;
            } 
            else if (nodeids[i].getKind() == ANodeKind.BP_DB_EXPORT_ITEM){
                iModel = iModel | FUNC_TYPE_BP_DB_EXPORT_ITEM; 
            }
            else if (nodeids[i].getKind() == ANodeKind.BP_SRV){
                iModel = iModel | FUNC_TYPE_BP_SRV_EXPORTS; 
            }
            else if (nodeids[i].getKind() == ANodeKind.BP_SRV_EXPORT_ITEM){
                iModel = iModel | FUNC_TYPE_BP_SRV_EXPORT_ITEM; 
            }
            else if ((nodeids[i].getKind() == ANodeKind.DATABASE) && (nodeids[i].getDatabaseContext() != null)){
                iModel = iModel | FUNC_TYPE_DATABASE;
            }
            else if (nodeids[i].getKind() == ANodeKind.BP_SRV_WEBAPPS){
                iModel = iModel | FUNC_TYPE_BP_SRV_WEBAPPS; 
            }
            else if (nodeids[i].getKind() == ANodeKind.BP_SRV_WEBAPP_ITEM){
                // A web application item also sets the export-list bit, which adds web export to
                // its popup.
                iModel = iModel | FUNC_TYPE_BP_SRV_WEBAPP_ITEM | FUNC_TYPE_BP_DB_EXPORTS; 
            }
            else if (nodeids[i].getKind() == ANodeKind.META_WEBPUBLISHER_SCRIPT){
                iModel = iModel | META_WEBPUBLISHER_SCRIPT_ITEM; 
            }
            else {
                iModel = iModel & 0;
            }
        }
        // Node-kind bits are translated here into popup command bits: database 0x1 gives 0x2 and
        // export list 0x2 gives 0x1, and either one opens web export.
        if ((iModel & 0x0001) == 0x0001)
            iReturn |= FUNC_TYPE_BP_DB_EXPORTS;
        if ((iModel & 0x0002) == 0x0002)
            iReturn |= FUNC_TYPE_DATABASE;
        if ((iModel & FUNC_TYPE_BP_SRV_WEBAPP_ITEM) == FUNC_TYPE_BP_SRV_WEBAPP_ITEM)
            iReturn |= FUNC_TYPE_DATABASE;
        // Example: one database export item gives iModel 0x4 and returns 0x10|0x4|0x8|0x20 = 0x3C,
        // which offers delete, admin, update and change status. Two such items return 0x30.
        if ((iModel & 0x0004) == 0x0004) {
            iReturn |= 0x0010;
            if (length == 1) {
                iReturn = iReturn | 0x0004 | 0x0008;
            }
        }
        if ((iModel & 0x0010) == 0x0010) {
            iReturn |= 0x0010;
            if (length == 1) {
                // length counts every selected node, including nodes whose kind was not
                // recognised.
                if(nodeids[0].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE)
                    iReturn = iReturn | 0x0004 | 0x0008;
            }
        }
        if ((iModel & 0x0004) == 0x0004)
            iReturn |= 0x0020;
        if ((iModel & 0x0010) == 0x0010)
            iReturn |= 0x0020;
        // Web application list 0x20 gives 0x40 (new server) and item 0x40 gives 0x80 (delete
        // server), so a single item returns 0x81 together with web export. A server node 0x8 adds
        // nothing.
        if ((iModel & 0x0020) == 0x0020)
            iReturn |= 0x0040;
        if ((iModel & 0x0040) == 0x0040)
            iReturn |= 0x0080;
        if ((iModel & 0x0080) == 0x0080)
            iReturn |= 0x0100;
        // An empty selection returns 0, so the popup gets no actions.
        return iReturn;
    }

    public AStaticPublisherAction getWebexportAction() {
        return m_webexportAction;
    }

    /**
     * Same field as getWebexportAction; the report handler runs it, and it is null until some
     * popup offered web export.
     */
    public AStaticPublisherAction getGuiAction() {
        return m_webexportAction;
    }
    
    public IResourceBundle getBundle() {
        // Falls back to the component's bundle when the constructor failed or
        // destroySomethingInGuiAccessHelper cleared it. An exception is swallowed, so null can be
        // returned.
        if (m_bundle == null) {
            try {
                m_bundle = m_ClientComponent.getBundle();
            } catch (Exception e) {
            }
        }
        return m_bundle;
    }

    public INodeId[] getSelectedItems() {
        // Null until the first popup has been built.
        if (m_event == null)
            return null;
        return m_event.getSelectedNodes();
    }

    public ABusinessPublisherComponent getClientComponent() {
        return m_ClientComponent;
    }

    public IGuiAccessHelper getGuiAccessInterface() {
        // The inner action classes pass this to their super constructor as their helper.
        return this;
    }
    
    private IResourceBundle getCommonBundle() {
        // Looked up on each call using the container's current interface locale.
        return ACommonBundle.getBundle(getInterfaceLocale());
    }

    private Locale getInterfaceLocale() {
        return m_Container.getLocaleController().getInterfaceLocale();
    }

}
