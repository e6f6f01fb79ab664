/*
 * Dialog page that asks for a user name and password, prefilled from the registry defaults in
 * ALoginHelper, and logs in on apply. The constructor builds the rows at once. apply sends the
 * entered values through ALoginHelper.login, keeps the resulting participant and reports success
 * only when one was found, so getParticipant is null until a successful apply. The password is
 * decrypted from the registry value for display, and getLogin encrypts the typed password again.
 */
package com.quadetro.aris.client.components.age.common.login;

import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * AGE login page
 */
public class AAgeLoginPage extends ADefaultPage {

	private final IResourceBundle m_bundle;
	private final IClientContainer m_container;

	private final ATextField m_userNameTextField = new ATextField();
	private final APasswordField m_passwordTextField = new APasswordField("");
	private final ACheckBox m_asDefaultCheckBox = new ACheckBox();

	private final IServerContext m_serverContext;
	private final boolean m_showAsDefaultOption;

	/**
	 * Set by apply; null before the first apply and after a failed one.
	 */
	private AParticipant m_umcParticipant = null;

	/**
	 * @param container the client container
	 * @param bundle resources bundle
	 * @param title page title
	 * @param serverContext server context
	 * @param showAsDefaultOption whether "Default" option is shown on page
	 */
	public AAgeLoginPage(IClientContainer container, IResourceBundle bundle, String title, IServerContext serverContext,
						 boolean showAsDefaultOption) {

		super(title);
		m_container = container;
		m_bundle = bundle;
		m_serverContext = serverContext;
		m_showAsDefaultOption = showAsDefaultOption;

		// Runs after the field initializers, so the text fields already exist when they are
		// filled.
		fillMainPanel();
	}

	private void fillMainPanel() {
		AGELogin AGELoginInformation = ALoginHelper.getDefaultAGELoginInformation();
		m_userNameTextField.setText(AGELoginInformation.getLogin());
		// The registry default is an empty string when nothing was stored, so decryption is
		// skipped then and the field stays empty.
		if (AGELoginInformation.getPassword().length() != 0) {
			m_passwordTextField.setText(APasswordHelper.decryptPassword(AGELoginInformation.getPassword()));
		}

		ARow userNameRow = new ARow();
		userNameRow.add(new ALabel(m_bundle.getString("AGE_LOGIN_UserName.DBI")), AResizing.NONE);
		userNameRow.add(m_userNameTextField, AResizing.HORIZONTAL);

		ARow passwordRow = new ARow();
		passwordRow.add(new ALabel(m_bundle.getString("AGE_LOGIN_Password.DBI")), AResizing.NONE);
		passwordRow.add(m_passwordTextField, AResizing.HORIZONTAL);

		setTestIDs();

		m_Panel.add(userNameRow);
		m_Panel.add(passwordRow);
		// The checkbox is passed to login either way; hiding the row only keeps the user from
		// changing it.
		if (m_showAsDefaultOption) {
			ARow asDefaultRow = new ARow();
			asDefaultRow.add(new ALabel(m_bundle.getString("AGE_LOGIN_asDefault.DBI")), AResizing.NONE);
			asDefaultRow.add(m_asDefaultCheckBox, AResizing.NONE);
			m_Panel.add(asDefaultRow);
		}
		m_Panel.fillGap();
	}

	private void setTestIDs() {
		m_userNameTextField.setName(APADialogElementsID.LOGIN_USER_NAME.getTestID());
		m_passwordTextField.setName(APADialogElementsID.LOGIN_PASSWORD.getTestID());
		m_asDefaultCheckBox.setName(APADialogElementsID.LOGIN_DEFAULT_CHECK_BOX.getTestID());
	}

	@Override
	public String getHelpId() {
		return m_bundle.getString("HID_AGE_LOGIN.PAGE.HLP");
	}

	/**
	 * @return AGE login
	 */
	public AGELogin getLogin() {
		// Only the user name is trimmed; the password goes through as typed.
		String userName = m_userNameTextField.getText().trim();
		String password = APasswordHelper.encryptPassword(String.valueOf(m_passwordTextField.getPassword()));
		return new AGELogin(userName, password);
	}

	/**
	 * @return logged in participant
	 */
	public AParticipant getParticipant() {
		return m_umcParticipant;
	}

	@Override
	public boolean apply() {
		// The checkbox decides whether the credentials are written to the registry, and the final
		// true makes a failed login show the incorrect-name-or-password warning.
		m_umcParticipant = ALoginHelper.login(m_container, m_serverContext, getLogin(), m_asDefaultCheckBox.isSelected(),
				true);
		return m_umcParticipant != null;
	}
}
