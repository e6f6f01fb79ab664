/*
 * Configures the admin component for this variant: database files use the ".bdb" extension, and
 * the variant adds its own popup actions, option pages and user/group property pages on top of the
 * inherited configuration. Popup building branches on isBOSmartInput, which decides whether the
 * inherited actions are built at all. Property and option dialogs are built by calling the
 * superclass first and then appending pages to the given tree node, so inherited page fields must
 * already be filled by the super calls. When a property dialog is closed with a true flag for a
 * user node, the responsibilities page is applied and the e-mail from the e-mail page is stored.
 * init must run before getChangeUserEmail returns a usable object.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.ACommonOptionsPageBO;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.login.ABOLoginOptionsPage;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBO;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ABONewUser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AChangeUserEmail;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.log.IFrameworkLogger;

public class AAdminConfigurationBO
    extends AAdminConfigurationBase {
  /**
   * Created on the first call to getExplorerConfiguration and reused afterwards.
   */
  private AExplorerConfigurationBase m_ExplorerConfiguration;
  /**
   * Replaced on every createGlobalOptionsNodes call and returned by getPages; null until that
   * method has run.
   */
  private ABOLoginOptionsPage m_loginPage;
  private ACommonOptionsPageBO m_commonPage;
  /**
   * Assigned in init, so it is null until init has run; createUserPropertiesNodes dereferences it
   * through getChangeUserEmail.
   */
  private AChangeUserEmail m_changeUserEmail;

  public AAdminConfigurationBO(IClientContainer container, AAdminComponent admincomponent) {
    super(container, admincomponent, "PCA__");
  }

  protected void initUser() {
    // Overrides the base hook so that new-user handling uses an ABONewUser bound to this
    // configuration.
    m_newUser = new ABONewUser(this);
  }

  public String getDbFileExtension() {
    return ".bdb";
  }

  public AExplorerConfigurationBase getExplorerConfiguration() {
    // Lazy creation without synchronization: the first caller creates the instance and later
    // callers get the same object.
    if (m_ExplorerConfiguration == null) {
      m_ExplorerConfiguration = (new AExplorerConfigurationBO(this));
    }
    return m_ExplorerConfiguration;
  }

  @Override
  public String[] getPackageIdentifiers() {
    return APackagePool.PACKAGES_BO;
  }

  public AHelpSetType[] getUsedHelpSets() {
    return AHelpSetType.HELPSETS_PCA;
  }

  public void createPopupAccess(IPopupAccess ipopupaccess, IClientEvent iclientevent) {
    // In smart-input mode the inherited popup entries are skipped entirely, and only the
    // smart-input actions are offered.
    if (isBOSmartInput()) {
      createSmartInputPopupAccess(ipopupaccess, iclientevent);
    } else {
      super.createPopupAccess(ipopupaccess, iclientevent);
    }

    // erweiterte Kommandos in PCA global
    INodeId[] selectedNodes = iclientevent.getSelectedNodes();
    // The extra command is offered only when exactly one node is selected; with zero or several
    // nodes nothing is added.
    if (selectedNodes.length == 1) {
      INodeId selectedNode = selectedNodes[0];

      ADebug.Assert(selectedNode != null);

      // The database-create action appears only for a server node that was selected inside the
      // admin tree.
      if ((isServer(selectedNode)) && isAdminTree(iclientevent)) {
        getGuiHelper().createDatabaseBOCreatePopupAction(ipopupaccess, selectedNode);
      }
    }
  }

  public void createSmartInputPopupAccess(IPopupAccess ipopupaccess, IClientEvent iclientevent) {
    INodeId[] selectedNodes = iclientevent.getSelectedNodes();
    // Returns without adding anything when the selection is null or does not contain exactly one
    // node.
    if (iclientevent.getSelectedNodes() == null || iclientevent.getSelectedNodes().length != 1) {
      return;
    } else {
      INodeId selectedNode = selectedNodes[0];

      ADebug.Assert(selectedNode != null);

      // Only database nodes get the change-password action; any other node kind yields an empty
      // smart-input popup.
      if (isDatabase(selectedNode)) {
        getGuiHelper().createChangeUserPasswordPopupAction(ipopupaccess, selectedNode);
      }
      return;
    }

  }

  protected void createGlobalOptionsNodes(IExternalTreeNode iexternaltreenode, boolean flag) {
    // The flag argument is ignored and false is always passed on. In smart-input mode the
    // inherited option pages are left out, but the common and login pages below are added in both
    // modes.
    if (!isBOSmartInput()) {
      super.createGlobalOptionsNodes(iexternaltreenode, false);
    }
    // The same resource string is used as the page title and as the tree label. The page objects
    // built here are the ones getPages later returns.
    m_commonPage = (new ACommonOptionsPageBO(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"),
            m_component));
    iexternaltreenode.addChildNode(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_commonPage);
    m_loginPage = (new ABOLoginOptionsPage(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"),
            m_component));
    iexternaltreenode.addChildNode(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_loginPage);
  }

  public void createUserPropertiesNodes(IExternalTreeNode iexternaltreenode, INodeId inodeid) {
    // super runs first because this method reads m_userGroupsAssociationPage and
    // m_userFunctionPrivilegesPage but never assigns them.
    super.createUserPropertiesNodes(iexternaltreenode, inodeid);
    m_userEmailPage = getChangeUserEmail().getChangeEmailPage(inodeid);

    m_userAccessPrivilegesPage = getAccessPrivileges().getUsersPageBO(inodeid,
        "HID_USER_PROP_ACCESS.HLP");
    m_userResponsiblePrivilegesPage = getAccessPrivileges().getResponsiblesPageBO(inodeid,
        "HID_USER_PROP_RESPONSIBILITIES.HLP");

    // The access page is registered as a listener so that it hears about group association
    // changes. The cast requires the page returned by getUsersPageBO to implement
    // IUserAssociationListener, otherwise a ClassCastException is thrown.
    m_userGroupsAssociationPage
    .addUserAssociationListener((IUserAssociationListener) m_userAccessPrivilegesPage);

    // Pages are added in this order: e-mail, groups, function privileges, access,
    // responsibilities.
    iexternaltreenode.addChildNode(m_userEmailPage.getTitle(), m_userEmailPage);
    iexternaltreenode.addChildNode(m_userGroupsAssociationPage.getTitle(),
        m_userGroupsAssociationPage);
    iexternaltreenode.addChildNode(m_userFunctionPrivilegesPage.getTitle(),
        m_userFunctionPrivilegesPage);
    iexternaltreenode.addChildNode(m_userAccessPrivilegesPage.getTitle(), m_userAccessPrivilegesPage);
    iexternaltreenode.addChildNode(m_userResponsiblePrivilegesPage.getTitle(),
        m_userResponsiblePrivilegesPage);
  }

  protected void createUserGroupPropertiesNodes(IExternalTreeNode iexternaltreenode,
      INodeId inodeid) {
    // super runs first because m_groupUsersAssociationPage, which is added below, is read here but
    // never assigned.
    super.createUserGroupPropertiesNodes(iexternaltreenode, inodeid);
    m_groupFunctionPrivilegesPage = getUserManagement().getGroupFunctionPrivilegesPage(inodeid,
        "HID_USERGROUP_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP");
    // Group access uses the same getUsersPageBO call and help id as the user dialog.
    m_groupAccessPrivilegesPage = getAccessPrivileges().getUsersPageBO(inodeid,
        "HID_USER_PROP_ACCESS.HLP");

    iexternaltreenode.addChildNode(m_groupUsersAssociationPage.getTitle(),
        m_groupUsersAssociationPage);
    iexternaltreenode.addChildNode(m_groupFunctionPrivilegesPage.getTitle(),
        m_groupFunctionPrivilegesPage);
    iexternaltreenode.addChildNode(m_groupAccessPrivilegesPage.getTitle(),
        m_groupAccessPrivilegesPage);
  }

  protected void addPropertiesActions(IGuiBarAccess iguibaraccess, IGuiBarAccess iguibaraccess1,
      APathItem apathitem[]) {
    super.addPropertiesActions(iguibaraccess, iguibaraccess1, apathitem);
    // Adds a properties menu action with its action config cleared to the second bar access, at
    // the given path, after the inherited actions.
    AGuiAction aguiaction = AGuiActionType.PROPERTIES.createMenuAction(getGuiHelper()
        .createOperationsHandler(), getInterfaceLocale());
    aguiaction.setActionConfig(null);
    iguibaraccess1.addGuiAction(apathitem, aguiaction);
  }

  public IOptionsPage[] getPages() {
    // Both entries are null until createGlobalOptionsNodes has run.
    return (new IOptionsPage[] { m_commonPage, m_loginPage });
  }

  public boolean hasFunctionPrivilegeUserManagement(IDatabaseContext idatabasecontext) {
    // For this variant the user-management privilege is the same as the display privilege.
    return hasFunctionPrivilegeDisplayUserManagement(idatabasecontext);
  }

  public boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext idatabasecontext) {
    // If the privilege query throws, the stack trace is printed and false is returned, so an error
    // counts as "no privilege".
    try {
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(idatabasecontext,
          AFunctionPrivilegeHelper.BO_ADMINISTRATION);
    } catch (AAdminException adminexception) {
      ADebug.printStackTrace(adminexception);

    }
    return false;
  }

  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType icommondialogstype,
      boolean flag) {
    super.commonDialogClosed(icommondialogstype, flag);
    // Acts only when flag is true and a user node is selected; otherwise only the inherited
    // handling runs.
    if ((flag) && (m_selectedNode != null)
        && (m_selectedNode.getKind() == ANodeKind.USER)) {

      // Responsibilities are applied before the identifier update. A failure in setUserIdentifier
      // is only logged as severe and is not rethrown, so the applied responsibilities remain.
      m_userResponsiblePrivilegesPage.apply();

      try {
        getUserManagement().setUserIdentifier(m_selectedNode.getServerContext(), m_user,
            m_userEmailPage.getEmail());
      } catch (AAdminException adminexception) {
        IFrameworkLogger.Logger.severe(adminexception, adminexception.getLocalizedMessage());
      }
    }
  }

  public AChangeUserEmail getChangeUserEmail() {
    return m_changeUserEmail;
  }

  protected void init() {
    super.init();
    // super.init runs first; after this, getChangeUserEmail returns a non-null object.
    m_changeUserEmail = new AChangeUserEmail(this);
  }

}
