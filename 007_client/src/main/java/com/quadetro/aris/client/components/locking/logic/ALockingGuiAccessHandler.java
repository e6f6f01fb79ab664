/*
 * Supplies the lock, unlock and admin-unlock actions for the menu bar and the popup menu. The five
 * operation handlers are created once and shared by both menus, with the true-flag variants used
 * for groups. The menu always gets all five actions. The popup is built only for a non-empty
 * selection whose nodes all have one kind among group, model and object definition. Lock is left
 * out inside locked-model and locked-object tables, group or non-group unlock is chosen by the
 * first node's kind, and admin unlock is added only when the server reports the logged-in user as
 * a system user.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.locking.ILockingLogger;
import com.quadetro.aris.client.components.locking.actions.AAdminUnlockAction;
import com.quadetro.aris.client.components.locking.actions.ALockAction;
import com.quadetro.aris.client.components.locking.actions.AUnlockAction;
import com.quadetro.aris.client.components.locking.testid.ALockingPopupMenuID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ALockingGuiAccessHandler implements IGuiAccessHandler {

  private final IClientComponent m_component;
  /**
   * The true-flag unlock and admin-unlock instances act on groups; the others act on models and
   * object definitions.
   */
  private final IOperationHandler m_lock, m_unlock, m_groupUnlock, m_adminUnlock, m_groupAdminUnlock;

  public ALockingGuiAccessHandler(IClientComponent comp, IResourceBundle res) {
    m_component = comp;
    m_lock = new ALockAction(m_component, res);
    m_unlock = new AUnlockAction(m_component, res, false);
    m_groupUnlock = new AUnlockAction(m_component, res, true);
    m_adminUnlock = new AAdminUnlockAction(m_component, res, false);
    m_groupAdminUnlock = new AAdminUnlockAction(m_component, res, true);
  }

  @Override
  public void createGuiBarAccess( IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
    // The menu gets every action regardless of selection.
    menuAccess.addGuiAction(null, AGuiActionType.LOCK.createMenuAction(m_lock, getInterfaceLocale()));
    menuAccess.addGuiAction(null, AGuiActionType.UNLOCK.createMenuAction(m_unlock, getInterfaceLocale()));
    menuAccess.addGuiAction(null, AGuiActionType.UNLOCK_GROUP.createMenuAction(m_groupUnlock, getInterfaceLocale()));
    
    menuAccess.addGuiAction(null, AGuiActionType.ADMIN_UNLOCK.createMenuAction(m_adminUnlock, getInterfaceLocale()));
    menuAccess.addGuiAction(null, AGuiActionType.ADMIN_UNLOCK_GROUP.createMenuAction(m_groupAdminUnlock, getInterfaceLocale()));
  }

  @Override
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
    // checkSelection guarantees a non-empty, single-kind selection, which groupsSelected and
    // isAdminAvailable rely on when they read the first node.
    if (event != null && checkSelection(event.getSelectedNodes())) {
      IItemKind kind = null;
      // kind stays null when the event does not come from a table, so lock is then still offered.
      if( event.getEvent() != null && event.getEvent().getSource() instanceof ATableComponent) {
        kind = ((ATableComponent)event.getEvent().getSource()).getTableDef().getTableKind();
      }
      
      if (kind != ANodeKind.TABLE_LOCKED_MODEL && kind != ANodeKind.TABLE_LOCKED_OBJDEF) {
      m_lock.getState(event);
      AGuiAction lock = AGuiActionType.LOCK.createPopupMenuAction(m_lock, getInterfaceLocale());
      lock.setActionID(ALockingPopupMenuID.POPUP_LOCK_MODEL_ID);
      popupAccess.addPopupAction(null, lock);
      }
      // Both unlock handlers receive the event even though only one of their actions is added
      // below.
      m_unlock.getState(event);
      m_groupUnlock.getState(event);
      // Groups get the group instances, as the menu does: the others stay invisible on a group.
      AGuiAction unlock = !groupsSelected(event.getSelectedNodes()) ? AGuiActionType.UNLOCK.createPopupMenuAction(m_unlock, getInterfaceLocale())
              : AGuiActionType.UNLOCK_GROUP.createPopupMenuAction(m_groupUnlock, getInterfaceLocale());
      popupAccess.addPopupAction(null, unlock);
      // The same test id is used whether the group or the non-group unlock action was chosen.
      unlock.setActionID(ALockingPopupMenuID.POPUP_UNLOCK_MODEL_ID);

      // This makes a server call each time the popup is built for a valid selection.
      if (isAdminAvailable(event)) {
        m_adminUnlock.getState(event);
        m_groupAdminUnlock.getState(event);
        popupAccess.addPopupAction(null, !groupsSelected(event.getSelectedNodes()) ? AGuiActionType.ADMIN_UNLOCK.createPopupMenuAction(m_adminUnlock, getInterfaceLocale()) : AGuiActionType.ADMIN_UNLOCK_GROUP.createPopupMenuAction(m_groupAdminUnlock, getInterfaceLocale()));
      }
    }
  }

  private Locale getInterfaceLocale() {
    return m_component.getContainer().getLocaleController().getInterfaceLocale();
  }
  
  /**
   * For example, [MODEL, MODEL] gives true, [MODEL, GROUP] gives false, [OBJDEF] gives true, and a
   * null or empty array gives false.
   */
  private boolean checkSelection(INodeId[] selection) {
    if (selection != null && selection.length > 0) {
      ANodeKind kind = selection[0].getKind();
      for (INodeId id : selection) {
        if (kind != id.getKind()) {
          return false;
        }
      }
      // all nodes have the same kind
      if (kind == ANodeKind.GROUP || kind == ANodeKind.MODEL || kind == ANodeKind.OBJDEF) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Requires a non-empty array and looks only at the first node, which is enough because the
   * selection has already been checked to be of a single kind.
   */
  private boolean groupsSelected(INodeId[] selection) {
    return selection[0].getKind() == ANodeKind.GROUP;
  }
  
  /**
   * Returns false for a null context, for the NULL_DATABASE context, or when the server call fails
   * with an admin exception, which is logged; otherwise it returns the system-user flag of the
   * logged-in user.
   */
  public boolean isAdminAvailable( IClientEvent event) {
    IDatabaseContext ctx = event.getSelectedNodes()[0].getDatabaseContext();
    IAdminProxy proxy = getAdminProxy( ctx); 
    if( ctx != null && ctx != ANodeIdFactory.NULL_DATABASE) {
      try {
        return proxy.getUserAccessHandler().getUserByName( ctx, ctx.getLoginInfo().getUserName()).isSystemUser();
      } catch( AAdminException e) {
        ILockingLogger.Logger.severe( e, "error during server call"); //$NON-NLS-1$
        return false;
      }
    } else {
      return false;
    }
  }
  
  private IAdminProxy getAdminProxy( IDatabaseContext ctx) {
    // A null context gives a null proxy instead of a factory lookup.
    if( ctx == null) return null;
    IAdminProxy proxy = AServerProxyFactory.getAdminProxyArchitect(ctx.getServerContext());
    
    return proxy;
  }

}
