/*
 * Holds one named double value belonging to a chart data layer, changeable through setters.
 */
package com.quadetro.aris.client.components.simulation.chart.logic;

public class AChartDataLayerItem
{
  private String layerItemName;
  private double layerItemValue;

  /**
   * Leaves the name null and the value 0.0.
   */
  public AChartDataLayerItem()
  {
  }

  public AChartDataLayerItem(String layerItemName, double layerItemValue)
  {
    this.layerItemName = layerItemName;
    this.layerItemValue = layerItemValue;
  }

  public String getLayerItemName() {
    return this.layerItemName;
  }

  public void setLayerItemName(String layerItemName) {
    this.layerItemName = layerItemName;
  }

  public double getLayerItemValue() {
    return this.layerItemValue;
  }

  public void setLayerItemValue(double layerItemValue) {
    this.layerItemValue = layerItemValue;
  }
}
