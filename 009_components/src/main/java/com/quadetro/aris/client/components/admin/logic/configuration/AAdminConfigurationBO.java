/*
 * Configures the admin component for this database kind: it passes "PCA__" to the base
 * constructor, uses ".bdb" as the database file extension and the PCA help sets, and builds popup
 * actions, option pages and property page trees. The explorer configuration is created on first
 * request, while the email-change helper is only created in init(), so getChangeUserEmail()
 * returns null until init() has run. createUserPropertiesNodes fills inherited page fields that
 * commonDialogClosed and getUserIdentifier read later, so it must run before either of them. The
 * two global option pages are recreated on each createGlobalOptionsNodes call and then returned by
 * getPages().
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.ACommonOptionsPageBO;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.login.ABOLoginOptionsPage;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBO;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ABONewUser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AChangeUserEmail;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;

public class AAdminConfigurationBO extends AAdminConfigurationBase {

	/** gesamte Konfiguration für einen Explorer */
	private AExplorerConfigurationBase m_ExplorerConfiguration;

	/**
	 * Created in createGlobalOptionsNodes and returned second by getPages(); null before that
	 * call.
	 */
	private ABOLoginOptionsPage			m_loginPage;

	/**
	 * Created in createGlobalOptionsNodes and returned first by getPages(); null before that call.
	 */
	private ACommonOptionsPageBO		m_commonPage;

    /**
     * Assigned in init() after the base init, and used when building the user email page.
     */
    private AChangeUserEmail m_changeUserEmail;

	public AAdminConfigurationBO(IClientContainer clientContainer, AAdminComponent component) {
		super(clientContainer, component, "PCA__");
	}

    @Override
    protected void initUser() {
		// Installs ABONewUser, owned by this configuration, as the new-user helper in place of the
		// base one.
		m_newUser = new ABONewUser(this);
    }

	@Override
    public String getDbFileExtension() {
    	return ".bdb";
    }

	/**
	 * Returns the explorer configuration.
	 */
	@Override
	public AExplorerConfigurationBase getExplorerConfiguration() {
		// Built on the first call and cached, so later calls return the same instance.
		if (m_ExplorerConfiguration == null)
		{
			m_ExplorerConfiguration = new AExplorerConfigurationBO(this);
		}
		return m_ExplorerConfiguration;
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return AHelpSetType.HELPSETS_PCA;
	}

	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
		// In smart-input mode only the smart-input actions are added, and otherwise the base popup
		// entries are built; the server check below runs in both cases.
		if (isBOSmartInput())
			createSmartInputPopupAccess(popupAccess, clientEvent);
		else
			super.createPopupAccess(popupAccess, clientEvent);

	    INodeId[] selectedNodes = clientEvent.getSelectedNodes();
	    // Zero or several selected nodes add nothing further.
	    if (selectedNodes.length != 1)
	    	// only a single selection is handled
	    	return;

	    INodeId selectedNode = selectedNodes[0];
	    ADebug.Assert(selectedNode != null);

	    // A database creation action is offered only when the single selected node is a server in
	    // the admin tree.
	    if (isServer(selectedNode) && isAdminTree(clientEvent))
	    {
	    	getGuiHelper().createDatabaseBOCreatePopupAction(popupAccess, selectedNode);
	    }
	}

	public void createSmartInputPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
	    INodeId[] selectedNodes = clientEvent.getSelectedNodes();
	    // A null selection array, or anything other than exactly one selected node, adds no
	    // action.
	    if (clientEvent.getSelectedNodes() == null || clientEvent.getSelectedNodes().length != 1)
	        return; // only a single selection is handled

	    INodeId selectedNode = selectedNodes[0];
	    ADebug.Assert(selectedNode != null);

	    // Only a selected database node gets the change-password action.
	    if (isDatabase(selectedNode)) {
	        getGuiHelper().createChangeUserPasswordPopupAction(popupAccess, selectedNode);
	    }
	}
	@Override
	protected void createGlobalOptionsNodes(IExternalTreeNode ExtNode, boolean bCreate)
	{
		// Outside smart-input mode the base nodes are added first, with bCreate passed as false
		// whatever the caller gave. In every mode both pages below are then created anew and
		// appended, replacing any earlier instances held in the fields.
		if (!isBOSmartInput())
			super.createGlobalOptionsNodes(ExtNode, false);
		m_commonPage = new ACommonOptionsPageBO(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_component);
		ExtNode.addChildNode(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_commonPage);
		m_loginPage = new ABOLoginOptionsPage(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_component);
		ExtNode.addChildNode(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_loginPage);
	}

	@Override
	public void createUserPropertiesNodes(IExternalTreeNode ExtNode, INodeId selectedNode)
	{
		// The group association and function-privilege page fields used below are not assigned in
		// this method, so they must already be set by the base call or earlier.
		super.createUserPropertiesNodes(ExtNode, selectedNode);

		// Needs init() to have run, since getChangeUserEmail() is null before that.
		m_userEmailPage = getChangeUserEmail().getChangeEmailPage(selectedNode);
		m_userAccessPrivilegesPage = getAccessPrivileges().getUsersPageBO(selectedNode, "HID_USER_PROP_ACCESS.HLP");
        m_userResponsiblePrivilegesPage = getAccessPrivileges().getResponsiblesPageBO(selectedNode, "HID_USER_PROP_RESPONSIBILITIES.HLP");

		// The order of these calls is the order of the pages in the tree: email, groups, function
		// privileges, access, responsibilities.
		ExtNode.addChildNode(m_userEmailPage.getTitle(), m_userEmailPage);
		ExtNode.addChildNode(m_userGroupsAssociationPage.getTitle(), m_userGroupsAssociationPage);
		ExtNode.addChildNode(m_userFunctionPrivilegesPage.getTitle(), m_userFunctionPrivilegesPage);
		ExtNode.addChildNode(m_userAccessPrivilegesPage.getTitle(), m_userAccessPrivilegesPage);
		ExtNode.addChildNode(m_userResponsiblePrivilegesPage.getTitle(), m_userResponsiblePrivilegesPage);
	}

	@Override
	protected void createUserGroupPropertiesNodes(IExternalTreeNode ExtNode, INodeId selectedNode) {
		super.createUserGroupPropertiesNodes(ExtNode, selectedNode);

		// Group access reuses the users access page builder with the same help id as the user
		// properties.
		m_groupFunctionPrivilegesPage = getUserManagement().getGroupFunctionPrivilegesPage(selectedNode, "HID_USERGROUP_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP");
		m_groupAccessPrivilegesPage = getAccessPrivileges().getUsersPageBO(selectedNode, "HID_USER_PROP_ACCESS.HLP");

        ExtNode.addChildNode(m_groupFunctionPrivilegesPage.getTitle(), m_groupFunctionPrivilegesPage);
        ExtNode.addChildNode(m_groupAccessPrivilegesPage.getTitle(), m_groupAccessPrivilegesPage);
	}

    @Override
	protected void addPropertiesActions(IGuiBarAccess tbAccess, IGuiBarAccess mbAccess, APathItem[] path)
    {
    	super.addPropertiesActions(tbAccess, mbAccess, path);

        // The Properties entry goes only to the menu bar, after the base actions, and its action
        // config is cleared.
        AGuiAction propAction = AGuiActionType.PROPERTIES.createMenuAction(getGuiHelper().createOperationsHandler(), getInterfaceLocale());
        propAction.setActionConfig(null);
        mbAccess.addGuiAction(path, propAction);

    }

	@Override
	public IOptionsPage[] getPages() {
		// Both entries are null until createGlobalOptionsNodes has run.
		return new IOptionsPage[]{m_commonPage, m_loginPage};
	}

	@Override
	public boolean hasFunctionPrivilegeUserManagement(IDatabaseContext context) {
	    // For a database context, the management right is the same as the display right, which is
	    // the BO administration privilege.
	    return hasFunctionPrivilegeDisplayUserManagement(context);
	}

	/**
	 * For a single user this check always answers false.
	 */
	@Override
	public boolean hasFunctionPrivilegeUserManagement(IUser user) {
		// For the users access privileges
	    return false;
	}

	@Override
	public boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext context) {
        // A failing privilege query is logged and treated as not granted.
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                context, AFunctionPrivilegeHelper.BO_ADMINISTRATION);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * The user argument is ignored, so this gives the same answer as the one-argument overload.
     */
    public boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext context, IUser user) {
        // for the users access privileges
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                context, AFunctionPrivilegeHelper.BO_ADMINISTRATION);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

	@Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType, boolean accepted) {
        super.commonDialogClosed(dialogType, accepted);
        // The responsibilities page is applied only for an accepted dialog on a selected user
        // node, after the base handling; that page must have been set by
        // createUserPropertiesNodes.
        if (accepted && m_selectedNode != null) {
            if (m_selectedNode.getKind() == ANodeKind.USER) {
                m_userResponsiblePrivilegesPage.apply();
            }
        }
    }

    @Override
    protected String getUserIdentifier() {
        // The email typed on the email page serves as the user identifier, so that page must
        // already exist.
        return m_userEmailPage.getEmail();
    }

    public AChangeUserEmail getChangeUserEmail() {
        return m_changeUserEmail;
    }

    @Override
    protected void init() {
    	// The base init runs before the email helper is created.
    	super.init();
    	m_changeUserEmail = new AChangeUserEmail(this); 
    }
}
