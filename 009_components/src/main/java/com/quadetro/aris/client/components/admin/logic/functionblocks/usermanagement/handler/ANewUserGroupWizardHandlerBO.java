/*
 * Runs the new-user-group wizard with only the base pages and a function-privileges page, without
 * prefix or method filter pages.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ANewUserGroupWizardHandlerBO extends ANewUserGroupWizardHandlerBase {
    public ANewUserGroupWizardHandlerBO(String label, String defaultTitle, String description, INodeId id, AAdminConfigurationBase base) {
        super(label, defaultTitle, description, id, base);
    }

    @Override
    protected IPage[] getNewUserGroupWizardPages(INodeId id) {
        this.m_functionPrivilegesPage = this.getConfig().getUserManagement().getGroupFunctionPrivilegesPage(id, "HID_USERGROUP_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP");
        return new IPage[]{this.m_namePage, this.m_associationPage, this.m_functionPrivilegesPage, this.m_summaryPage};
    }
}
