/*
 * Dialog page that changes the database administrator password on the node's server. Unlike the
 * other administrator pages, it reaches its handler through getAdminProxy rather than the
 * architect proxy, both for the test and for the change. apply checks the retype match, then the
 * old password on the server, then asks before accepting an empty password. After that it calls
 * changePassword and reports a failure with the generic error message. m_passwordChanged carries
 * the outcome from changePassword back to apply.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class AChangeDBAdminPasswordPage extends AChangePasswordBasePage {
	private AChangeUserPassword m_functionBlock;
	private INodeId m_node;
	/**
	 * False at the start of each changePassword run and true only after the server change and the
	 * optional registry write both completed.
	 */
	private boolean m_passwordChanged;

	public AChangeDBAdminPasswordPage(AChangeUserPassword functionBlock, INodeId node, String title, IResourceBundle bundle) {
		super(title, bundle);
		m_functionBlock = functionBlock;
		m_node = node;
	}

	/**
	 * Prüft die Eingaben und ändert das Passwort; liefert false, wenn die Eingaben ungültig sind oder abgebrochen wurde.
	 */
	@Override
	public boolean apply() {
		// The local retype comparison runs before any server call; on a mismatch both new fields
		// are emptied.
		if (!isPasswordConfirmed()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT"),
					0);
			m_newPassword.setText("");
			m_newPasswordRetype.setText("");
			return false;
		}
		// Any server exception in isPasswordCorrect also lands here, shown as a wrong old
		// password, and the old field is cleared.
		if (!isPasswordCorrect()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT"),
					0);
			m_oldPassword.setText("");
			return false;
		}
		// Proceeding with an empty new password needs an explicit yes; a no returns false before
		// any change.
		if (hasPasswordZeroLength() && !AOptionPane.showYesNoDialog(m_functionBlock.getContainer().getParentFrame(),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN.STR"),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT"), 0, false)) {
			return false;
		}
		changePassword();
		// changePassword only logs the exception, so this generic message is the only feedback the
		// user gets about a failed change.
		if (!m_passwordChanged) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT"),
					0);
		}
		return m_passwordChanged;
	}

	private void changePassword() {
		// Cleared on entry so the flag never keeps a success from an earlier apply on the same
		// page.
		m_passwordChanged = false;
		try {
			m_functionBlock.getAdminProxy(m_node.getServerContext()).getDbAdminPasswordAccessHandler()
				.changeDbAdminPassword(getNewPassword());
		} catch (AAdminException ex) {
			ADebug.printStackTrace(ex);
			return;
		}
		// Skipped when the server call threw, because the catch block returns before this; the
		// value stored is the encrypted new password.
		if (m_useData.isSelected()) {
			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBADMIN_PASSWORD,
					APasswordHelper.encryptPassword(getNewPassword()));
		}
		m_passwordChanged = true;
	}

	/**
	 * Uses the same proxy and handler as changePassword; a thrown AAdminException is logged and
	 * reported as false.
	 */
	public boolean isPasswordCorrect() {
		try {
			return m_functionBlock.getAdminProxy(m_node.getServerContext()).getDbAdminPasswordAccessHandler()
				.testDbAdminPassword(getOldPassword());
		} catch (AAdminException ex) {
			ADebug.printStackTrace(ex);
			return false;
		}
	}

	/**
	 * Liefert die Id der HelpSeite
	 */
	@Override
	public String getHelpId() {
		return m_bundle.getString("HID_CHANGE_DBADMIN_PASSWORD.HLP");
	}

}
