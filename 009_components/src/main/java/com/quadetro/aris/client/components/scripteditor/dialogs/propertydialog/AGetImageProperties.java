package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/** Creates the a properties page for edition icons
 * 
 *
 */
public class AGetImageProperties implements ISelectionProperties {
	
	//the icon compoenent whose properties are edited
	private AIconComponent m_iconComponent;
	
	//the page for the image
	AImagePropertyPage	m_page;
	
	//the ARIS client's action handler
	IScriptActionHandler m_iActionHandler;

	//the report text pane where the image is shown
	AReportTextPane m_reportTextPane;
	
	
	/** Constructor
	 * 
	 * @param iAction ARIS client's action handler
	 * 
	 * @param reportpane the report text pane where the icon is edited
	 * @param iconComponent the model of the actual icon to edit
	 */
	public AGetImageProperties(IScriptActionHandler iAction, AReportTextPane reportpane, AIconComponent iconComponent )
	{
		// The page is created once here, so getPages adds the same instance and
		// propertyPagesClosed reads the page the user actually edited.
		super();
		m_iconComponent = iconComponent;
		m_iActionHandler = iAction;
		m_reportTextPane = reportpane;
		//get the page for edition the icon's properties
		m_page = new AImagePropertyPage(iAction, reportpane, iconComponent);
	}
	
	
	/** adds the page in the property dialog
	 * 
	 * @param parentNode parent node of page
	 * @param customIcon use custom icon
	 */
	public void getPages( IExternalTreeNode parentNode, boolean customIcon)
	{
		parentNode.addChildNode(m_page.getTitle(), m_page);
	}

	
	/** adds the page in the property dialog
	 * 
	 * @param parentNode parent node of page
	 */
	public void getPages( IExternalTreeNode parentNode)
	{
		getPages(parentNode, false);
	}
	
	
	/** called when the property dialog is closed - stores the data in the component's model
	 * 
	 * @param saveSettings  TRUE in order to store title's content in the component's model
	 */
	public void propertyPagesClosed (boolean saveSettings)
	{
		// Writes happen only when the dialog is saved and the page reports user changes. Otherwise
		// the component, the edit list and the pane are left untouched.
		if( saveSettings == true
		 && m_page.isDataChangedByUser() == true)
		{
			// recordEditList and saveEditList bracket the two setters, as in the group dialog.
			m_iActionHandler.getReportDesignerActionHandler().recordEditList();
			//now, update the icon component's model
			m_iconComponent.setLocation( m_page.getImageLocation());
			m_iconComponent.setProperties(m_page.getData());
			m_iActionHandler.getReportDesignerActionHandler().saveEditList();
			// The repaint follows the model changes so the pane reflects the new location and
			// properties.
			m_reportTextPane.repaint();
		}
	}
	
	/** returns all groups whose structure has changed by the dialog - none!!
	 * 
	 * @return null
	 */
	public AGroup[] getChangedStructuralElements()
	{
		//nothing is changed here that changes the structure
		return null;
	}

}
