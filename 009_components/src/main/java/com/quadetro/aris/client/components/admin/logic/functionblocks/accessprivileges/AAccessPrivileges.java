/*
 * Builds the access-privilege property pages of the admin component for a selected user or
 * user-group node. Each public getter resolves the node to its server-side user or group by
 * scanning the lists from the admin proxy. It then pairs that object with a tree-structure handler
 * and the logged-in user, and wraps a panel in an AAccessPrivilegesPage. getUsersPage uses an
 * explorer-based handler, getUsersPageBO and getResponsiblesPageBO use BO handlers, and the
 * responsibles page accepts only users. Unresolvable nodes yield null, while admin errors yield an
 * empty fallback page with the standard title; isDisabled decides whether the panel is read-only.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AAccessPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.ABOUserResponsibilitiesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AAccessPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AExplorerBasedTreeStructureHandler;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ATreeStructureHandlerBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ATreeStructureHandlerBOResponsible;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public class AAccessPrivileges extends AFunctionBlock {

  public AAccessPrivileges(AAdminConfigurationBase p_config) {
    super(p_config);
  }

  /**
   * 
   * @param p_currentnode INodeId
   * @param p_helpID String
   * @return IPropertyAndOptionPage
   */
  public IPropertyAndOptionPage getUsersPage(INodeId p_currentnode, String p_helpID) {

    IPropertyAndOptionPage page = null;
    IAdminProxy adminproxy = getAdminProxy(p_currentnode.getServerContext());
    IUserBase p_node = null;

    // Only USER and USERGROUP nodes are resolved. Any other kind leaves p_node null, and the
    // method returns null before the explorer proxy is fetched.
    if(p_currentnode.getKind().equals(ANodeKind.USER)) {
      p_node = getUser(p_currentnode, adminproxy);
    } else if(p_currentnode.getKind().equals(ANodeKind.USERGROUP)) {
      p_node = getUserGroup(p_currentnode, adminproxy);
    }

    if(p_node == null) {
      return null;
    }

    IExplorerProxy explorerproxy = AServerProxyFactory.getExplorerProxy(p_currentnode.getServerContext());

    try {
      // getLoggedInUser returns null when its lookup fails, and that null is passed to the handler
      // as it is.
      page = createPage(p_node, new AExplorerBasedTreeStructureHandler(
          p_currentnode,
          adminproxy,
          explorerproxy,
          p_node,
          getLoggedInUser(p_currentnode.getDatabaseContext()),
          adminproxy.getAccessRightAccessHandler()), p_helpID);
    } catch(AExplorerProxyException e) {
      // The exception is thrown before the assignment, so page is still null here and the caller
      // receives null.
      ADebug.printStackTrace(e);
      return page;
    } catch(AAdminException ex) {
      ADebug.printStackTrace(ex);
      // An admin error, such as isDisabled failing its privilege check, gives a placeholder page
      // with the standard title and an empty panel instead of null. The anonymous class may
      // capture p_helpID because the parameter is never reassigned.
      page = new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"),
          new ALayoutablePanel()) {
        public String getHelpId() {
          // In this fallback the help id is resolved as a bundle key, whereas createPage passes
          // p_helpID on to AAccessPrivilegesPage unresolved.
          return m_bundle.getString(p_helpID);
        }
      };
    }
    return page;
  }

  /**
   * 
   * @param p_currentnode INodeId
   * @param p_helpID String
   * @return IPropertyAndOptionPage
   */
  public IPropertyAndOptionPage getResponsiblesPageBO(INodeId p_currentnode, String p_helpID) {

    IPropertyAndOptionPage page = null;
    IAdminProxy adminproxy = getAdminProxy(p_currentnode.getServerContext());
    IUser p_node = null;

    // Unlike the other page getters, group nodes are not resolved here, so a USERGROUP node
    // returns null.
    if(p_currentnode.getKind().equals(ANodeKind.USER)) {
      p_node = getUser(p_currentnode, adminproxy);
    }

    if(p_node == null) {
      return null;
    }
    try {
      // The BO responsibles handler gets no explorer proxy, so only AAdminException has to be
      // handled.
      page = createResponsiblesPage(p_node, new ATreeStructureHandlerBOResponsible(
          adminproxy,
          p_node,
          getLoggedInUser(p_currentnode.getDatabaseContext())), p_helpID);
    } catch(AAdminException ex) {
      ADebug.printStackTrace(ex);
      page = new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"),
          new ALayoutablePanel()) {
        public String getHelpId() {
          return m_bundle.getString(p_helpID);
        }
      };
    }
    return page;
  }

  /**
   * createResponsiblesPage
   * 
   * @param p_node IUserBase
   * @param p_treestructurehandler IAccessTreeStructureHandler
   * @param p_helpID String
   * @return ADefaultPropertyAndOptionPage
   * @throws AAdminException 
   * @exception AAdminException
   */
  private ADefaultPropertyAndOptionPage createResponsiblesPage(IUserBase p_node,
      IAccessTreeStructureHandler p_treestructurehandler, String p_helpID)
      throws AAdminException {
    // isDisabled runs before the panel is built. Its AAdminException propagates to the caller,
    // which then shows the fallback page.
    ABOUserResponsibilitiesPanel panel =
        new ABOUserResponsibilitiesPanel(m_bundle, p_treestructurehandler, p_node,
            isDisabled(p_node));
    // The title uses the responsibles key, unlike createPage, which uses the general
    // access-privileges key.
    return new AAccessPrivilegesPage(panel, m_bundle
        .getString("ID_ADMIN_ACCPRIVS_RESPONSIBLE.DBT"), m_bundle, p_helpID);
  }

  /**
   * 
   * @param p_currentnode INodeId
   * @param p_helpID String
   * @return IPropertyAndOptionPage
   */
  public IPropertyAndOptionPage getUsersPageBO(INodeId p_currentnode, String p_helpID) {

    IPropertyAndOptionPage page = null;

    IAdminProxy adminproxy = getAdminProxy(p_currentnode.getServerContext());
    IUserBase p_node = null;

    if(p_currentnode.getKind().equals(ANodeKind.USER)) {
      p_node = getUser(p_currentnode, adminproxy);
    } else if(p_currentnode.getKind().equals(ANodeKind.USERGROUP)) {
      p_node = getUserGroup(p_currentnode, adminproxy);
    }

    if(p_node == null) {
      return null;
    }
    try {
      // This is the same flow as getUsersPage, but with the BO handler, which needs no explorer
      // proxy.
      page = createPage(p_node, new ATreeStructureHandlerBO(
          adminproxy,
          p_node,
          getLoggedInUser(p_currentnode.getDatabaseContext())), p_helpID);
    } catch(AAdminException ex) {
      ADebug.printStackTrace(ex);
      page = new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"),
          new ALayoutablePanel()) {
        public String getHelpId() {
          return m_bundle.getString(p_helpID);
        }
      };
    }
    return page;
  }

  /**
   * 
   * @param p_currentnode INodeId
   * @param p_adminproxy IAdminProxy
   * @return IUser
   */
  private static IUser getUser(INodeId p_currentnode, IAdminProxy p_adminproxy) {
    try {
      // Each call asks the proxy for the full user list of the node's database and scans it
      // linearly, so the cost grows with the number of users.
      IUser[] users = p_adminproxy.getUserAccessHandler().getAllUsers(
          p_currentnode.getDatabaseContext());
      for(int i = 0; i < users.length; i++) {
        // The user's id object is compared with the node id itself. A fetch error is logged and
        // gives null, just like no match.
        if(users[i].getId().equals(p_currentnode)) {
          return users[i];
        }
      }
    } catch(AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    return null;
  }

  /**
   * 
   * @param p_currentnode INodeId
   * @param p_adminproxy IAdminProxy
   * @return IUserGroup
   */
  private static IUserGroup getUserGroup(INodeId p_currentnode, IAdminProxy p_adminproxy) {
    try {
      // This does the same as getUser, but over the user-group list of the node's database.
      IUserGroup[] groups = p_adminproxy.getUserAccessHandler().getAllUserGroups(
          p_currentnode.getDatabaseContext());
      for(int i = 0; i < groups.length; i++) {
        if(groups[i].getId().equals(p_currentnode)) {
          return groups[i];
        }
      }
    } catch(AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    return null;
  }

  /**
   * 
   * @param dbContext IDatabaseContext
   * @return IUser
   */
  private static IUser getLoggedInUser(IDatabaseContext dbContext) {
    try {
      return AFunctionPrivilegeHelper.getLoggedInUser(dbContext);
    } catch(AAdminException ex) {
      // Callers receive null here and pass it on to the tree-structure handlers without checking
      // it.
      ADebug.printStackTrace(ex);
      return null;
    }
  }

  /**
   * 
   * @param p_node IUserBase
   * @param p_treestructurehandler IAccessTreeStructureHandler
   * @param p_helpID String
   * @return ADefaultPropertyAndOptionPage
   * @throws AAdminException 
   * @exception AAdminException 
   */
  private ADefaultPropertyAndOptionPage createPage(IUserBase p_node,
      IAccessTreeStructureHandler p_treestructurehandler, String p_helpID)
      throws AAdminException {
    AAccessPrivilegesPanel panel =
        new AAccessPrivilegesPanel(m_bundle, getConfig().isBO(), p_treestructurehandler, p_node,
            isDisabled(p_node));

    return new AAccessPrivilegesPage(panel, m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"), m_bundle,
        p_helpID);
  }

  /**
   * 
   * @param p_user IUserBase
   * @return boolean
   * @throws AAdminException 
   * @exception AAdminException
   */
  private boolean isDisabled(IUserBase p_user) throws AAdminException {
    // In a BO configuration the result is always false. Otherwise the panel is disabled when the
    // logged-in user lacks ARIS_USERMANAGEMENT in the node's database, or when the node is a
    // system user. For example, an admin with the privilege gives false || true for a system user,
    // so the panel is disabled. For a group the result is false || false, because a group is not
    // an IUser, so the panel is editable.
    return (getConfig().isBO()) ? false
        : !(AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
            p_user.getDbContext(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT))
            || ((p_user instanceof IUser && ((IUser) p_user).isSystemUser()));
  }
}
