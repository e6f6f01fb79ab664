/*
 * Wizard and property page for choosing a chart type and a bar-chart subtype, where the selection
 * itself is held by an AChartSelectTypePanel and every getter and setter here delegates to it. At
 * construction the page registers itself with the panel, so panel changes come back through
 * notifyStateChanged and are re-fired to the page's listeners. The page counts as valid only while
 * a chart type is selected.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AChartSelectTypePanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.utils.resource.IResourceBundle;

public class AChartSelectTypePage extends APropertyAndWizardPage implements IPageNotify, IChartTypeInfo
{
	IResourceBundle				m_resBundle;

	public AChartSelectTypePage  (IResourceBundle resBundle)
	{
		// The title comes from the same bundle that is kept in m_resBundle for the help-id lookup.
		super(resBundle.getString("ID_INSERTCHART_SELECT_CHARTTYPE.DBT"), new AChartSelectTypePanel(resBundle));
		m_resBundle	= resBundle;

		((AChartSelectTypePanel)getGuiPanel()).setPageNotify(this);
	}
	
	/**
	 * returns help id information ....
	 */
	public String getHelpId()
	{
		return m_resBundle.getString ("HID_INSERTCHART_SELECT_CHARTTYPE.HLP");
	}

	/**
	 * returns property name information
	 */
	public String getPageId()
	{
		return "PGID_SELECT_CHARTTYPE";
	}

	/**
	 * return false if current state is not allowed!
	 */
	public boolean isInValidState()
	{
		// A null chart type means nothing is chosen yet; the subtype is not part of this check.
		return(getSelection() != null);
	}

	public void setSelection(AChartComponentModel.CHARTTYPE chartType, AArisChartComponentModel.BARCHART_SUBTYPE subType)
	{
		((AChartSelectTypePanel)getGuiPanel()).setSelection(chartType, subType);
	}

	/** 
	 * Method is called by AChartSelectTypePanel if state has been changed
	 */
	public void notifyStateChanged()
	{
		// Passes the panel's change on so the dialog re-reads isInValidState.
		fireStateHasChanged();
	}
	
	public AChartComponentModel.CHARTTYPE getSelection()
	{
		return((AChartSelectTypePanel)getGuiPanel()).getSelection();
	}

	public AArisChartComponentModel.BARCHART_SUBTYPE getSelectionSubTypeStacked()
	{
		return(((AChartSelectTypePanel)getGuiPanel()).getSelectionSubType());
	}

}
