/*
 * Wizard page for optional HTTP credentials on a connection profile. A checkbox decides whether
 * the username and password fields apply: unchecking clears and disables them, and checking
 * enables them. fillControlsWithData and fillDataFromControls copy between the profile and the
 * controls, using empty strings whenever authentication is off. isLeavingAllowed blocks navigation
 * while the box is checked and either field is blank. The controls exist only after createPage has
 * run.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class HttpAuthenticationPage extends AOracleProfileBasePage {

	/**
	 * Assigned by the row builders called from createPage; they stay null until then.
	 */
	private ICheckBox			cbUseHttpAuthentication;
	private ITextField			tfUsername;
	private IPasswordField		tfPassword;
	

	
	public HttpAuthenticationPage(IResourceBundle bundle, ConnectionProfile profile) {
		super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.TITLE.DBT"));
	}

	
	@Override
	protected void createPage() {
		ALayoutablePanel	contentPane = getContentPane();
		
		contentPane.add(createUseHttpAuthenticationRow());
		
		IGuiFrameworkRow  credentialsRow = AGuiFramework.createRow();
		ALabelPanel		credentialsPanel = new ALabelPanel(getBundle());
		credentialsPanel.setBorder(BorderFactory.createEtchedBorder());
		credentialsPanel.add(createUsernameRow());
		credentialsPanel.add(createPasswordRow());
		credentialsRow.add(credentialsPanel, 2);
		
		contentPane.add(credentialsRow);
	}

	
	private IGuiFrameworkRow  createUseHttpAuthenticationRow() {
		IGuiFrameworkRow  row = AGuiFramework.createRow();
		// The checkbox starts from the profile's isUseAuthentication value.
		cbUseHttpAuthentication = AGuiFramework.createCheckBox(	getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.USE.DBI"),
																getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.USE.DBI"),
																getProfile().isUseAuthentication());
		// Keeps the two fields' enabled state and content in step with the checkbox while the user
		// toggles it.
		cbUseHttpAuthentication.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent  e) {
				onStateChangeCbUseHttpAuthentication();
			}
			
		});
		row.add(cbUseHttpAuthentication, 2);
		
		return row;
	}

	
	private IGuiFrameworkRow  createUsernameRow() {
		IGuiFrameworkRow  row = AGuiFramework.createRow();
		ALayoutablePanel	pnlPanel = new ALayoutablePanel();
		
		// Created empty, while the password field starts with the profile password;
		// fillControlsWithData overwrites both.
		tfUsername = AGuiFramework.createTextField();
		
		IGuiFrameworkRow  labelRow = AGuiFramework.createRow();
		labelRow.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.USERNAME.DBI", tfUsername), 0);
		pnlPanel.add(labelRow);
		
		IGuiFrameworkRow  controlRow = AGuiFramework.createRow();
		controlRow.add(0, tfUsername, 2);
		pnlPanel.add(controlRow);
		row.add(0, pnlPanel, 2);
		return row;
	}

	
	private IGuiFrameworkRow  createPasswordRow() {
		IGuiFrameworkRow  row = AGuiFramework.createRow();
		ALayoutablePanel	pnlPanel = new ALayoutablePanel();
		
		tfPassword = AGuiFramework.createPasswordField(getProfile().getPassword());
		
		IGuiFrameworkRow  labelRow = AGuiFramework.createRow();
		labelRow.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.PASSWORD.DBI", tfPassword), 0);
		pnlPanel.add(labelRow);
		
		IGuiFrameworkRow  controlRow = AGuiFramework.createRow();
		controlRow.add(0, tfPassword, 2);
		pnlPanel.add(controlRow);
		row.add(0, pnlPanel, 2);
		return row;
	}

	
	/**
	 * Unchecking erases the typed text, so checking again shows empty fields rather than the
	 * earlier input.
	 */
	private void onStateChangeCbUseHttpAuthentication() {
		boolean	useAuthentication = cbUseHttpAuthentication.isSelected();
		
		if (!useAuthentication) {
			tfUsername.setText("");
			tfPassword.setText("");
		}
		tfUsername.setEnabled(useAuthentication);
		tfPassword.setEnabled(useAuthentication);
	}

	
	@Override
	protected String getExplanation() {
		return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.AUTHENTICATION.EXPLAIN.DBI");
	}

	
	@Override
	protected void fillControlsWithData() {
		ConnectionProfile	profil = getProfile();
		boolean				useAuthentication = profil.isUseAuthentication();
		
		cbUseHttpAuthentication.setSelected(useAuthentication);
		// With authentication off, the fields show empty strings even if the profile still holds a
		// username or password.
		String username = (useAuthentication ? profil.getUsername() : "");
		String password = (useAuthentication ? profil.getPassword() : "");
		tfUsername.setText(username);
		tfPassword.setText(password);
		tfUsername.setEnabled(useAuthentication);
		tfPassword.setEnabled(useAuthentication);
	}

	
	@Override
	protected void fillDataFromControls() {
		// With the box unchecked, the profile's stored username and password are overwritten with
		// empty strings. For example, a saved user "a" becomes "" after unchecking and leaving the
		// page.
		ConnectionProfile	profil = getProfile();
		
		boolean	useAuthentication = cbUseHttpAuthentication.isSelected();
		profil.setUseAuthentication(useAuthentication);
		String username = (useAuthentication ? tfUsername.getText() : "");
		String password = (useAuthentication ? tfPassword.getText() : "");
		profil.setUsername(username);
		profil.setPassword(password);
	}

	
	@Override
	public boolean isLeavingAllowed() {
		if (cbUseHttpAuthentication.isSelected()) {
			// Input is trimmed, so a password of only spaces counts as empty.
			boolean usernameEmpty = tfUsername.getText().trim().length() < 1;
			boolean passwordEmpty = tfPassword.getText().trim().length() < 1;
			if (usernameEmpty || passwordEmpty) {
				showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.EMPTY.INF"));
				// Focus goes to the first empty field, so the username wins when both are blank.
				if (usernameEmpty) {
					tfUsername.requestFocusInWindow();
				}
				else if (passwordEmpty) {
					tfPassword.requestFocusInWindow();
				}
				return false;
			}
		}
		// An unchecked box never blocks navigation.
		return true;
	}

	
	@Override
	public String getHelpId() {
		// The help id is read from the bundle, not given as a literal as on other pages.
		return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.HTTPAUTHENTICATION.HLP");
	}

}
