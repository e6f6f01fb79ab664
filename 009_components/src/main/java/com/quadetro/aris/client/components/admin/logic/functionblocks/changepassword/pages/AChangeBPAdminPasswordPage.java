/*
 * Dialog page that changes the password handled by the business-publisher admin password handler
 * on the node's server. apply runs the checks in a fixed order: retype match, old password on the
 * server, then confirmation of an empty password. After that, changePassword sends the new
 * password through the architect admin proxy. Only if the server call succeeds and the inherited
 * checkbox is ticked is the password stored encrypted in the registry's login section. A failure
 * is reported to the user inside changePassword and passed back to apply through m_changeFailed.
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

public class AChangeBPAdminPasswordPage extends AChangePasswordBasePage {
	private AChangeUserPassword m_functionBlock;
	private INodeId m_node;
	/**
	 * Reset to false at the start of each changePassword call and set to true only when the server
	 * call throws, so apply's result reflects the latest attempt only.
	 */
	private boolean m_changeFailed;

	public AChangeBPAdminPasswordPage(AChangeUserPassword functionBlock, INodeId node, String title, IResourceBundle bundle) {
		super(title, bundle);
		m_functionBlock = functionBlock;
		m_node = node;
	}

	/**
	 * Prüft die Eingaben und ändert das Passwort; liefert false, wenn die Eingaben ungültig sind oder abgebrochen wurde.
	 */
	@Override
	public boolean apply() {
		// The retype match is tested first because it needs no server round trip; on a mismatch
		// both new-password fields are cleared so the user enters them again together.
		if (!isPasswordConfirmed()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN_DLG.DBT"),
					0);
			m_newPassword.setText("");
			m_newPasswordRetype.setText("");
			return false;
		}
		// isPasswordCorrect also returns false when the server call throws, so a server error is
		// shown with the same wrong-password message and the old-password field is cleared.
		if (!isPasswordCorrect()) {
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN_DLG.DBT"),
					0);
			m_oldPassword.setText("");
			return false;
		}
		// An empty new password goes through only if the user answers yes; answering no returns
		// false with no server change and no fields cleared.
		if (hasPasswordZeroLength() && !AOptionPane.showYesNoDialog(m_functionBlock.getContainer().getParentFrame(),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN.STR"),
				m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN_DLG.DBT"), 0, false)) {
			return false;
		}
		changePassword();
		// changePassword has already shown the server's error text on failure, so apply only turns
		// the flag into its return value and shows no second message.
		return !m_changeFailed;
	}

	private void changePassword() {
		m_changeFailed = false;
		try {
			m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getBusinessPublisherAdminPasswordAccessHandler()
				.changeBusinessPublisherAdminPassword(getNewPassword());
		} catch (AAdminException ex) {
			// The exception's own message is shown to the user, and returning here skips the
			// registry write, so no stored password is saved for a change the server rejected.
			ADebug.printStackTrace(ex);
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
					ex.getMessage(),
					m_bundle.getString("ID_ADMIN_CHANGE_PASSWORD_BPADMIN_DLG.DBT"),
					0);
			m_changeFailed = true;
			return;
		}

		// Reached only after the server accepted the change; the new password is encrypted before
		// it goes into the registry, and nothing is stored when the checkbox is clear.
		if (m_useData.isSelected()) {
			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD,
					APasswordHelper.encryptPassword(getNewPassword()));
		}
	}

	/**
	 * Asks the server to verify the entered old password; any AAdminException is logged and
	 * treated the same as a wrong password.
	 */
	public boolean isPasswordCorrect() {
		try {
			return m_functionBlock.getAdminProxyArchitect(m_node.getServerContext()).getBusinessPublisherAdminPasswordAccessHandler()
				.testBusinessPublisherAdminPassword(getOldPassword());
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
		return m_bundle.getString("HID_CHANGE_BPADMIN_PASSWORD.HLP");
	}
}
