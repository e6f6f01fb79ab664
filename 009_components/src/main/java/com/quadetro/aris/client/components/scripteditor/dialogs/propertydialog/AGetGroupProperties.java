package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

/**
 * Builds the name, attached data and field parameter pages for a group. Unlike the other property
 * classes, it reports the edited group as structurally changed.
 */
public class AGetGroupProperties extends AGetProperties implements
	            ISelectionProperties {
	
	//the group this property dialog is edit properties for
	private AGroup m_group;
	
	//the model of the group
	private AGroupModel m_groupModel;

	//the parent group
	private AGroup m_parentGroup;
	
    //the page for the group name
    private AGroupNamePage m_namePage = null;

    //the page for the attached data selection
	private AAttachedDataPage m_dataPage = null;
	
	//TRUE if this group is in an iteration (determined by relation with its parent)
	private boolean m_bIsInIteration;
		
	//constructor 
	public AGetGroupProperties(AScriptInfo info, AGroup group, IScriptActionHandler action)
	{
		super(info, action);
		m_group = group;
		m_groupModel = m_group.getModel();
		// The group must have a group ancestor; m_parentGroup is dereferenced right away.
		m_parentGroup = AComponentHierarchyHelper.getGroupAncestor(m_group);
		//test whether this group is in an iteration
		m_bIsInIteration = false;
		// A group counts as in an iteration only if it is contained in its parent's body. A null
		// body means it is not.
		if (m_parentGroup.getBody() != null)
			m_bIsInIteration = m_parentGroup.getBody().contains(group);		

	}

	
	
	/** creates the property page for  groups
	 * 
	 * @param parentNode the parent node of the dialog
	 * @param useCustomIcon use custom icons
	 */
	public void getPages( IExternalTreeNode parentNode, boolean useCustomIcon )
	{
		// get the title of the main nodes
		String title = m_iActionHandler.getBundle().getString("ID_GROUP_PROPERTIES.TRI");	

		//the general page has an options dialog
		IExternalTreeNode generalNode = parentNode.addChildNode(title,  new ADefaultPropertyAndOptionPage( title )
			{
				public String getHelpId(){
					return "HID_GROUP_PROPERTIES.HLP";	
				}});
		String backendPageName = m_iActionHandler.getBundle().getString("ID_GROUP_NAME_FOR_PROPERTIES.DBI");
		m_namePage = new AGroupNamePage(1, m_iActionHandler.getBundle(), m_groupModel);
		generalNode.addChildNode(backendPageName, m_namePage);
		
		AObjectModelDefinition om = getObjectModel();
		String attachedDataTitle = 
			m_iActionHandler.getBundle().getString("ID_PAGE_ATTACHED_DATA.DBI");
		// The data page receives the parent group and the iteration flag computed in the
		// constructor.
		m_dataPage = new AAttachedDataPage(m_iActionHandler,
				om, m_groupModel, m_parentGroup,
				m_scriptInfo.getItemKinds(), m_bIsInIteration);
		generalNode.addChildNode(attachedDataTitle, m_dataPage);
		
		
		String fieldParamTitle = m_iActionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI");
		// The parameter page is bound to the attached data page here, not to a field selection
		// page.
		AFieldParameterPage fieldParamPage = 
			new AFieldParameterPage (m_iActionHandler, getFullMethod(), om,
										m_dataPage, false);
		
		generalNode.addChildNode(fieldParamTitle, fieldParamPage);
	}
	

	/** creates the property page for  groups
	 * 
	 * @param parentNode the parent node of the dialog
	 */
	public void getPages( IExternalTreeNode parentNode )
	{
		getPages(parentNode, false);
	}


	
	/** stores in the component's model the current settings after the property dialog is closed
	 * 
	 * @param saveSettings  if TRUE, all the settings and options from the dialog are stored
	 *                       in the component's model - otherwise, nothing is stored
	 */
	public void propertyPagesClosed(boolean saveSettings)
	{
		if (saveSettings == true)
		{
			// notify EditList about modify operation
			m_iActionHandler.getReportDesignerActionHandler().recordEditList();
			// add undo (needs to be done before model gets modified)
			AGroupModel editedGroupModel = null;
			// The clone has to be taken before storeData and setName modify m_groupModel, so that
			// the undo edit holds the old state. If cloning fails, editedGroupModel stays null and
			// is still handed to the undo edit.
			try {
				editedGroupModel = (AGroupModel)m_groupModel.clone();
			}catch (CloneNotSupportedException e) {
				m_iActionHandler.getReportDesignerActionHandler().printStackTrace(e);
			}
			
			// get current model and update
			AGroupModel model = m_groupModel;
			// The data page was built on m_groupModel, the same instance that is renamed and
			// passed to updateModel.
			m_dataPage.storeData();
			model.setName(m_namePage.getName());
			m_group.updateModel(model);
			
			// take over the page attributes of the parent group
			m_group.setPageAttributes(m_parentGroup.getPageAttributes());

			// The undo edit gets the pre-edit clone and the live model instance.
			m_iActionHandler.getReportDesignerActionHandler().addUndoEdit(
					new AUpdateGroupModelEdit(m_group,
							editedGroupModel,
							m_groupModel,
							m_iActionHandler.getReportDesignerActionHandler()));
			// notify EditList about modify operation
			m_iActionHandler.getReportDesignerActionHandler().saveEditList();
		}
	}


	
	/** returns all groups whose structure has changed by the dialog
	 * 
	 * @return changed groups
	 */
	public AGroup[] getChangedStructuralElements()
	{
		// This always returns a one-element array holding this group.
		return new AGroup[] { m_group };
	}	
}
