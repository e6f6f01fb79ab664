package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserEmailPage;
import com.quadetro.aris.client.framework.identification.INodeId;

/*
 * This class works only in the BO model.
 * It distinguishes between architect and business model by using the AAdminConfigurationBase.isXXX()
 */
public class ABONewUser extends ANewUser {

	public ABONewUser(AAdminConfigurationBase config) {
		super(config);
	}

	/**
	 * Returns null unless the configuration is BO, so callers must handle a missing email page.
	 */
	public ANewUserEmailPage getUserEmailPage(INodeId contextNodeId) {
		if (getConfig().isBO()) {
			return new ANewUserEmailPage(m_bundle.getString("ID_ADMIN_NEW_USER_EMAIL.DBT"), m_container, m_bundle, contextNodeId);
		}

		return null;
	}
}
