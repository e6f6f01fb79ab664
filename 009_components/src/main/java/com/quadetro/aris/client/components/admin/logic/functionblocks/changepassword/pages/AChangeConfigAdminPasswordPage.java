/*
 * Dialog page that changes the configuration administrator password on the node's server through
 * the architect admin proxy's config handler. apply validates in the same order as the other
 * administrator pages: retype match, old password on the server, then confirmation of an empty
 * password. It then calls changePassword and reads the result from m_passwordChanged. Unlike the
 * pages that track m_changeFailed, a failed change is reported by apply with the generic error
 * message, and the exception text goes only to the debug output.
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

public class AChangeConfigAdminPasswordPage extends AChangePasswordBasePage {
	private AChangeUserPassword m_functionBlock;
	private INodeId m_node;
	/**
	 * A success flag: false at the start of every changePassword and true only after the server
	 * call returned and the optional registry write is done.
	 */
	private boolean m_passwordChanged;

	public AChangeConfigAdminPasswordPage(AChangeUserPassword functionBlock, INodeId node, String title, IResourceBundle bundle) {
		super(title, bundle);
		m_functionBlock = functionBlock;
		m_node = node;
	}

	/**
	 * Prüft die Eingaben und ändert das Passwort; liefert false, wenn die Eingaben ungültig sind oder abgebrochen wurde.
	 */
	@Override
	public boolean apply() {
		// Cheap local check first; a mismatch clears both new fields and never contacts the
		// server.
		if (!isPasswordConfirmed()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT"),
					0);
			m_newPassword.setText("");
			m_newPasswordRetype.setText("");
			return false;
		}
		// A server exception during the test counts as a wrong password here, so the user sees the
		// wrong-password text and must retype the old one.
		if (!isPasswordCorrect()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT"),
					0);
			m_oldPassword.setText("");
			return false;
		}
		// The yes/no question appears only for an empty new password; a "no" aborts with false
		// before anything is sent.
		if (hasPasswordZeroLength() && !AOptionPane.showYesNoDialog(m_functionBlock.getContainer().getParentFrame(),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN.STR"),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT"), 0, false)) {
			return false;
		}
		changePassword();
		// The flag stays false only when the server threw, and the user then sees the generic
		// error message rather than the exception text.
		if (!m_passwordChanged) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT"),
					0);
		}
		return m_passwordChanged;
	}

	private void changePassword() {
		// Reset first so a success from an earlier attempt on the same page cannot mask a failure
		// now.
		m_passwordChanged = false;
		try {
			m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getConfigAdminPasswordAccessHandler()
					.changeConfigAdminPassword(getNewPassword());
		} catch (AAdminException ex) {
			ADebug.printStackTrace(ex);
			return;
		}
		// Writes the encrypted new password into the login section only when the user ticked the
		// checkbox and the server call succeeded.
		if (m_useData.isSelected()) {
			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD,
					APasswordHelper.encryptPassword(getNewPassword()));
		}
		m_passwordChanged = true;
	}

	/**
	 * Verifies the entered old password on the server; any AAdminException is logged and returned
	 * as false.
	 */
	public boolean isPasswordCorrect() {
		try {
			return m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getConfigAdminPasswordAccessHandler()
				.testConfigAdminPassword(getOldPassword());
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
		return m_bundle.getString("HID_CHANGE_CONFIGADMIN_PASSWORD.HLP");
	}
}
