/*
 * Property page wrapping an ADataTableSettingsPanel that edits data-table settings. The panel's
 * isWorkingOnModel flag defaults to true; the constructor taking an ADataTable sets it to false
 * and preloads the panel with the table's model, and getSettings reads the edited values back from
 * the panel.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableSettings;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.ADataTableSettingsPanel;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

public class ADataTableSettingsPage extends APropertyAndWizardPage 
{
	private IActionHandler m_actionHandler;

	/**
	 * textBundleID becomes the page title as given; ADataTableProperties passes a string it has
	 * already resolved from its bundle.
	 */
	public ADataTableSettingsPage(String textBundleID, IActionHandler actionHandler)
	{
		this(textBundleID, actionHandler, true);
	}

	public ADataTableSettingsPage(String textBundleID, IActionHandler actionHandler, boolean isWorkingOnModel)
	{
		super(textBundleID, new ADataTableSettingsPanel(actionHandler.getLocale(), isWorkingOnModel));
		m_actionHandler = actionHandler;
	}

	public ADataTableSettingsPage(String textBundleID, IActionHandler actionHandler, ADataTable dataTable)
	{			
		// Chaining first makes sure m_Panel exists before setProperties is called on it.
		this(textBundleID, actionHandler, false);
		((ADataTableSettingsPanel)m_Panel).setProperties(dataTable.getModel());
	}

	/**
	 * returns helpd id information ....
	 */
	public String getHelpId()
	{
		// The help id is looked up on each call through the bundle for the action handler's
		// locale.
		return AScriptEditorBundle.getBundle(m_actionHandler.getLocale()).getString("HID_DATATABLE_PROPERTIES.HID");
	}

	/**
	 * returns page id information
	 */
	public String getPageId()
	{
		return "ID_DATATABLE_PROPERTIES";
	}

	public ADataTableSettings getSettings()
	{
		ADataTableSettings retVal = null;
		retVal = ((ADataTableSettingsPanel)m_Panel).getSettings();
		return retVal;
	}
}
