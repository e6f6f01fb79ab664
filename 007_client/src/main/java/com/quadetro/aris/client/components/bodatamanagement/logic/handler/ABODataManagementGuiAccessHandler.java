/*
 * Builds and maintains the data management menu and popup actions and runs the operations behind
 * them. Six menu actions are created once: four under the Synchronize menu, two under the Enable
 * menu. Every selection update stores the selection, tracks whether a database is selected, and
 * re-evaluates each menu action's state through one shared rule set. Popup actions capture the
 * nodes of their triggering event and get their state once. Synchronization runs in a progress
 * dialog task. On success it reports, then tells the update controller to refresh the synchronized
 * nodes. Sheet and savepoint toggles call the component directly.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class ABODataManagementGuiAccessHandler implements IGuiAccessHandler {
  /**
   * Operation codes select the resource key, the menu section, the enabling rule and the action
   * run for each menu or popup item.
   */
  private static final int OP_SYNC_LOADED          = 10;
  private static final int OP_SYNC_ALL             = 11;
  private static final int OP_ACTIVATE             = 12;
  private static final int OP_DEACTIVATE           = 13;
  private static final int OP_ACTIVATESYNC         = 14;
  private static final int OP_DEACTIVATESYNC       = 15;
  /**
   * Not an operation; it only names the popup submenu path that holds the two sync items.
   */
  private static final int PATH_SYNC               = 100; 
 
  
  private final ABODataManagement m_component;
  /**
   * Stays null until createGuiBarAccess builds the menu bar; updateGuiAccess skips state updates
   * until then.
   */
  private AMenuAction[] m_guiActions = null;
  private INodeId[] m_Selection = null;
  /**
   * Gate for both sync operations, maintained by updateGuiAccess from the kind of the first
   * selected node.
   */
  private boolean m_isDBSelected = false;
  
  public ABODataManagementGuiAccessHandler(ABODataManagement comp) {
    m_component = comp;
  }
  
  
  /**
   * The menu must exist before updateGuiAccess, or the stored selection would not be applied to
   * the new actions' states.
   */
  public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menubarAccess) {    
    createMenuBar(menubarAccess);
    INodeId[] nodes = getSelection();
    updateGuiAccess(nodes);
  }


  /**
   * The popup shows only the two sync actions, both bound to this event's selected nodes under the
   * Synchronize path.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
    INodeId[] nodes = event.getSelectedNodes();
        
    APathItem path[] = {getPathItem(PATH_SYNC)};
    popupAccess.addPopupAction(path,new APopupAction(OP_SYNC_LOADED, nodes));
    popupAccess.addPopupAction(path,new APopupAction(OP_SYNC_ALL, nodes));
  }
  
  
  /**
   * Only the first node's kind decides the flag. A BO_SHEET keeps the previous value, so a sheet
   * selected right after a database still allows sync.
   */
  public void updateGuiAccess(INodeId[] nodes) {
    if (nodes == null || nodes.length == 0) {
      m_isDBSelected = false;
    }
    else {
      if (nodes[0].getKind() == ANodeKind.DATABASE)
      {
        m_isDBSelected = true;
      }
      else if (nodes[0].getKind() == ANodeKind.BO_ANALYSISGRP)
      {
        m_isDBSelected = false;
      }
      else if (nodes[0].getKind() == ANodeKind.BO_SHEET) {
        // a sheet keeps the previous database selection state
      }
      else {
        m_isDBSelected = false;
      }
    }
    
    // The selection is stored even before the menu exists, so the menu actions built later start
    // from it.
    m_Selection = nodes;
    
    if (m_guiActions == null) {
      return;
    }
    
    for (int i = 0; i < m_guiActions.length; i++) {
      m_guiActions[i].updateGuiState();
    }
    
  }
  
  
  private void createMenuBar(IGuiBarAccess menubarAccess) {
    
    // Array order matters: the loops below place indices 0 to 3 under Synchronize and 4 to 5 under
    // Enable.
    m_guiActions = new AMenuAction[6];
    m_guiActions[0] = new AMenuAction(OP_SYNC_LOADED);
    m_guiActions[1] = new AMenuAction(OP_SYNC_ALL);
    
    m_guiActions[2] =  new AMenuAction(OP_ACTIVATESYNC);
    m_guiActions[3] =  new AMenuAction(OP_DEACTIVATESYNC);
    m_guiActions[4] =  new AMenuAction(OP_ACTIVATE);
    m_guiActions[5] =  new AMenuAction(OP_DEACTIVATE);
    for(int i=0; i<=3; ++i)
    {
    	createMenu(menubarAccess, m_guiActions[i], "MAINWND.PATH.Synchronize.MNU");
    }
    
    for(int i=4; i<=5; ++i)
    {
    	createMenu(menubarAccess, m_guiActions[i], "MAINWND.PATH.Enable.MNU");
    }
   
  }

  private void createMenu(IGuiBarAccess menubarAccess, AGuiAction action, String menuLocation)
  {
    APathItem[] steps = new APathItem[1];
    
    steps[0] = new APathItem(getBundle(), menuLocation);
    
    menubarAccess.addGuiAction(steps, action);
  }
  
  /**
   * The returned id is the middle part of every resource key built by createResKey.
   */
  private static String getNameID(int op) {
    switch (op) {
      case OP_SYNC_LOADED:
        return "SynchronizeLoaded";

      case OP_SYNC_ALL:
        return "SynchronizeAll";

      case OP_ACTIVATE:
        return "Enable";
        
      case OP_DEACTIVATE:
        return "Disable";
        
      case OP_ACTIVATESYNC:
        return "EnableSavepoints";
        
      case OP_DEACTIVATESYNC:
        return "DisableSavepoints";
  
      case PATH_SYNC:
        return "Synchronize";
  
      default:
        return "";
    }
  }
  /**
   * Each selected node must pass every check, and the first failure returns INACTIVE; ACTIVE is
   * returned only when all nodes pass. If the module is not selected, the item is hidden outright.
   */
  private AGuiActionState getPopupItemVisibilityState(int op, INodeId[] nodeIds) {
    if (! isDatamanagementModule()) {
      return AGuiActionState.INVISIBLE;
    }
    
    if ((nodeIds == null) || (nodeIds.length == 0)) {
      return AGuiActionState.INACTIVE;
    }
    else {
      for(int i=0; i< nodeIds.length; ++i) {
        if (!hasFunctionRight(nodeIds[i].getDatabaseContext())) {
          return AGuiActionState.INACTIVE;
        }
      
        // Inside these cases a break only leaves the switch, so the loop moves on to the next
        // node.
        switch (op) {
          case OP_SYNC_LOADED:
          case OP_SYNC_ALL:
            // Sync is blocked while a refresh is running, when no database is selected, or when a
            // node's database is disconnected.
            if (!m_component.isRefreshEnabled()) {
              return AGuiActionState.INACTIVE;
            }
            
            if (m_isDBSelected) {
              if (!nodeIds[i].getDatabaseContext().isConnected()) {
                return AGuiActionState.INACTIVE;
              }
            }
            else {
              return AGuiActionState.INACTIVE;
            }
            break;
            
            case OP_ACTIVATE:
            {
              // Sheet and savepoint toggles need every selected node to be a BO_SHEET and the
              // component to allow that specific change.
              if(nodeIds[i].getKind() == ANodeKind.BO_SHEET && m_component.canEnableSheets())
              {
                break;
              }
              return AGuiActionState.INACTIVE;
            } 
            case OP_DEACTIVATE:
            {
            	if(nodeIds[i].getKind() == ANodeKind.BO_SHEET && m_component.canDisableSheets())
                {
                  break;
                }
                return AGuiActionState.INACTIVE;
            }
            case OP_ACTIVATESYNC:
            {
            	if(nodeIds[i].getKind() == ANodeKind.BO_SHEET && m_component.canEnableSyncPoint())
                {
                  break;
                }
                return AGuiActionState.INACTIVE;
            }
            case OP_DEACTIVATESYNC:
            {
            	if(nodeIds[i].getKind() == ANodeKind.BO_SHEET && m_component.canDisableSyncPoint())
                {
                  break;
                }
                return AGuiActionState.INACTIVE;
            }
          default:
            break;
      }
      }
    }
    
    return AGuiActionState.ACTIVE;
  }
  

  // menu section of the operation
  private static int getOpSection(int op) {
    // Both sync operations share section 1000 and every other operation uses 1100, which groups
    // the menu items.
    switch (op) {
    case OP_SYNC_LOADED:      
    case OP_SYNC_ALL:     
      return 1000;
    default:
    	return 1100;
    }
  }
  
  
  private static Icon getOpIcon(int op) {
    return null;
  }

  
  
  /**
   * For PATH_SYNC the mnemonic comes from "MAINWND.PATH.Synchronize.MNI" and the tooltip from
   * "MAINWND.TOOLBAR.Synchronize.TTP".
   */
  private APathItem getPathItem(int op) {
    return new APathItem(getBundle().getString("MAINWND.PATH.Synchronize.MNU"),
                         getOpMnemonic(op, "PATH"),
                         getOpIcon(op),
                         getToolTip(op));
  }
  
  private String getToolTip(int op) {
    return getBundle().getString(createResKey(op, "TOOLBAR", "TTP"));
  }

  
  private String getOpName(int op, String componentKey) {
    return getBundle().getString(createResKey(op, componentKey, "MNI"));
  }


  private char getOpMnemonic(int op, String componentKey) {
    return getBundle().getMnemonic(createResKey(op, componentKey, "MNI"));
  }


  private IResourceBundle getBundle() {
    return m_component.getBundle();
  }


  /**
   * Example: OP_SYNC_ALL with "MENU" and "MNI" yields "MAINWND.MENU.SynchronizeAll.MNI".
   */
  private static String createResKey(int op, String component, String key) {
    StringBuffer resKey = new StringBuffer(64);
    resKey.append("MAINWND");
    resKey.append('.');
    resKey.append(component);
    resKey.append('.');
    resKey.append(getNameID(op));
    resKey.append('.');
    resKey.append(key);

    return resKey.toString();
  }

  
  /**
   * Each branch ends with updateGuiAccess on the same nodes, so action states reflect the changed
   * component state.
   */
  private void executeOperation(int op, INodeId[] selNodes) {
    switch (op){
      case OP_SYNC_LOADED:
      {
        sync(selNodes, true);
        updateGuiAccess(selNodes);
      }break;
      case OP_SYNC_ALL:
      {
        sync(selNodes, false);
        updateGuiAccess(selNodes);      	
      }break;
      case OP_ACTIVATE:
      {
        m_component.EnableSheets();
        updateGuiAccess(selNodes); 
      }break;
      case OP_DEACTIVATE:
      {
        m_component.DisableSheets();
        updateGuiAccess(selNodes);  
      }break;
      case OP_ACTIVATESYNC:
      {
        m_component.EnableSyncPoints();
        // Both savepoint toggles also broadcast event 5021 with the affected nodes after the
        // component call.
        AEventHelper.sendEvent(m_component, 5021, selNodes);
        updateGuiAccess(selNodes);  
      }break;
      case OP_DEACTIVATESYNC:
      {
        m_component.DisableSyncPoints();
        AEventHelper.sendEvent(m_component, 5021, selNodes);
        updateGuiAccess(selNodes);  
      }break;
      default:
        break;
    }
    
  }

  /**
   * An empty or null selection does nothing; otherwise the work runs as the progress dialog's
   * task.
   */
  private void sync(final INodeId[] syncNodeId, final boolean syncLoadedOnly) {
    if ((syncNodeId == null) || (syncNodeId.length == 0)) {
      return;
    }
    final AProgressDialog progressDlg = new AProgressDialog(m_component.getParentFrame(),
                                                            null,
                                                            getBundle().getString("Sync.SynchronizeSavePoints.DBT"),
                                                            getBundle().getString("Sync.SynchronizeSavePoints.PRG"),
                                                            100,
                                                            false,
                                                            false);
    progressDlg.startTask(new Runnable() {
      public void run() {
        sync(progressDlg, syncNodeId, syncLoadedOnly);
      }
    });    
  }

  
  /**
   * The server and database of the first node serve the whole array, so all nodes are expected to
   * share that database.
   */
  private void sync(final AProgressDialog progressDlg, final INodeId[] nodeIds, boolean syncoLoadedOnly) {
    boolean success = false;
     
    try {
        // A token progress value; no further progress is reported until the dialog closes.
        progressDlg.setProgress(1);
      
      AServerProxyFactory.getBOCubeProxy(nodeIds[0].getServerContext()).getCube(nodeIds[0].getDatabaseContext()).sync(nodeIds, syncoLoadedOnly);
      success = true;
    }
    catch (AFinalizeException ex) {
      AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(),
          getBundle().getString("Sync.SynchronizeSavePointsError.ERR"),
          getBundle().getString("Sync.SynchronizeSavePoints.DBT"),
          JOptionPane.ERROR_MESSAGE);
      return;
    }
    
    finally {
      progressDlg.close();
      
      // Only a completed sync shows the success message and asks the update controller to refresh
      // the synchronized nodes.
      if (success) {
        AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(),
                                      getBundle().getString("Sync.SynchronizeSavePointsSuccess.INF"),
                                      getBundle().getString("Sync.SynchronizeSavePoints.DBT"),
                                      JOptionPane.INFORMATION_MESSAGE);
        AUpdateEvent updateEvt = new AUpdateEvent();
        updateEvt.refreshNodes(nodeIds);
        m_component.getContainer().getUpdateController().notifyUpdate(m_component, updateEvt);
      }
    }
  }
  
  private INodeId[] getSelection() {
    return m_Selection;
  }
  
  
  /**
   * Stricter than the event handler's check: a null context or the NULL_DATABASE placeholder
   * counts as having no right before any connection or privilege lookup.
   */
  private static boolean hasFunctionRight(IDatabaseContext dbContext) {
    try {
      if ((dbContext == null) || (dbContext == ANodeIdFactory.NULL_DATABASE)) {
        return false;
      }
      if (!dbContext.isConnected()) {
        return false;
      }
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.BO_DATAMANAGEMENT);
    
    } catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    return false;
  }
  
  
  private boolean isDatamanagementModule() {
    return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAMANAGEMENT);
  }
  
  /**
   * Menu actions start ACTIVE and are re-evaluated whenever updateGuiAccess runs. They read the
   * handler's current selection at execute time rather than keeping their own.
   */
  private class AMenuAction extends AGuiAction {
    final static String COMPONENT_KEY = "MENU";
    private int m_iOp;
    
    private AMenuAction(int op) {
      super(getOpName(op, COMPONENT_KEY), 
          ABODataManagementGuiAccessHandler.getOpIcon(op),
                      null, AGuiActionState.ACTIVE, getOpSection(op));
      m_iOp = op;    
    }

    
    public void execute() {
      INodeId[] selection = ABODataManagementGuiAccessHandler.this.getSelection();
      ABODataManagementGuiAccessHandler.this.executeOperation(m_iOp, selection);
    }
    
    /**
     * Applies the same rules as popup items to the handler's current selection.
     */
    private void updateGuiState () {
      INodeId[] selection = ABODataManagementGuiAccessHandler.this.getSelection();
      setState(getPopupItemVisibilityState(m_iOp, selection));
    }
  }
  /**
   * Unlike menu actions, a popup action keeps the nodes it was created with. Its state is computed
   * once in the constructor and not refreshed later.
   */
  private class APopupAction extends AGuiAction {
    final static String COMPONENT_KEY = "MENU";

    private INodeId[] m_OpArgs = null;
    private int m_iOp;
    
    private APopupAction(int op, INodeId[] nodeIds) {
      super(getOpName(op, COMPONENT_KEY), ABODataManagementGuiAccessHandler.getOpIcon(op), null, AGuiActionState.INACTIVE, getOpSection(op));
      setMnemonic(getOpMnemonic(op, COMPONENT_KEY));
      m_OpArgs = nodeIds;
      m_iOp = op;
      setState(getPopupItemVisibilityState(op, nodeIds));
    }
    
    
    public void execute() {
      ABODataManagementGuiAccessHandler.this.executeOperation(m_iOp, m_OpArgs);
    }
  }
  
}
