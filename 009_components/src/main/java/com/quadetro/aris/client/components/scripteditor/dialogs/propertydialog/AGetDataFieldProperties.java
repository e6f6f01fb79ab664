package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisDataField;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/** Creates the options pages for data fields
 * 
 *
 */
public class AGetDataFieldProperties extends AGetProperties implements ISelectionProperties{
	//the data field to get properties of
	private AArisDataField m_dataField;
	//the page where data is selected
	private ASelectDataFieldPage m_dataSelectionPage;
	//page where parameters for field are specified
	private AFieldParameterPage m_fieldParameterPage;
	//previous name of field
	private String m_oldFieldName;
	
	
	/** Constructor
	 *
	 * @param iScriptInfo the script info of this script editor
	 * @param iAction the action handler for this script editor
	 * @param dataField the data field to be edited
	 * @param context the context of this data field
	 * @param fontSelection TRUE if the selection of the font is enabled
	 */
	public AGetDataFieldProperties( AScriptInfo iScriptInfo, IScriptActionHandler iAction, 
			AArisDataField dataField, AGroup context, boolean fontSelection)
	{
		super(iScriptInfo, iAction);
		m_dataField = dataField;
		// The name is captured before any dialog edit. propertyPagesClosed compares against it to
		// tell whether the user picked another field or kept the same one. getData() must not be
		// null here.
		m_oldFieldName = m_dataField.getData().getName();
		// getObjectModel may return null after an AReportProxyException; the selection page then
		// receives null.
		m_dataSelectionPage = new ASelectDataFieldPage(m_iActionHandler, getObjectModel(), context, fontSelection);
	}

	
	/** creates the property page for data fields
	 * 
	 * @param parentNode the parent node of the dialog
	 */
	public void getPages(IExternalTreeNode parentNode)
	{
		getPages(parentNode, false);
	}

	
	/** creates the property page for data fields
	 * 
	 * @param parentNode the parent node of the dialog
	 * @param customIcon use custom Icons
	 */
	public void getPages( IExternalTreeNode parentNode, boolean customIcon)
	{
		// get the title of the main nodes
		final AObjectModelDefinition objectModel = getObjectModel();
		String title = m_iActionHandler.getBundle().getString("ID_DATA_FIELD_PROPERTIES.TRI");	
		
		//the general page has an options dialog
		IExternalTreeNode generalNode = parentNode.addChildNode(title,  new ADefaultPropertyAndOptionPage( title )
			{
				public String getHelpId(){
					return "HID_DATAFIELD_PROPERTIES.HLP";	
				}});
		
		//now, the parameter selection page
		generalNode.addChildNode(m_iActionHandler.getBundle().getString("ID_FIELD_EDITED.DBI"), m_dataSelectionPage);
		
		String fieldParamTitle = m_iActionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI");
		// The parameter page is built on the selection page created in the constructor. The last
		// argument is true here and false in the group dialog.
		m_fieldParameterPage = new AFieldParameterPage (m_iActionHandler, getFullMethod(), objectModel,
				m_dataSelectionPage, true);
		generalNode.addChildNode(fieldParamTitle, m_fieldParameterPage);
		
		m_dataSelectionPage.setExistingData( m_dataField.getData());
	}

	
	/** stores in the component's model the current settings after the property dialog is closed
	 * 
	 * @param saveSettings  if TRUE, all the settings and options from the dialog are stored
	 *                       in the component's model - otherwise, nothing is stored
	 */
	public void propertyPagesClosed(boolean saveSettings)
	{
		//the changes to the model are updated
		if (saveSettings == true)
		{
			//get alias name
			String aliasName = m_fieldParameterPage.getAliasName();
			//now that we know if user wants to edit an alias name
			AFieldAndParameters data = m_dataSelectionPage.getFieldData();
			
			// Alias rules, old name "A". New "A" with alias "X": alias set. New "A" with alias
			// "A": nothing set. New "B" with alias "B" or "A": nothing set. New "B" with alias
			// "X": alias set.
			String newFieldName = data.getName();
			
			//set alias name
			//if newFieldName is equal to oldFieldName, then we have an edit=>set to aliasName
			if (newFieldName.equals(m_oldFieldName))
			{
				//if aliasName is equal to new field name, then the user did not override the alias name
				if (!newFieldName.equals(aliasName))
					data.getData().setAliasName(aliasName);
			}
			//if newFieldName is different from oldFieldName then we get two cases:
			else 
			{
				//if aliasName is equal to newFieldName, then no aliasName was set => no change to data
				//if aliasName is not equal to oldField name, then alias name was edited manually => set it
				if (!newFieldName.equals(aliasName) && !aliasName.equals(m_oldFieldName))
					data.getData().setAliasName(aliasName);
			}
			
			// The field receives the data object, which may carry the alias name set above.
			m_dataField.setData(data);
			
			// The report designer handler must be an AARISActionManager, or this cast throws.
			AARISActionManager actionHandler = (AARISActionManager) 
			m_iActionHandler.getReportDesignerActionHandler();
			AGroup changedGroup = actionHandler.getActiveGroup();
			// Only the group active in the designer when the dialog closes is passed for
			// propagation.
			actionHandler.propagateDataChanges(new AGroup[] { changedGroup });
		}
	}
	
	
	/** returns all groups whose structure has changed by the dialog - none!
	 * 
	 * @return null
	 */
	public AGroup[] getChangedStructuralElements() {
		// nothing is changed here
		return null;
	}

	
}
