/*
 * Base options page for login settings, with a "use data" check box, a user-name field, a
 * user-password field and a DB-admin password field, and tracking of whether the user has edited
 * any of them. The constructor runs loadData, then installs the listeners, then enables the fields
 * to match the check box. A subclass must therefore create m_useData and the three fields inside
 * loadData, because the next two steps dereference them. Each listener sets m_isDataChangedByUser,
 * and apply calls saveData only when that flag is set. The password getters encrypt the field's
 * contents only after that field was edited; otherwise they return the stored value.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ALoginOptionsBasePage extends ADefaultPropertyAndOptionPage {
	protected AAdminComponent m_component;
	protected ACheckBox m_useData;
	protected ATextField m_userNameField;
	protected APasswordField m_userPasswordField;
	protected String m_userName;
	protected String m_userPassword;
	protected APasswordField m_dbAdminPasswordField;
	protected String m_dbAdminPassword;
	/**
	 * Set by the document listeners; they decide whether the getters encrypt the field's text or
	 * fall back to the previously stored password.
	 */
	protected boolean m_bNewUserPasswordEntered = false;
	protected boolean m_bNewDBAdminPasswordEntered = false;
	protected Object m_userControls[][];
	protected ALoginContext m_loginContext;
	protected IResourceBundle m_bundle;
	/**
	 * Raised by every listener installed here and read by apply to decide whether saveData runs.
	 */
	protected boolean m_isDataChangedByUser;

	public ALoginOptionsBasePage(String pageName, AAdminComponent component) {
		super(pageName);
		this.m_component = component;
		this.m_bundle = m_component.getBundle();		
		// Runs from the super-class constructor, so a subclass's own explicit field initializers
		// execute afterwards and would overwrite anything loadData assigned to those fields.
		init();
	}

	public String getHelpId() {
		return "";
	}
	
	private void init() {
		loadData();
		installControlListeners();
		// Sets the initial enabled state from the loaded check-box value, since the action
		// listener only reacts to later clicks.
		setControlStates(m_useData.isSelected());
	}

	protected void loadData() {
	}

	protected String getResourceString(String resourceName) {
		return m_bundle.getString(resourceName);
	}
	/**
	 * Enables or disables all three input fields together; the check box is not included, so it
	 * stays usable to re-enable them.
	 */
	protected void setControlStates(boolean useData) {
		JComponent[] controlStates = {m_userNameField, m_userPasswordField, m_dbAdminPasswordField };
		for (int i = 0; i < controlStates.length; i++)
			controlStates[i].setEnabled(useData);
	}
	protected void installControlListeners() {
		installUseDataCheckBoxListener();
		installUserNameFieldListener();
		installUserPasswordFieldListener();
		installDBAdminPasswordFieldListener();
	}
	private void installUseDataCheckBoxListener() {
		m_useData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setControlStates(m_useData.isSelected());
				m_isDataChangedByUser = true;
				// The dialog is notified on a toggle, so it can refresh its own state after the
				// field enablement changed.
				fireStateHasChanged();
			}
		});
	}
	/**
	 * Unlike the user-name listener, these handlers do not call fireStateHasChanged; they only
	 * record that a new password was typed, even if the text was merely deleted.
	 */
	private void installUserPasswordFieldListener() {
		m_userPasswordField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				m_bNewUserPasswordEntered = true;
				m_isDataChangedByUser = true;

			}
			public void insertUpdate(DocumentEvent e) {
				m_bNewUserPasswordEntered = true;
				m_isDataChangedByUser = true;
			}
			public void removeUpdate(DocumentEvent e) {
				m_bNewUserPasswordEntered = true;
				m_isDataChangedByUser = true;

			}
		});
	}
	private void installUserNameFieldListener() {
		m_userNameField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				fireStateHasChanged();
				m_isDataChangedByUser = true;
	
			}
			public void insertUpdate(DocumentEvent e) {
				fireStateHasChanged();
				m_isDataChangedByUser = true;
			}
			public void removeUpdate(DocumentEvent e) {
				fireStateHasChanged();
				m_isDataChangedByUser = true;
			}
		});
	}
	private void installDBAdminPasswordFieldListener() {
		m_dbAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				m_bNewDBAdminPasswordEntered = true;
				m_isDataChangedByUser = true;
			}
			public void insertUpdate(DocumentEvent e) {
				m_bNewDBAdminPasswordEntered = true;
				m_isDataChangedByUser = true;
			}
			public void removeUpdate(DocumentEvent e) {
				m_bNewDBAdminPasswordEntered = true;
				m_isDataChangedByUser = true;
			}
		});
	}
	protected boolean isPasswordSaved() {
		if (m_loginContext == null)
			return false;
		// An empty stored password counts as "not saved", the same as having no login context.
		return m_loginContext.getPassword().length() != 0;
	}
	
	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.NORM;
	}

	protected void saveData() {
	}

	/**
	 * Returns null without a login context; otherwise it returns the encrypted field text if the
	 * field was touched, else the context's existing password unchanged.
	 */
	protected String getNewUserPassword() {
		if (m_loginContext == null)
			return null;
		if (m_bNewUserPasswordEntered)
			return getEncryptedPassword(m_userPasswordField);
		else
			return m_loginContext.getPassword();
	}

	/**
	 * Does not check the login context; an untouched field yields whatever loadData put into
	 * m_dbAdminPassword.
	 */
	protected String getNewDBAdminPassword() {
		if (m_bNewDBAdminPasswordEntered)
			return getEncryptedPassword(m_dbAdminPasswordField);
		else
			return m_dbAdminPassword;
	}

	protected String getEncryptedPassword(APasswordField passwordField) {
		// The field's char array is turned into a String before encryption, so an emptied field is
		// encrypted as an empty string rather than skipped.
		String password = String.valueOf(passwordField.getPassword());
		return APasswordHelper.encryptPassword(password);
	}
	protected String getNewUser() {
		return m_userNameField.getText();
	}
	protected ARow createRow(String labelText, JComponent valueControl) {
		ARow retval = new ARow();

		ALabel label = new ALabel(labelText);
		// For a text-with-browse-button control the label is tied to its inner text field, so the
		// label's focus target is the editable text and not the compound control.
		if (valueControl instanceof ATextBrowseButton) {
			label.setLabelFor(((ATextBrowseButton) valueControl).getTextField());
		}
		else {
			label.setLabelFor(valueControl);
		}
		// label in column 1, value control in column 2
		retval.add(1, label, AResizing.NONE);
		retval.add(2, valueControl, AResizing.HORIZONTAL);
		return retval;
	}

	protected boolean isDBAdminPasswordSaved() {
		// Requires loadData to have set m_dbAdminPassword to a non-null value.
		return m_dbAdminPassword.length() != 0;
	}

	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}

	public void reload() {
	}
	@Override
	public boolean apply() {
		// Always reports success; nothing is written when the user changed nothing.
		if (isDataChangedByUser())
			saveData();
		return true;
	}
	protected String getProperty(AUserSectionType usertype, AUserPropertyType propertyName) {
		// Yields an empty string when the registry holds no value for the key.
		return ARegistry.getInstance().getStringProperty(usertype, propertyName, "");
	}
	protected void setProperty(AUserSectionType usertype, AUserPropertyType propertyName,
			String propertyValue) {
		ARegistry.getInstance().setProperty(usertype, propertyName, propertyValue);
	}
}
