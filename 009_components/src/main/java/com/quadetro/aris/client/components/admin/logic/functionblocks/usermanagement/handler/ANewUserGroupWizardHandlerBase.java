/*
 * Drives the wizard that creates a user group. The constructor sets up the shared name,
 * user-association and summary pages, then asks the subclass for the full page array. Page changes
 * validate the group name on the first page and fill the summary before it is shown. handleFinish
 * creates the group from the name, the assigned users and the function privileges, and subclasses
 * read the result through getCreatedUserGroup.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupNamePage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupUsersAssociationPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Cursor;

public abstract class ANewUserGroupWizardHandlerBase
extends ADefaultWizardHandler {
    private INodeId m_node;
    private AAdminConfigurationBase m_base;
    protected ANewUserGroupNamePage m_namePage;
    protected AGroupUsersAssociationPage m_associationPage;
    protected AGroupFunctionPrivilegesPage m_functionPrivilegesPage;
    protected ANewUserGroupSummaryPageBase m_summaryPage;
    private IUserGroup m_userGroup;

    public ANewUserGroupWizardHandlerBase(String label, String defaultTitle, String description, INodeId id, AAdminConfigurationBase base) {
        super(label, defaultTitle, description);
        this.m_node = id;
        this.m_base = base;
        // These three pages must be set before the abstract call below, because subclasses place
        // them directly into the page array they return.
        this.m_summaryPage = this.m_base.getNewUserGroup().getSummaryPage(this.m_node);
        this.m_namePage = this.m_base.getNewUserGroup().getUserGroupNamePage(this.m_node);
        this.m_associationPage = base.getUserManagement().getNewGroupUsersPage(id);
        // The subclass hook runs while the subclass constructor has not yet finished, so it may
        // only rely on state set by this constructor.
        this.setPages(this.getNewUserGroupWizardPages(id));
    }

    @Override
    public boolean canGotoNextPage(IPage currentPage) {
        // On the first page only the name check decides, and the base wizard check is skipped for
        // that step.
        if (this.isFirstPage(currentPage) && currentPage instanceof ANewUserGroupNamePage) {
            return this.checkNameAndPassword();
        }
        IPage nextPage = this.getNextPage(currentPage);
        // The summary is filled only when the step leads into the last page and that page is a
        // summary page, so it always shows the current name, privilege names and user names.
        if (this.isLastPage(nextPage) && nextPage instanceof ANewUserGroupSummaryPageBase) {
            ((ANewUserGroupSummaryPageBase)nextPage).setUserGroupName(this.m_namePage.getUserGroupName());
            ((ANewUserGroupSummaryPageBase)nextPage).setFunctionRights(this.getFunctionRights());
            ((ANewUserGroupSummaryPageBase)nextPage).setUsers(this.getUsers());
        }
        return super.canGotoNextPage(currentPage);
    }

    private boolean checkNameAndPassword() {
        // Checks run in order: empty name, invalid name, existing group. Each failure restores the
        // default cursor before showing its warning.
        boolean nameOk = AAdminGuiHelper.isValidName(this.m_namePage.getUserGroupName());
        boolean nameEmpty = AAdminGuiHelper.isNameEmpty(this.m_namePage.getUserGroupName());
        if (nameEmpty) {
            this.m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
            this.m_base.getGuiHelper().showUserNameEmptyWarning();
            return false;
        }
        if (!nameOk) {
            this.m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
            this.m_base.getGuiHelper().showUserNameWarning();
            return false;
        }
        if (this.userGroupExists(this.m_node.getDatabaseContext())) {
            this.m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
            this.m_base.getGuiHelper().showUserGroupWarning();
        }
        // Existence is looked up again here, so the result reflects a second server query and not
        // the one that chose the warning.
        return !this.userGroupExists(this.m_node.getDatabaseContext()) && !nameEmpty && nameOk;
    }

    @Override
    public boolean canFinish(IPage currentPage) {
        // Finishing is allowed from any page, so handleFinish must repeat the existence and name
        // checks itself.
        return true;
    }

    @Override
    public boolean handleFinish() {
        if (this.userGroupExists(this.m_node.getDatabaseContext())) {
            this.m_base.getGuiHelper().showUserGroupWarning();
            return false;
        }
        if (this.checkNameAndPassword()) {
            // m_userGroup is set only when the name passes, and the method result is whether it is
            // non-null.
            this.m_userGroup = this.getConfig().getUserManagement().createUserGroup(this.getSelectedNode().getDatabaseContext(), this.m_namePage.getUserGroupName(), this.m_associationPage.getAssignedUsers(), this.m_functionPrivilegesPage.getSelectedFunctionPrivileges());
        }
        return this.m_userGroup != null;
    }

    private boolean userGroupExists(IDatabaseContext db) {
        try {
            // A name counts as taken when the lookup returns any group.
            return this.m_base.getNewUserGroup().getUserAccessHandler().getUserGroupByName(db, this.m_namePage.getUserGroupName()) != null;
        }
        catch (AAdminException ex) {
            // A failed lookup is logged and treated as if no group had that name.
            ADebug.println(ex.getMessage());
            return false;
        }
    }

    protected AAdminConfigurationBase getConfig() {
        return this.m_base;
    }

    protected INodeId getSelectedNode() {
        return this.m_node;
    }

    protected abstract IPage[] getNewUserGroupWizardPages(INodeId node);

    protected IUserGroup getCreatedUserGroup() {
        return this.m_userGroup;
    }

    /**
     * Turns the selected function privileges into their names, in selection order, for the summary
     * page.
     */
    protected String[] getFunctionRights() {
        IFunctionPrivilegeInfo[] functionPrivilegeInfos = this.m_functionPrivilegesPage.getSelectedFunctionPrivileges();
        String[] privileges = new String[functionPrivilegeInfos.length];
        for (int i = 0; i < functionPrivilegeInfos.length; ++i) {
            privileges[i] = functionPrivilegeInfos[i].getName();
        }
        return privileges;
    }

    protected String[] getUsers() {
        // Turns the assigned users into names, in the same order, for the summary page. No users
        // gives an empty array.
        IUser[] users = this.m_associationPage.getAssignedUsers();
        String[] userNames = new String[users.length];
        for (int i = 0; i < users.length; ++i) {
            userNames[i] = users[i].getName();
        }
        return userNames;
    }
}
