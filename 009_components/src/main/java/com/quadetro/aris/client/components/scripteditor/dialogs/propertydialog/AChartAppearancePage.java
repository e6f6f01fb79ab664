/*
 * A wizard or property page for chart appearance that wraps an AChartAppearancePanel. It registers
 * itself as the panel's notifier so that panel changes refresh the page's state. On activation it
 * gives the panel the current chart type selection. Values move between the panel and an
 * AArisChartComponentModel through the two transfer methods.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AChartAppearancePanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.utils.resource.IResourceBundle;

public class AChartAppearancePage extends APropertyAndWizardPage implements IPageNotify
{
	private IResourceBundle m_resBundle;
	private IChartTypeInfo m_chartTypeInfo;

	public AChartAppearancePage(
		IChartTypeInfo inChartTypeInfo,
		IResourceBundle inResBundle)
	{
		super(
			inResBundle.getString("ID_INSERTCHART_APPEARANCE.DBT"),
			new AChartAppearancePanel(inResBundle));
		m_resBundle = inResBundle;
		m_chartTypeInfo = inChartTypeInfo;
		((AChartAppearancePanel) getGuiPanel()).setPageNotify(this);
	}

	/**
	 * Unlike the page ID, the help ID is resolved through the resource bundle.
	 */
	public String getHelpId()
	{
		return m_resBundle.getString("HID_INSERTCHART_APPEARANCE.HLP");
	}

	public String getPageId()
	{
		return "ID_INSERTCHART_APPEARANCE";
	}

	// IPageNotify
	public void notifyStateChanged()
	{
		fireStateHasChanged();
	}

	/**
	 * The page is valid only when the chart title is not empty.
	 */
	public boolean isInValidState()
	{
		return ((AChartAppearancePanel) getGuiPanel()).getTitle().length() > 0;
	}

	/**
	 * The superclass activates first, then the panel is set up for the chart type selection that
	 * is current at this moment.
	 */
	public void activate()
	{
		super.activate();

		((AChartAppearancePanel) getGuiPanel()).activatePage(
			m_chartTypeInfo.getSelection());
	}

	public void transferSettingsToModel(AArisChartComponentModel inChartModel)
	{
		((AChartAppearancePanel) getGuiPanel()).transferSettingsToModel(inChartModel);
	}

	public void initControlsFromModel(AArisChartComponentModel model)
	{
		((AChartAppearancePanel) getGuiPanel()).initControlsFromModel(model);
	}
}
