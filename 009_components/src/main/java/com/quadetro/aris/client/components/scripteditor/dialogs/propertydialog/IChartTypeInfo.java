package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.reportdesigner.common.AChartComponentModel;

/**
 * Read access to the chart type chosen in a combo box.
 */
public interface IChartTypeInfo
{
  /** @return The currently selected item in the chart type combo box */
  public AChartComponentModel.CHARTTYPE getSelection();
}
