/*
 * Supplies the pages of the new-user wizard and picks one of two page variants depending on
 * whether the configuration reports architect mode. getUserNamePage also fetches the user access
 * handler for the node's server and stores it. getUserAccessHandler therefore returns null until
 * getUserNamePage has run, and afterwards returns the handler for the node of the most recent
 * call.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserNamePage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserNamePageBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageBase;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;

public class ANewUser extends AFunctionBlock {

    private IUserAccessHandler m_userAccessHandler;

    public ANewUser(AAdminConfigurationBase config) {
        super(config);
    }

    public ANewUserNamePage getUserNamePage(INodeId node) {
        // get the user access handler for the server of the given node
        m_userAccessHandler = getAdminProxy(node.getServerContext()).getUserAccessHandler();
        // create pages
        ANewUserNamePage page = null;
        // Architect mode gets the base page with a full-name field. Otherwise the BO variant is
        // used, which has no full-name field and shows the system-user check box as a labelled
        // row.
        if (getConfig().isArchitect()) {
            page = new ANewUserNamePage(m_bundle.getString("ID_ADMIN_NEW_USER.DBT"), m_container, m_bundle, node);
        } else {
            page = new ANewUserNamePageBO(m_bundle.getString("ID_ADMIN_NEW_USER.DBT"), m_container, m_bundle, node);
        }
        return page;
    }

    public ANewUserSummaryPageBase getSummaryPage(INodeId node) {
        ANewUserSummaryPageBase page = null;
        // Same architect/BO split as the name page, but the summary pages get neither the
        // container nor the node.
        if (getConfig().isArchitect()) {
            page = new ANewUserSummaryPageArchitect(m_bundle.getString("ID_ADMIN_NEW_USER_SUMMARY.DBT"), m_bundle);
        } else {
            page = new ANewUserSummaryPageBO(m_bundle.getString("ID_ADMIN_NEW_USER_SUMMARY.DBT"), m_bundle);
        }
        return page;
    }

    public IUserAccessHandler getUserAccessHandler() {
        return m_userAccessHandler;
    }

}
