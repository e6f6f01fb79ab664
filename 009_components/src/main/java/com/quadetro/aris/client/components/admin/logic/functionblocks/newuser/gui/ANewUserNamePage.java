/*
 * Wizard page that collects the user name, full name, password with confirmation, and a
 * system-user check box for a new user. Construction builds the controls, enables the check box
 * only when the logged-in user is a system user, and lays them out through the overridable
 * createPanel. Any edit or click on the check box fires a state change, so the wizard checks the
 * page again. The wizard reads the values through the getters and validates them with
 * isPasswordConfirmed, isPasswordBlank and the warning dialogs.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ANewUserNamePage extends ADefaultWizardPage {
	/**
	 * The fields are protected so subclasses such as the BO page can lay out the same controls
	 * differently.
	 */
	protected IResourceBundle m_bundle;
	protected ATextField m_userNameField;
	protected ATextField m_fullNameField;
	protected APasswordField m_passwordField;
	protected APasswordField m_passwordRetypeField;
	protected ACheckBox m_systemUser;
	protected IClientContainer m_container;
	protected INodeId m_nodeId;

	public ANewUserNamePage(String title, IClientContainer container,
			IResourceBundle bundle, INodeId nodeId, int nMaxUserNameLength) {
		super(title);
		m_bundle = bundle;
		m_container = container;
		m_nodeId = nodeId;
		// initGUI runs inside the constructor and calls the overridable createPanel, so an
		// override runs before any subclass field initializers and may rely only on the fields set
		// above.
		initGUI(nMaxUserNameLength);
	}

	private void initGUI(int nMaxUserNameLength) {
		createControls(nMaxUserNameLength);
		this.m_Panel = createPanel();
	}

	private void createControls(int nMaxUserNameLength) {
		// The caller sets the user-name limit, for example the value derived from the method in
		// architect mode or 250 in BO mode; the full name is capped at 100 below.
		this.m_userNameField = AControlFactory.createLimitedTextField(null, "", nMaxUserNameLength);
		// The component names come from AAdminDialogElementID, so the controls can be looked up by
		// name.
		this.m_userNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_NAME
				.toString());
		this.m_fullNameField = AControlFactory.createLimitedTextField(null, "", 100);
		this.m_fullNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_FULLNAME
				.toString());
		this.m_passwordField = new APasswordField("");
		this.m_passwordField.setName(AAdminDialogElementID.TEXTFIELD_USER_PASSWD
				.toString());
		this.m_passwordRetypeField = new APasswordField("");
		this.m_passwordRetypeField
				.setName(AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD
						.toString());
		this.m_systemUser = new ACheckBox();
		this.m_systemUser
				.setText(m_bundle
						.getString("ID_ADMIN_NEW_USER_SYSTEMUSER.CHK.DBI"));
		this.m_systemUser
				.setMnemonic(this.m_bundle
						.getMnemonic("ID_ADMIN_NEW_USER_SYSTEMUSER.CHK.DBI"));
		this.m_systemUser.setName(AAdminDialogElementID.CHECKBOX_SYSTEM_USER
				.toString());
		// If the logged-in user cannot be read, the exception is only printed and the check box
		// stays as constructed.
		try {
			IUser currentUser = AFunctionPrivilegeHelper
					.getLoggedInUser(m_nodeId.getDatabaseContext());
			m_systemUser.setEnabled(currentUser.isSystemUser());
		} catch (AAdminException ex) {
			ADebug.printStackTrace(ex);
		}

		// Listeners are installed last because each one attaches to a control created above.
		installControlListeners();
	}

	protected ALayoutablePanel createPanel() {
		ALabelPanel panel = new ALabelPanel(m_bundle);
		Object[][] components = { { "ID_ADMIN_NEW_USER_USERNAME.DBI",
				m_userNameField }, { "ID_ADMIN_NEW_USER_FULLNAME.DBI",
				m_fullNameField },
				{ "ID_ADMIN_NEW_USER_PASSWORD.DBI", m_passwordField },
				{ "ID_ADMIN_NEW_USER_PASSWORD_RETYPE.DBI",
						m_passwordRetypeField }, };
		for (Object[] component : components) {
			JComponent c = (JComponent) component[1];
			panel.add((String) component[0], ALabelPosition.LEFT, c,
					AResizing.HORIZONTAL);
		}
		// The check box goes below the labelled rows, with no label of its own and no resizing.
		panel.add(m_systemUser, AResizing.NONE);
		panel.fillGap();
		return panel;
	}

	private void installControlListeners() {
		this.m_userNameField.getDocument().addDocumentListener(
				new ADocumentListener());
		this.m_fullNameField.getDocument().addDocumentListener(
				new ADocumentListener());
		this.m_passwordField.getDocument().addDocumentListener(
				new ADocumentListener());
		this.m_passwordRetypeField.getDocument().addDocumentListener(
				new ADocumentListener());

		installSystemUserCheckBoxListener();
	}

	private void installSystemUserCheckBoxListener() {
		this.m_systemUser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ANewUserNamePage.this.fireStateHasChanged();
			}
		});
	}

	public String getUserName() {
		// The user name is trimmed, so " bob " becomes "bob", while the full name is returned
		// exactly as typed.
		return m_userNameField.getText().trim();
	}

	public String getFullName() {
		return m_fullNameField.getText();
	}

	public String getUserPassword() {
		return String.valueOf(m_passwordField.getPassword());
	}

	public boolean isSystemUser() {
		return m_systemUser.isSelected();
	}

	public void showPasswordWarning() {
		AOptionPane.showMessageDialog(this.m_container.getParentFrame(),
				getResourceString("ID_ADMIN_NEW_USER_PASSWORD_MATCH.WRG"),
				getResourceString("ID_ADMIN_NEW_USER_PASSWORD_MATCH.DBT"),
				2);
		// Both fields are cleared after a mismatch, so the user must enter the password twice
		// again.
		m_passwordField.setText("");
		m_passwordRetypeField.setText("");
	}

	/**
	 * Returns the answer code of the confirm dialog so the caller can decide whether to go on with
	 * a blank password.
	 */
	public int showSystemPasswordWarning() {
		return AOptionPane.showConfirmDialog(this.m_container.getParentFrame(),
				getResourceString("ID_ADMIN_NEW_USER_SYSTEM_PASSWORD_BLANK.WRG"),
				getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
				0);
	}

	public boolean isPasswordConfirmed() {
		// Compares the two fields as strings; two empty fields count as confirmed, which is why
		// blankness is checked separately by isPasswordBlank.
		return String.valueOf(m_passwordField.getPassword()).equals(String.valueOf(m_passwordRetypeField.getPassword()));
	}

	public boolean isPasswordBlank() {
		return String.valueOf(m_passwordField.getPassword()).equals("");
	}

	private String getResourceString(String resID) {
		return m_bundle.getString(resID);
	}

	public String getHelpId() {
		return getResourceString("HID_NEW_USER_NAME_PAGE.HLP");
	}

	/**
	 * Shared by the four text fields, so a change to any of their documents fires a state change.
	 */
	private class ADocumentListener implements DocumentListener {
		public void changedUpdate(DocumentEvent documentEvent) {
			ANewUserNamePage.this.fireStateHasChanged();
		}

		public void insertUpdate(DocumentEvent documentEvent) {
			ANewUserNamePage.this.fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent documentEvent) {
			ANewUserNamePage.this.fireStateHasChanged();
		}
	}
}
