/*
 * Provides a dialog page for editing DMS connection options, all prefilled from an options object
 * when the page is built. These are the login mode (single sign-on or user name and password),
 * user name, password with retype, a local folder with a directory chooser and a test-connection
 * flag. A change listener on both mode buttons makes the credential fields editable only in
 * user-and-password mode. Key listeners on the two password fields record whether the password was
 * edited. apply checks and writes the values back, but the password only when it was edited.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.documentmanagement.options.ADMSOptionsObject;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ADMSEditDMSPage extends ADefaultPage {

	private IResourceBundle m_bundle;

	private ARadioButton m_btn_sso;

	private ARadioButton m_btn_login;

	private ATextField m_user_name;

	private APasswordField m_password;

	private APasswordField m_retype_password;

	private ATextField m_local_folder;

	private ACheckBox m_test_conn;

	private ADMSComponent m_component;

	private ADMSOptionsObject m_optionsObj;

	/**
	 * Set by any typed key in either password field. It is never reset on this page, so once set,
	 * every apply compares and stores the password.
	 */
	private boolean passwordWasChanged = false;

	public ADMSEditDMSPage(ADMSComponent component, ADMSOptionsObject obj) {
		m_bundle = component.getBundle();
		m_component = component;
		m_optionsObj = obj;

		createEditDialog();
	}

	/**
	 * Is called if OK Button is pushed.
	 * <p>
	 * Stores the page values in the options object.
	 * 
	 * @return true indicates that the dialog can be closed
	 */
	public boolean apply() {
		// Cleared first, so that a mismatch or an unedited password leaves the options object
		// marked as unchanged.
		m_optionsObj.setPasswordWasChanged(false);
		if (passwordWasChanged) {
			// On a mismatch, apply returns false so the dialog stays open, and none of the other
			// fields are written.
			if (!isPasswordEquals(m_password.getPassword(), m_retype_password.getPassword())) {
				showWarningMessage("The passwords do not match. Please reenter both.");
				return false;
			}

			// The comparison happens before trimming, so " abc" and "abc" do not match, while
			// matching " abc " entries are stored as "abc".
			m_optionsObj.setPassword(String.valueOf(m_password.getPassword()).trim());
			m_optionsObj.setPasswordWasChanged(true);
		}

		if (m_test_conn.isSelected()) {
		}

		// set the gui values
		m_optionsObj.setLocalPath(m_local_folder.getText());
		// 1 = single sign-on, 2 = user name and password
		m_optionsObj.setLoginMode(m_btn_sso.isSelected() ? 1 : 2);
		m_optionsObj.setTestConnection(m_test_conn.isSelected());
		m_optionsObj.setUserName(m_user_name.getText());
		return true;
	}

	/**
	 * Compares character by character after checking the lengths. Only when both arrays match are
	 * they overwritten with '0' characters. Arrays that do not match are returned untouched.
	 */
	private boolean isPasswordEquals(char[] pass, char[] repeat) {
		if (pass.length != repeat.length) {
			return false;
		}
		for (int i = 0; i < pass.length; i++) {
			if (pass[i] != repeat[i]) {
				return false;
			}
		}

		Arrays.fill(pass, '0');
		Arrays.fill(repeat, '0');
		return true;
	}

	public void showErrorMessage(String msg) {
		// The wait cursor is reset first so it does not stay on while the modal message is shown.
		AArisGuiHelper.setWaitCursor(m_component, false);
		AMessageDialog.showErrorDialogComponent(m_component, msg);
	}

	public void showWarningMessage(String msg) {
		AArisGuiHelper.setWaitCursor(m_component, false);
		AMessageDialog.showWarningDialogComponent(m_component, msg);
	}

	private void createEditDialog() {
		ARow header = new ARow(new ALabel(m_bundle.getString("ID_DMS_OPTIONS_EDIT_LOGIN.DBI")));
		m_Panel.add(header);

		ADMSChangeListener listener = new ADMSChangeListener();
		// authorization
		m_btn_sso = new ARadioButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_SSO.DBI"), m_optionsObj.getLoginMode() == 1);
		m_btn_sso.addChangeListener(listener);
		m_btn_login =
				new ARadioButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_DEFAULT_LOGIN.DBI"), m_optionsObj.getLoginMode() == 2);
		m_btn_login.addChangeListener(listener);

		// The group makes the two modes mutually exclusive. Switching mode changes the state of
		// both buttons, so the listener runs for each of them.
		ButtonGroup group = new ButtonGroup();
		group.add(m_btn_sso);
		group.add(m_btn_login);

		ARow ssoRow = new ARow(m_btn_sso);
		m_Panel.add(ssoRow);
		ARow userRow = new ARow(m_btn_login);
		m_Panel.add(userRow);

		// user name and password
		m_user_name = new ATextField(m_optionsObj.getUserName());
		// The initial editability has to be set here, because the listener only reacts to later
		// changes.
		m_user_name.setEditable(m_btn_login.isSelected());
		String password = m_optionsObj.getPassword();
		m_password = new APasswordField(password);
		m_retype_password = new APasswordField(password);
		
		m_password.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				passwordWasChanged = true;
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}
		});
		
		m_retype_password.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				passwordWasChanged = true;
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}
		});

		// set the initial value
		m_password.setEditable(m_btn_login.isSelected());
		m_retype_password.setEditable(m_btn_login.isSelected());

		ALabelPanel loginPanel = new ALabelPanel(m_bundle);
		loginPanel.add("ID_DMS_OPTIONS_EDIT_USER_NAME.DBI", ALabelPosition.LEFT, m_user_name, AResizing.HORIZONTAL);
		loginPanel.add("ID_DMS_OPTIONS_EDIT_PASSWORD.DBI", ALabelPosition.LEFT, m_password, AResizing.HORIZONTAL);
		loginPanel.add("ID_DMS_OPTIONS_EDIT_RETYPE_PASSWORD.DBI", ALabelPosition.LEFT, m_retype_password, AResizing.HORIZONTAL);
		m_Panel.add(loginPanel);

		// local folder
		ARow localFolderHeader = new ARow(new ALabel(m_bundle.getString("ID_DMS_OPTIONS_EDIT_LOCAL_FOLDER.DBI")));
		m_Panel.add(localFolderHeader);
		ARow localFolederRow = new ARow();
		m_local_folder = new ATextField(m_optionsObj.getLocalPath());
		localFolederRow.add(m_local_folder, AResizing.BOTH);
		AButton browse = new AButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_BROWSE.DBI"));
		// The chooser accepts directories only. If the dialog is cancelled, the folder field keeps
		// its text.
		browse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				AFileChooser chooser = new AFileChooser();
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				int returnVal = chooser.showSaveDialog(m_component.getParentFrame());

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					m_local_folder.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			}
		});
		localFolederRow.add(browse, AResizing.NONE);
		m_Panel.add(localFolederRow);

		// test connection
		ARow testRow = new ARow();
		// Only the checkbox state is stored as an option.
		m_test_conn = new ACheckBox(m_bundle.getString("ID_DMS_OPTIONS_EDIT_TEST_CONNECTION.DBI"), m_optionsObj.isTestConnection());
		testRow.add(m_test_conn, AResizing.NONE);
		m_Panel.add(testRow);
	}

	public String getHelpId() {
		// The help id is resolved through the component's resources, not through the page bundle.
		return m_component.getString("HID_DMS_ADMSEditDMSPage.HLP");
	}

	class ADMSChangeListener implements ChangeListener {
		/**
		 * Called when the login mode selection changes.
		 * 
		 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
		 */
		public void stateChanged(ChangeEvent arg0) {
			// If neither button is selected, which can happen briefly while switching, the fields
			// keep their current editability.
			if (m_btn_sso.isSelected()) {
				m_user_name.setEditable(false);
				m_password.setEditable(false);
				m_retype_password.setEditable(false);
			} else if (m_btn_login.isSelected()) {
				m_user_name.setEditable(true);
				m_password.setEditable(true);
				m_retype_password.setEditable(true);
			}
		}
	}
}
