/*
 * Base dialog page shared by the password-change pages. It builds three password fields (old, new,
 * retype) and a checkbox that the subclasses read to decide whether the new password is also
 * stored locally. Every edit in a field and every click on the checkbox calls fireStateHasChanged.
 * The protected helpers turn the fields' character arrays into strings for the subclasses' checks.
 * Subclasses supply apply and a help id; the default help id here is the empty string.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Basis-Klasse für die Seiten zum Ändern der verschiedenen Passwörter.<br>
 * 
 */
public class AChangePasswordBasePage extends ADefaultPropertyAndOptionPage {
	/**
	 * Set before initGUI runs, because the checkbox label, its mnemonic and the form labels are
	 * all looked up in this bundle.
	 */
	protected IResourceBundle m_bundle;

	protected APasswordField m_oldPassword;
	protected APasswordField m_newPassword;
	protected APasswordField m_newPasswordRetype;
	/**
	 * Subclasses read this checkbox after a successful change to decide whether to write the
	 * encrypted new password to the registry.
	 */
	protected ACheckBox m_useData;

	/**
	 * Konstruktor.
	 * 
	 * @param title
	 * @param bundle
	 */
	public AChangePasswordBasePage(String title, IResourceBundle bundle) {
		super(title);
		m_bundle = bundle;
		// Runs inside the superclass constructor, so subclass fields such as the function block
		// and node are still null while the GUI is built; initGUI must use only fields of this
		// class.
		initGUI();
	}

	/**
	 * Liefert die Id der HelpSeite
	 */
	public String getHelpId() {
		// Default for pages without their own help page; every subclass shown overrides it with a
		// bundle lookup.
		return "";
	}

	/**
	 * Initialisiert die Komponenten der Seite.
	 */
	private void initGUI() {
		// Each field gets a fixed component name from AAdminDialogElementID so it can be found by
		// that name.
		m_oldPassword = new APasswordField("");
		m_oldPassword.setName(AAdminDialogElementID.TEXTFIELD_USER_OLDPASSWD.toString());
		m_newPassword = new APasswordField("");
		m_newPassword.setName(AAdminDialogElementID.TEXTFIELD_USER_PASSWD.toString());
		m_newPasswordRetype = new APasswordField("");
		m_newPasswordRetype.setName(AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD.toString());
		
		m_useData = new ACheckBox(m_bundle.getString("ID_ADMIN_CHANGE_USER_PASSWORD_USE_DATA.DBI"));
		m_useData.setName(AAdminDialogElementID.CHECKBOX_USE_PASSWORD_DATA.toString());
		AGuiHelper.setMnemonic(m_useData, m_bundle.getMnemonic("ID_ADMIN_CHANGE_USER_PASSWORD_USE_DATA.DBI"));

		// The panel must exist before the listeners are installed; it is assigned to the inherited
		// m_Panel field.
		m_Panel = createPanel();
		installFieldListeners();
		installCheckBoxListener();
	}

	/**
	 * @return Instanz eines ALabelPanel, welches alle benötigten Felder enthält
	 */
	private ALabelPanel createPanel() {
		ALabelPanel formPanel = new ALabelPanel(m_bundle);
		formPanel.add("ID_ADMIN_CHANGE_USER_PASSWORD_OLD_PASSWORD.DBI", ALabelPosition.LEFT,
				m_oldPassword, AResizing.HORIZONTAL);
		formPanel.add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD.DBI", ALabelPosition.LEFT,
				m_newPassword, AResizing.HORIZONTAL);
		formPanel.add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD_RETYPE.DBI",
				ALabelPosition.LEFT, m_newPasswordRetype, AResizing.HORIZONTAL);
		formPanel.add(m_useData);
		
		formPanel.fillGap();
		return formPanel;
	}

	private void installFieldListeners() {
		// Each field gets its own listener instance; all three behave the same and only signal a
		// state change.
		m_oldPassword.getDocument().addDocumentListener(new ADocumentListener());
		m_newPassword.getDocument().addDocumentListener(new ADocumentListener());
		m_newPasswordRetype.getDocument().addDocumentListener(new ADocumentListener());
	}
	
	/**
	 * Forwards every kind of document change, including attribute changes, to fireStateHasChanged,
	 * so one keystroke causes one call.
	 */
	private class ADocumentListener implements DocumentListener {
		public void changedUpdate(DocumentEvent e) {
			fireStateHasChanged();
		}

		public void insertUpdate(DocumentEvent e) {
			fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent e) {
			fireStateHasChanged();
		}
	}

	/**
	 * A checkbox click counts as a state change just like typing, so the page state reflects the
	 * checkbox as well as the fields.
	 */
	private void installCheckBoxListener() {
		m_useData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireStateHasChanged();
			}
		});
	}

	/**
	 * @return neues Passwort eingegeben
	 */
	protected String getNewPassword() {
		// Converts the field's char array to a String; an empty field gives "".
		return String.valueOf(m_newPassword.getPassword());
	}

	/**
	 * @return altes Passwort eingegeben
	 */
	protected String getOldPassword() {
		return String.valueOf(m_oldPassword.getPassword());
	}

	/**
	 * @return true, wenn das neue Passwort mit dem bestätigten identisch ist
	 */
	protected boolean isPasswordConfirmed() {
		// Compares the two new-password fields exactly, including case and whitespace; two empty
		// fields count as confirmed, and hasPasswordZeroLength catches that case.
		return String.valueOf(m_newPassword.getPassword()).equals(
				String.valueOf(m_newPasswordRetype.getPassword()));
	}

	/**
	 * @return true wenn neues Passwort keine Länge hat
	 */
	protected boolean hasPasswordZeroLength() {
		// getNewPassword never returns null, so String.valueOf returns the same string and the
		// test is simply whether the new field is empty.
		return String.valueOf(getNewPassword()).equals("");
	}
}
