/*
 * A property or wizard page that edits the data attached to a group through an AAbstractDataPanel.
 * At construction it gives the panel copies of the group's virtual methods and forwards the
 * panel's state changes to the page's listeners. When the dialog closes with OK and something
 * changed, storeData writes the panel's result back as a new assigned data model. For an iterating
 * group it also makes sure the body and footer exist.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AAbstractDataPage extends APropertyAndWizardPage implements IDataPage
{

	protected AAbstractDataPage(
		final AGroupModel inGroupModel,
		final IResourceBundle inBundle,
		final String inTitleId,
		final AAbstractDataPanel inDataPanel,
		final IActionHandler inHandler)
	{
		// The superclass keeps inDataPanel as m_Panel, which the following casts rely on.
		super(inBundle.getString(inTitleId), inDataPanel);
		m_actionHandler = inHandler;
		m_bundle = inBundle;

		((AAbstractDataPanel) m_Panel).setPageNotify(new IPageNotify()
		{
			public void notifyStateChanged()
			{
				fireStateHasChanged();
			}
		});
		m_groupModel = inGroupModel;
		setAssignedData(inGroupModel);
	}

	/**
	 * Counts as changed if the user edited the panel, or if setDataChanged flagged it from the
	 * parameter panel.
	 */
	public boolean isDataChangedByUser()
	{
		return ((AAbstractDataPanel) m_Panel).isDataChangedByUser() || m_bManuallyChangedByParamPanel;
	}

	public void setDataChanged(boolean inValue)
	{
		m_bManuallyChangedByParamPanel = inValue;
	}

	public boolean isInValidState()
	{
		return ((AAbstractDataPanel) m_Panel).isInValidState();
	}

	/**
	 * An invalid panel gets a default selection before the superclass activates the page, so the
	 * page does not open empty.
	 */
	public void activate()
	{
		AAbstractDataPanel panel = ((AAbstractDataPanel) m_Panel);
		if (!panel.isInValidState())
		{
			panel.createInitialSelection();
		}
		super.activate();
	}

	private void setAssignedData(AGroupModel inGroupModel)
	{
		m_groupModel = inGroupModel;
		// With no assigned data the panel keeps its own initial state.
		if (inGroupModel.getAssignedData() != null)
		{
			AVirtualMethodDefinition[] oldAVMDefinitionArray =
				((AAssignedData) inGroupModel.getAssignedData()).getVirtualMethods();
			AVirtualMethodDefinition[] copiedAVMDefinitionArray =
				new AVirtualMethodDefinition[oldAVMDefinitionArray.length];

			// Each definition is rebuilt through its copy constructor, so the panel holds new
			// objects and not the entries of the model's array.
			for (int i = 0; i < oldAVMDefinitionArray.length; i++)
			{
				copiedAVMDefinitionArray[i] =
					new AVirtualMethodDefinition(oldAVMDefinitionArray[i]);
			}
			((AAbstractDataPanel) m_Panel).setData(copiedAVMDefinitionArray);
		}
	}

	public AVirtualMethodDefinition[] getData()
	{
		return ((AAbstractDataPanel) m_Panel).getData();
	}

	public Object getInput()
	{
		return getData();
	}

	/**
	 * The superclass close runs first, then the data is stored.
	 */
	public void closeDialogByOk()
	{
		super.closeDialogByOk();
		storeData();
	}

	/**
	 * Does nothing unless isDataChangedByUser is true, so unchanged dialogs leave the group model
	 * untouched.
	 */
	public void storeData()
	{
		if (isDataChangedByUser())
		{
			AAssignedData assigndata =
				(AAssignedData) m_actionHandler.getReportDefinition().createAssignedDataModel();
			// Data tables are flagged so the new model keeps that kind.
			if (m_groupModel instanceof ADataTableModel)
			{
				assigndata.setIsDataTable(true);
			}
			AVirtualMethodDefinition[] newADMDefinitionArray = getData();
			// Each query gets its reference ID initialised before the methods are stored.
			for (AVirtualMethodDefinition aNewADMDefinitionArray : newADMDefinitionArray)
			{
				aNewADMDefinitionArray.getQuery().initRefQueryID();
			}
			assigndata.setVirtualMethods(newADMDefinitionArray);
			// Keeps the existing parent alias, or uses an empty alias when the group had no
			// assigned data before.
			if (m_groupModel.getAssignedData() != null)
			{
				assigndata.setParentAlias(((AAssignedData) m_groupModel.getAssignedData())
					.getParentAlias());
			}
			else
			{
				assigndata.setParentAlias("");
			}
			// The hasIteration check below reads the model just set here, so it has to come after
			// this call.
			m_groupModel.setAssignedData(assigndata);
			if (m_groupModel.getAssignedData().hasIteration())
			{
				// an iterating group needs a body and a footer
				if (m_groupModel.getBody() == null)
				{
					m_groupModel.createBody(m_actionHandler.getReportComponentModelFactory());
				}
				if (m_groupModel.getFooter() == null)
				{
					m_groupModel.createFooter(m_actionHandler.getReportComponentModelFactory());
				}
			}
		}
	}

	private AGroupModel m_groupModel;
	private IResourceBundle m_bundle;
	private boolean m_bManuallyChangedByParamPanel = false;

	private IActionHandler m_actionHandler;
}
