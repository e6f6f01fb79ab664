/*
 * Builds the property dialog tree for one ADataTable and writes the user's choices back to it.
 * getPages hangs a navigation node under the root with a settings page, a data page and a
 * field-parameter page below it, and keeps the settings and data pages in fields.
 * propertyPagesClosed reads those fields, so getPages must run before it. On OK the data page
 * stores its data first, then the table applies the settings read from the settings page; on
 * cancel nothing is written.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableSettings;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * Property page list for ADataTable.
 */
public class ADataTableProperties extends AGetProperties implements ISelectionProperties 
{
	private ADataTable							m_dataTable	= null;
	private ADataTableAttachedDataPage			m_dataPage	= null;
	/**
	 * Passed unchanged to the data page's panel.
	 */
	private boolean								m_bIsInIteration;
	private ADataTableSettingsPage				m_dataTableSettingsPage;

	/**
	 * Constructs the DataTable property pages
	 */
	public ADataTableProperties(AScriptInfo	scriptInfo, IScriptActionHandler actionHandler, 
			ADataTable dataTable, boolean bIsInIteration)
	{
		super(scriptInfo,actionHandler);
		m_dataTable		= dataTable;
		m_bIsInIteration = bIsInIteration;
	}
	
	public void getPages(IExternalTreeNode root, boolean isAddGroup)
	{
		String strDataTableProperties = m_iActionHandler.getBundle().getString("ID_DATATABLE_PROPERTIES.TRI");

		// The navigation node's own page is a default page that only overrides the help id.
		IExternalTreeNode navigationNode = root.addChildNode(strDataTableProperties, 
				new ADefaultPropertyAndOptionPage(strDataTableProperties) {
			public String getHelpId() {
				return "HID_DATATABLE_PROPERTIES.HLP";
			}
		});

		String strSettings = m_iActionHandler.getBundle().getString("ADataTableSettingsPage.DBI");
		// The constructor taking the table puts the settings panel in non-model mode and fills it
		// from the table's model.
		m_dataTableSettingsPage = new ADataTableSettingsPage(strSettings,
				m_iActionHandler.getReportDesignerActionHandler(), m_dataTable);
		navigationNode.addChildNode(strSettings, m_dataTableSettingsPage);

		AObjectModelDefinition objectModelDefinition = getObjectModel();

		// The nearest group ancestor of the table is the editor the data panel works against.
		AGroup dataEditor = AComponentHierarchyHelper.getGroupAncestor(m_dataTable);
		String strDataTable = m_iActionHandler.getBundle().getString("ID_PAGE_DATATABLE_DATA.DBI");
		m_dataPage = new ADataTableAttachedDataPage(m_iActionHandler, objectModelDefinition,
				dataEditor, m_dataTable.getModel(), m_scriptInfo.getItemKinds(), m_bIsInIteration);
		navigationNode.addChildNode(strDataTable, m_dataPage);

		// The field-parameter page shares m_dataPage: it passes the data page's data to its panel
		// on activation, marks it changed on valid deactivation and is valid only while the data
		// page is too.
		navigationNode.addChildNode(m_iActionHandler.getBundle().getString(
				"ID_PAGE_FIELD_PARAMETERS.DBI"), new AFieldParameterPage(m_iActionHandler,
						getFullMethod(), objectModelDefinition, m_dataPage, false));
	}

	public void getPages(IExternalTreeNode root)
	{
		getPages(root, false);
	}

	public void propertyPagesClosed(boolean bOk)
	{
		if (bOk)
		{
			m_dataPage.storeData();
			ADataTableSettings settings = m_dataTableSettingsPage.getSettings();
			m_dataTable.applySettings(settings);			
		}
			
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getChangedStructuralElements()
	*/
	public AGroup[] getChangedStructuralElements()
	{
		// Only the table itself is reported, whatever pages were changed.
		return new AGroup[] { m_dataTable };
	}
}
