package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AFieldParameterPanel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

/**
 * Field parameter page tied to a data page. It loads the data page's data on activation and writes
 * changes back through it.
 */
public class AFieldParameterPage extends APropertyAndWizardPage 
{
	private IDataPage		m_dataPage; 

	public AFieldParameterPage (IScriptActionHandler actionHandler, IMethod method, 
			AObjectModelDefinition objectModelDefinition, IDataPage dataPage, boolean isWorkingOnModel )
	{
		super(actionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI"),
				new AFieldParameterPanel(actionHandler, method, objectModelDefinition, isWorkingOnModel));

		m_dataPage	= dataPage;
	}

	/**
	 * activate is called when panel becomes active
	 */
	public void activate()
	{
		// super.activate runs first; then the panel reloads the data page's current data, so edits
		// made on the data page show up here.
		super.activate();
		((AFieldParameterPanel)m_Panel).activate(m_dataPage.getData());
	}

	/**
	 * opposite of activate()
	 */
	public void deactivate()
	{
		/*
		 * Only store current parameters if parameter page is valid
		 */
		if (isDataChangedByUser() && ((AFieldParameterPanel)m_Panel).isInValidState())
		{
			// Settings are stored only if the user changed something and the panel is valid;
			// otherwise nothing is stored when the page is left. The data page is flagged as
			// changed before the panel's settings are stored.
			m_dataPage.setDataChanged(true);
			((AFieldParameterPanel)m_Panel).storeCurrentSettings();
		}
	}

	/**
	 * is called if wizard is finished and one must store his values where
	 * ever you want to ...
	 */
	public void closeDialogByOk()
	{
		super.closeDialogByOk();
		// The data page is stored after the base class has closed this page.
		m_dataPage.storeData();
	}

	public boolean isDataChangedByUser()
	{
		return ((AFieldParameterPanel)m_Panel).isDataChangedByUser();
	}

	public boolean isInValidState()
	{
		// Valid only when both the linked data page and this page's panel are valid.
		return m_dataPage.isInValidState() && ((AFieldParameterPanel)m_Panel).isInValidState();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage#canDoPreview()
	 */
	public boolean canDoPreview()
	{
		// Preview is always disabled for this page.
		return false;
	}
	
	/**
	 * returns helpd id information ....
	 */
	public String getHelpId()
	{
		return "HID_PAGE_FIELD_PARAMETERS.HLP";
	}

	/**
	 * returns property name information
	 */
	public String getPageId()
	{
		return "ID_PAGE_FIELD_PARAMETERS";
	}
	
	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}
	
	public String getAliasName()
	{
		return ((AFieldParameterPanel)m_Panel).getAliasName();
	}

}
