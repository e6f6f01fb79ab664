/*
 * Base class for admin function blocks. At construction it takes the container and resource bundle
 * from an admin configuration, then gives subclasses shared helpers for server access, error
 * dialogs and tree updates. getAdminProxy picks the architect or the PCA web admin proxy from the
 * current GUI pattern family, and getUser turns a tree node into a user through that proxy.
 * Refresh, insert, rename, change, remove and validate calls are passed straight to the
 * configuration, which owns the navigation tree.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyPCA;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.utils.resource.IResourceBundle;

public class AFunctionBlock {
  /**
   * The container and bundle are copied from the configuration once in the constructor and are
   * protected, so subclasses read them directly instead of going through the getters.
   */
  protected IClientContainer m_container = null;

  protected IResourceBundle m_bundle = null;

  /**
   * The constructor dereferences this at once, so a null configuration fails with a
   * NullPointerException when the block is created.
   */
  private AAdminConfigurationBase m_config = null;

  /**
   * Konstruktor
   * 
   * @param p_config Konfiguration
   */
  public AFunctionBlock(AAdminConfigurationBase p_config) {
    m_config = p_config;
    m_container = m_config.getContainer();
    m_bundle = m_config.getBundle();
  }
  
  public AAdminConfigurationBase getConfig() {
    return m_config;
  }

  /**
   * Holt das Admin-Proxy über Client Container
   * @return IAdminProxy
   */
  public IAdminProxy getAdminProxy(IServerContext p_servercontext) {
    
    IAdminProxy ret = null;
    // The pattern mode decides which proxy type is requested, and the designer/architect/UML
    // family is tested first. If the mode belongs to neither family, ret stays null and the caller
    // gets no proxy.
    AGuiPatternType patterntype = m_container.getEnvironmentController().getGuiPatternMode();
    if(AGuiPatternType.isMemberOfFamily(patterntype, AGuiPatternType.FAMILY_DESIGNER_ARCHITECT_UML)) {
      ret = getAdminProxyArchitect(p_servercontext);
    } else if(AGuiPatternType.isMemberOfFamily(patterntype, AGuiPatternType.FAMILY_BO)) {
      ret = getAdminProxyPCA(p_servercontext);
    }
    
    return ret;
  }

  public IAdminProxyPCA getAdminProxyPCA(IServerContext p_servercontext) {
    // The cast relies on the server context handing back a PCA admin implementation for the
    // BO_WEBADMIN proxy type.
    return (IAdminProxyPCA) p_servercontext
        .getProxy(AServerProxyType.BO_WEBADMIN);
  }
  
  public IAdminProxyArchitect getAdminProxyArchitect(IServerContext p_servercontext) {
    return (IAdminProxyArchitect) p_servercontext
        .getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
  }

  /**
   * Gibt das resourcen bundle des funktions blocks
   * @return IResourceBundle
   */
  public IResourceBundle getBundle() {
    return m_bundle;
  }

  /**
   * Gibt den Container des Funktionsblock zurück
   * @return IClientContainer
   */
  public IClientContainer getContainer() {
    return m_container;
  }

  /**
   * Public Funktion zur Anzeige eines Fehlers
   * 
   * @param p_resourcekey
   *          Key in der Resourcen
   */
  public void showError(String p_resourcekey) {
    // The argument is a resource key, not display text, because it is resolved through the bundle
    // before display; the dialog is parented on the container's frame.
    AMessageDialog.showErrorDialog(getContainer().getParentFrame(),
        getBundle().getString(p_resourcekey));
  }

  /**
   * Reload Nodes
   */
  public void refreshNodes(INodeId[] reload) {
    getConfig().refreshNodes(reload);
  }

  /**
   * Inserted Nodes
   * 
   * @param parent
   * @param inserted
   */
  public void notifyNodesInserted(INodeId parent, INodeId inserted) {
    getConfig().notifyNodesInserted(parent, inserted);
  }

  /**
   * Inserted Nodes
   * 
   * @param parent
   * @param inserted
   */
  public void notifyNodesInserted(INodeId parent, INodeId[] inserted) {
    getConfig().notifyNodesInserted(parent, inserted);
  }

  /**
   * Renamed Node
   * 
   * @param renamed
   */
  public void notifyNodesRenamed(INodeId renamed, String oldName) {
    getConfig().notifyNodesRenamed(renamed, oldName);
  }

  /**
   * Change Node
   * 
   * @param changed
   */
  public void notifyNodesChanged(INodeId changed) {
    getConfig().notifyNodesChanged(changed);
  }

  /**
   * Change Node
   * 
   * @param changed
   */
  public void notifyNodesChanged(INodeId[] changed) {
    getConfig().notifyNodesChanged(changed);
  }

  /**
   * Remove Node
   * 
   * @param parent
   */
  public void notifyNodesRemoved(INodeId parent) {
    getConfig().notifyNodesRemoved(parent);
  }

  /**
   * Remove Node
   * 
   * @param removed
   */
  public void notifyNodesRemoved(INodeId parent, INodeId[] removed) {
    getConfig().notifyNodesRemoved(removed);
  }
  
  public void validateTree() {
    getConfig().validateTree();
  }
  
  public IUser getUser(INodeId p_node) {
    // The database context and proxy are both taken from the node itself, so the lookup runs
    // against the server and database that the node belongs to.
    IDatabaseContext ctx = p_node.getDatabaseContext();
    IAdminProxy adminproxy = getAdminProxy(p_node.getServerContext());
    // For USER nodes, the matching user is searched in the node's database. For any other kind,
    // the logged-in user of that database is returned instead.
    if(p_node.getKind() == ANodeKind.USER) {
      IUser[] users = new IUser[0];
      // If fetching fails, the error is logged and users stays the empty array. The loop then does
      // nothing and the method returns null.
      try {
        users = adminproxy.getUserAccessHandler().getAllUsers(ctx);
      } catch(AAdminException ex) {
        IClientLogger.Logger.severe(ex, ex.getMessage());
      }
      for(IUser user : users) {
        IUser tmp_user = user;
        // The match compares each user's id object directly with the node id, so the node itself
        // serves as the user's identifier.
        if(tmp_user.getId().equals(p_node)) {
          return tmp_user;
        }
      }
    } else {
      try {
        return AFunctionPrivilegeHelper.getLoggedInUser(ctx);
      } catch(AAdminException ex) {
        // A failed logged-in lookup is only logged, and control falls through to return null.
        IClientLogger.Logger.severe(ex.getMessage());
      }
    }
    return null;
  }
}
