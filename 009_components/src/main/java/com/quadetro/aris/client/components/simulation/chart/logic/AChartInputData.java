/*
 * Bundles an array of data layers with a flag telling whether labels are in time format; the
 * layers can be replaced whole or set one index at a time.
 */
package com.quadetro.aris.client.components.simulation.chart.logic;

public class AChartInputData
{
  private boolean isLabelsInTimeFormat = false;
  private AChartDataLayer[] dataLayers;

  public AChartInputData()
  {
  }

  public boolean isLabelsInTimeFormat()
  {
    return this.isLabelsInTimeFormat;
  }

  public void setLabelsInTimeFormat(boolean isLabelsInTimeFormat)
  {
    this.isLabelsInTimeFormat = isLabelsInTimeFormat;
  }

  /**
   * Creates the given number of null slots, to be filled with setDataLayer.
   */
  public AChartInputData(int length) {
    this.dataLayers = new AChartDataLayer[length];
  }

  public AChartInputData(AChartDataLayer[] dataItems) {
    this.dataLayers = dataItems;
  }

  public void setDataLayers(AChartDataLayer[] dataItems) {
    this.dataLayers = dataItems;
  }

  public AChartDataLayer[] getDataLayers() {
    return this.dataLayers;
  }

  /**
   * The index must lie within the array; after the no-arg constructor the array is null, so this
   * fails until an array is set.
   */
  public void setDataLayer(AChartDataLayer dataItem, int index) {
    this.dataLayers[index] = dataItem;
  }

  public AChartDataLayer getDataLayer(int index) {
    return this.dataLayers[index];
  }
}
