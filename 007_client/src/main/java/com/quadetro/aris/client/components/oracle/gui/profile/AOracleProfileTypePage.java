/*
 * First wizard page for a profile: it edits the connection name and shows the connection type.
 * fillControlsWithData copies the profile into the fields and schedules setVisiblePages, which
 * asks the wizard handler for the page set of the selected type; the combo box listener does the
 * same on each action event. isLeavingAllowed blocks an empty name or a name already used by
 * another profile in allProfiles. fillDataFromControls writes name and type back and resets the
 * profile to defaults when the type changed.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.SwingUtilities;

public class AOracleProfileTypePage extends AOracleProfileBasePage {
	
	private ITextField nameField;
	private IComboBox  cbType;
	private final Collection<ConnectionProfile> allProfiles;
	private final AOracleProfileWizardHandler wizardHandler;
	/**
	 * Name the profile had when the page was built; keeping that name while editing is not treated
	 * as a duplicate.
	 */
	private final String allowedName;
	
	public AOracleProfileTypePage(final IResourceBundle aBundle, final ConnectionProfile aProfile, 
			final Collection<ConnectionProfile> allProfiles,
			final AOracleProfileWizardHandler wizardHandler) {
		super(aBundle, aProfile, aBundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.TITLE.DBT"));
		this.wizardHandler = wizardHandler;
		this.allProfiles = allProfiles;
		this.allowedName = aProfile.getConnectionName();
	}

	@Override
	protected String getExplanation() {
		return getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.EXPLAIN.DBI");
	}

	@Override
	protected void createPage() {
		ALayoutablePanel pane = getContentPane();
		pane.add(createConnectionNameRow());
		pane.add(createConnectionTypeRow());
	}

	private IGuiFrameworkRow createConnectionNameRow() {
		final IGuiFrameworkRow row = AGuiFramework.createRow();
		ALayoutablePanel panel = new ALayoutablePanel();
		
		nameField = AGuiFramework.createTextField(null, "", 30);
		IGuiFrameworkRow rowTitle = AGuiFramework.createRow();
		rowTitle.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CONNECTION_NAME.DBI", nameField), 0);
		panel.add(rowTitle);
		IGuiFrameworkRow rowArgument = AGuiFramework.createRow();
		rowArgument.add(0, nameField, 2);
		panel.add(rowArgument);
		
		row.add(0, panel, 2);
		return row;
	}
	
    private IGuiFrameworkRow createConnectionTypeRow() {
		final IGuiFrameworkRow row = AGuiFramework.createRow();
		ALayoutablePanel panel = new ALayoutablePanel();
		
		final IResourceBundle bundle = getBundle(); 
		// Item order matters: index 0 is HTTP and index 1 is WebLogic 10.3, matching both switch
		// statements below.
		cbType = AGuiFramework.createComboBox(new Object[]{
				bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_HTTP.DBI"), 
				bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CT_ORACLE_WEBLOGIC_10_3.DBI")});
		// Nothing in this class enables the box, so the type comes only from the profile in
		// fillControlsWithData.
		cbType.setEnabled(false);
		
		IGuiFrameworkRow rowTitle = AGuiFramework.createRow();
		rowTitle.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.TYPE.CONNECTION_TYPE.DBI", cbType), 0);
		panel.add(rowTitle);
		IGuiFrameworkRow rowArgument = AGuiFramework.createRow();
		rowArgument.add(0, cbType, 2);
		panel.add(rowArgument);

		row.add(0, panel, 2);
		
		createTypeChangeListener();

		return row;
	}
	
	@Override
	protected void fillControlsWithData() {
		final ConnectionProfile profileObject = getProfile();
		nameField.setText(profileObject.getConnectionName());
		// A type not in these cases leaves the current selection as it is.
		switch (profileObject.getConnectionType()) {
		case CT_HTTP:
			cbType.setSelectedIndex(0);
			break;
		case CT_WEBLOGIC_10_3:
			cbType.setSelectedIndex(1);
			break;
		}
		// The page-set update runs on a later event-thread turn, not while the controls are being
		// filled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisiblePages();
			}
		});
	}
	
	private ConnectionType getSelectedConnectionType() {
		switch (cbType.getSelectedIndex()) {
		case 0:
			return ConnectionType.CT_HTTP;
		case 1:
			return ConnectionType.CT_WEBLOGIC_10_3;
		// Covers -1 (no selection) by falling back to HTTP.
		default:
			return ConnectionType.CT_HTTP;
		}
	}

	@Override
	protected void fillDataFromControls() {
		final ConnectionProfile profileObject = getProfile();
		profileObject.setConnectionName(nameField.getText());
		final ConnectionType connType = profileObject.getConnectionType();
		final ConnectionType selectedType = getSelectedConnectionType();
		profileObject.setConnectionType(selectedType);
		// Defaults are applied only on a real type change, e.g. HTTP to WebLogic; saving the same
		// type keeps the other settings.
		if (connType != selectedType) {
			profileObject.setDefaults();
		}
	}

	@Override
	public boolean isLeavingAllowed() {
		String text = nameField.getText();
		// Only an empty string is rejected; a name made of spaces passes.
		if (text.length()<1) {
			showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.EMPTY.INF"));
			nameField.requestFocusInWindow();
			return false;
		}
		for (final ConnectionProfile profile : allProfiles) {
			// Editing "A" and keeping "A" passes because it equals allowedName; renaming to an
			// existing "B" fails. The comparison is case-sensitive.
			if (profile.getConnectionName().equals(text) && !text.equals(allowedName)) {
				showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TYPE.NOT_UNIQUE.INF"));
				nameField.requestFocusInWindow();
				return false;
			}
		}
		return true;
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.TYPE.HLP");
	}
	
	private void setVisiblePages() {
		wizardHandler.setPages(getSelectedConnectionType());
	}

	private void createTypeChangeListener() {
		cbType.addActionListener (new ActionListener() {
			@Override
			public void actionPerformed (ActionEvent e) {
				setVisiblePages();
			}
		});
	}
}
