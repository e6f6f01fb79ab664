/*
 * Builds the pages for changing user and administrator passwords in the admin component. Each
 * factory method creates a new page, passes this block to it and takes the dialog title from the
 * block's resource bundle. The two user-password pages receive the user that getUser returns for
 * the node, and the property page also gets the node's database context. The four administrator
 * pages receive the node and the bundle instead, which they later use to reach the node's server
 * context and look up their own texts.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeBPAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeConfigAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeDBAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeScriptAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeUserPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AUserPasswordPropertiesPage;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Holds no fields of its own, so every page it creates keeps its own input state and calling a
 * factory twice gives two unrelated pages.
 */
public class AChangeUserPassword extends AFunctionBlock {
	public AChangeUserPassword(AAdminConfigurationBase configuration) {
		super(configuration);
	}

	/**
	 * Shares its title key with the change page below; only this page also receives the node's
	 * database context.
	 */
	public AUserPasswordPropertiesPage getPropertyPage(INodeId node) {
		return new AUserPasswordPropertiesPage(this,
				getBundle().getString("ID_ADMIN_CHANGE_USER_PASSWORD.DBT"),
				getUser(node), node.getDatabaseContext());
	}

	public AChangeUserPasswordPage getChangePasswordPage(INodeId node) {
		return new AChangeUserPasswordPage(this,
				getBundle().getString("ID_ADMIN_CHANGE_USER_PASSWORD.DBT"),
				getUser(node));
	}

	/**
	 * The node is passed rather than a user because the page resolves the node's server context on
	 * every check and change to reach the database admin password handler.
	 */
	public AChangeDBAdminPasswordPage getChangeDBAdminPasswordPage(INodeId node) {
		return new AChangeDBAdminPasswordPage(this, node,
				getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT"),
				getBundle());
	}

	public AChangeConfigAdminPasswordPage getChangeConfigAdminPasswordPage(INodeId node) {
		return new AChangeConfigAdminPasswordPage(this, node,
				getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT"),
				getBundle());
	}

	/**
	 * Same pattern as the other administrator pages; only the title key and the page class differ,
	 * and the page picks its handler from the node's server context.
	 */
	public AChangeScriptAdminPasswordPage getChangeScriptAdminPasswordPage(INodeId node) {
		return new AChangeScriptAdminPasswordPage(this, node,
				getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT"),
				getBundle());
	}

	public AChangeBPAdminPasswordPage getChangeBPAdminPasswordPage(INodeId node) {
		return new AChangeBPAdminPasswordPage(this, node,
				getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN_DLG.DBT"),
				getBundle());
	}
}
