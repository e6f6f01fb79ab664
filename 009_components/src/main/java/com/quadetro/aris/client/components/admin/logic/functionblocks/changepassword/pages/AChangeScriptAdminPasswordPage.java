/*
 * Dialog page that changes the script administrator password on the node's server through the
 * architect admin proxy's script handler. apply checks the retype match, then the old password on
 * the server, then asks before accepting an empty password, and finally calls changePassword. On a
 * server exception, changePassword sets m_changeFailed, shows the exception message and skips the
 * registry. Otherwise it stores the encrypted password in the login section if the checkbox is
 * ticked.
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

public class AChangeScriptAdminPasswordPage extends AChangePasswordBasePage {
	private AChangeUserPassword m_functionBlock;
	private INodeId m_node;
	/**
	 * Reset to false at the start of every changePassword and set to true only in its catch block;
	 * apply returns its negation.
	 */
	private boolean m_changeFailed;

	public AChangeScriptAdminPasswordPage(AChangeUserPassword functionBlock, INodeId node, String title, IResourceBundle bundle) {
		super(title, bundle);
		m_functionBlock = functionBlock;
		m_node = node;
	}

	/**
	 * Prüft die Eingaben und ändert das Passwort; liefert false, wenn die Eingaben ungültig sind oder abgebrochen wurde.
	 */
	@Override
	public boolean apply() {
		// Checked before contacting the server; a mismatch clears both new fields so they are
		// entered again as a pair.
		if (!isPasswordConfirmed()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT"),
					0);
			m_newPassword.setText("");
			m_newPasswordRetype.setText("");
			return false;
		}
		// A server error while testing also arrives here as false, so it is reported as a wrong
		// old password and the old field is emptied.
		if (!isPasswordCorrect()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT"),
					0);
			m_oldPassword.setText("");
			return false;
		}
		// An empty new password needs the user's yes; a no returns false and changes nothing.
		if (hasPasswordZeroLength() && !AOptionPane.showYesNoDialog(m_functionBlock.getContainer().getParentFrame(),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN.STR"),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT"), 0, false)) {
			return false;
		}
		changePassword();
		// The error message was already shown in changePassword, so only the flag is turned into
		// the result.
		return !m_changeFailed;
	}

	
	private void changePassword() {
		m_changeFailed = false;
		try {
			m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getScriptAdminPasswordAccessHandler()
					.changeScriptAdminPassword(getNewPassword());
		} catch (AAdminException ex) {
			ADebug.printStackTrace(ex);
			// The flag is set before the message dialog is shown, so it already holds the failure
			// while the dialog is open.
			m_changeFailed = true;
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					ex.getMessage(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT"),
					0);
			return;
		}
		// Only reached after a successful server change; the stored value is the encrypted new
		// password, and nothing is written if the box is clear.
		if (m_useData.isSelected()) {
			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD,
					APasswordHelper.encryptPassword(getNewPassword()));
		}
	}

	/**
	 * Asks the script handler to verify the old password; an AAdminException is logged and yields
	 * false.
	 */
	public boolean isPasswordCorrect() {
		try {
			return m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getScriptAdminPasswordAccessHandler()
				.testScriptAdminPassword(getOldPassword());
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
		return m_bundle.getString("HID_CHANGE_SCRIPTADMIN_PASSWORD.HLP");
	}
}
