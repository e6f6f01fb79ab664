/*
 * Backs the new-user wizard by building its pages from the configuration: architect mode gets the
 * plain name page and the architect summary, and any other mode gets the BO variants.
 * getUserNamePage must run before getUserAccessHandler, because it is the call that fetches and
 * stores the handler from the admin proxy of the node's server. The architect user-name limit
 * comes from the current method of a connected database, found on the context node or else on the
 * first selected node.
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
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Wizard for creating a new user
 */
public class ANewUser extends AFunctionBlock {

	/**
	 * Stays null until getUserNamePage has been called.
	 */
	private IUserAccessHandler m_userAccessHandler;

	public ANewUser(AAdminConfigurationBase config) {
		super(config);
	}

	public ANewUserNamePage getUserNamePage(INodeId contextNodeId) {
		m_userAccessHandler = getAdminProxy(contextNodeId.getServerContext()).getUserAccessHandler();

		if (getConfig().isArchitect()) {
			// AAttrDefHelper.getMaxAttrLen derives the user-name limit from the method that
			// getMethod finds, which is null when no connected database can be reached.
			return new ANewUserNamePage(m_bundle.getString("ID_ADMIN_NEW_USER.DBT"), 
					m_container, m_bundle, contextNodeId, 
					AAttrDefHelper.getMaxAttrLen(10, 1000, getMethod(contextNodeId)));
		} else {
			// BO mode uses a fixed user-name limit of 250 characters.
			return new ANewUserNamePageBO(m_bundle.getString("ID_ADMIN_NEW_USER.DBT"), 
					m_container, m_bundle, contextNodeId, 250);
		}
	}

	public ANewUserSummaryPageBase getSummaryPage() {
		if (getConfig().isArchitect()) {
			return new ANewUserSummaryPageArchitect(m_bundle.getString("ID_ADMIN_NEW_USER_SUMMARY.DBT"), m_bundle);
		} else {
			return new ANewUserSummaryPageBO(m_bundle.getString("ID_ADMIN_NEW_USER_SUMMARY.DBT"), m_bundle);
		}

	}

	public IUserAccessHandler getUserAccessHandler() {
		return m_userAccessHandler;
	}

	/**
	 * Tries the context node first, then falls back to the first node of the container's current
	 * selection; returns null if neither yields a method.
	 */
	private IAttributeMethod getMethod(INodeId contextNodeId) {
		IAttributeMethod method = getMethodFromNode(contextNodeId);
		if (null != method) {
			return method;
		}

		INodeId[] selectedNodes= m_container.getSelectionController().getSelectedNodes();
		if (null == selectedNodes || 0 == selectedNodes.length) {
			return null;
		}

		return getMethodFromNode(selectedNodes[0]);		
	}

	private static IAttributeMethod getMethodFromNode(INodeId node) {
		if (null == node) {
			return null;
		}

		IDatabaseContext context = node.getDatabaseContext();		
		// A disconnected context has no usable login, so it is treated like a missing node.
		if (null == context || !context.isConnected()) {
			return null;
		}

		IArisLoginInfo loginInfo = (IArisLoginInfo) context.getLoginInfo();
		return loginInfo.getCurrentMethod();
	}
}
