/*
 * Holds a named chart layer as an array of name/value items; the array is stored and returned by
 * reference.
 */
package com.quadetro.aris.client.components.simulation.chart.logic;

public class AChartDataLayer
{
  private String layerName;
  private AChartDataLayerItem[] layerDataItems;

  /**
   * Leaves the name and the items null until the setters are called.
   */
  public AChartDataLayer()
  {
  }

  public AChartDataLayer(String layerName, AChartDataLayerItem[] layerDataItems) {
    this.layerName = layerName;
    this.layerDataItems = layerDataItems;
  }

  public String getLayerName() {
    return this.layerName;
  }

  public void setLayerName(String layerName) {
    this.layerName = layerName;
  }

  public AChartDataLayerItem[] getLayerDataItems() {
    return this.layerDataItems;
  }

  public void setLayerDataItems(AChartDataLayerItem[] layerDataItems) {
    this.layerDataItems = layerDataItems;
  }
}
