/*
 * Builds a ChartDirector XYChart from the data layers held by the base class and passes it to the
 * base class to display or save. showChart always runs the same sequence. checkBoxSizes first
 * renders a scratch chart to measure the title height, legend width and widest value label.
 * initChart then creates a fresh chart, and addLayers adds one ChartDirector layer per data layer
 * while summing 3D depths. Labels and the legend follow, and setPlotArea uses the measured sizes
 * and depth sum to place the plot. setSize repositions the plot area only once a chart exists.
 */
package com.quadetro.aris.client.components.simulation.chart.gui;

import ChartDirector.AreaLayer;
import ChartDirector.BarLayer;
import ChartDirector.Chart;
import ChartDirector.LineLayer;
import ChartDirector.SplineLayer;
import ChartDirector.TextBox;
import ChartDirector.XYChart;

import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.aris.common.charts.ChartDirector.AChartDataLayer;
import com.quadetro.aris.common.charts.IXYChart;

import java.awt.Color;
import java.awt.Dimension;

public class ASimXYChart extends ASimBaseChart implements IXYChart
{
  /**
   * -1 means not measured yet; checkBoxSizes measures the legend only while this is zero or below,
   * so later showChart calls reuse a measured width.
   */
  private int m_LegendSize = -1;
  private int m_TitleSize = 0;
  private XYChart m_Chart;
  /**
   * Sum of the 3D depths of all 3D layers in the current chart, reset by initChart and added to
   * the top and right margins in setPlotArea.
   */
  private int m_3DCounter = 0;
  /**
   * Width of the widest formatted data value plus a tenth, used as a lower bound for the left
   * margin.
   */
  private int m_DataSize = 0;
  private String mLabelFormat = "";
  private boolean mIsLabelsInTimeFormat = false;

  public ASimXYChart(ASimChartCreatorPanel parent) {
    super(parent);
  }

  public void setLabelsInTimeFormat(boolean isLabelsInTimeFormat)
  {
    mIsLabelsInTimeFormat = isLabelsInTimeFormat;
  }

  /**
   * The type codes passed to addLayer match the switch in addLayers: 0 line, 1 zone, 2 bar, 3
   * stacked bar, 4 spline.
   */
  public int addBarLayer(boolean roundedCorners, boolean overlap) {
    return addLayer(2, roundedCorners, overlap);
  }

  public int addStackedBarLayer(boolean roundedCorners, boolean overlap) {
    return addLayer(3, roundedCorners, overlap);
  }

  public int addLineLayer(boolean bold, boolean linear) {
    return addLayer(0, bold, linear);
  }

  public int addSplineLayer(boolean bold, boolean linear) {
    return addLayer(4, bold, linear);
  }

  public int addZoneLayer(boolean shadow, boolean overlap) {
    return addLayer(1, shadow, overlap);
  }

  public void saveChart(String fileName) {
    // Rebuilds the chart first, so the saved image reflects the current layers and settings.
    showChart();
    super.saveChart(this.m_Chart, fileName);
  }

  public void showChart() {
    checkBoxSizes();

    initChart();

    addLayers();

    addLabels();

    addLegend();

    setPlotArea();

    // When a label format is set, the hover text shows the value in the same format that addLabels
    // gives the y-axis.
    if (mLabelFormat.length() == 0)
      super.showChart(this.m_Chart, 
        "title='{xLabel} : {dataSetName} = {value}'");
    else
      super.showChart(this.m_Chart, 
        "title='{xLabel} : {dataSetName} = " + this.mLabelFormat + "'");
  }

  public void setSize(int width, int height)
  {
    super.setSize(width, height);
    // Before the first showChart there is no chart, and setPlotArea would dereference null.
    if (this.m_Chart != null) {
      setPlotArea();
    }
  }

  public void setSize(Dimension newSize) {
    super.setSize(newSize);
    if (this.m_Chart != null)
      setPlotArea();
  }

  private void setPlotArea()
  {
    Dimension preferredSize = null;
    if (this.mIsLabelsInTimeFormat)
      preferredSize = precalculateTextSizes(getLabels(), this.m_LabelAngle, 75);
    else {
      preferredSize = precalculateTextSizes(getLabels(), this.m_LabelAngle, 0);
    }

    // The left margin is the larger of the x-label width and the widest value label; e.g. width
    // 400, dataSize 60, legend 80 and 3D depth 10 give a right reserve of 80+10+10=100 and a plot
    // width of 400-(60+100)=240.
    int dataSize = Math.max((int)preferredSize.getWidth(), this.m_DataSize);
    int topMargin = this.m_TitleSize + 5 + this.m_3DCounter;
    int legendSize = this.m_LegendSize + 10 + this.m_3DCounter;
    int bottomMargin = (int)preferredSize.getHeight() + 5;
    this.m_Chart.setPlotArea(dataSize, topMargin, this.m_Width - (dataSize + legendSize), 
      this.m_Height - (topMargin + bottomMargin), Chart.CColor(new Color(255, 255, 255)));
  }

  private void addLegend()
  {
    if (this.m_bShowLegend) {
      // Places the legend 5 pixels in from the right edge, just below the title.
      this.m_Chart.addLegend(this.m_Width - this.m_LegendSize - 5, 
        this.m_TitleSize + 5, true, this.m_LegendFont.getFontName(), this.m_LegendFont.getFontSize());
    }
  }

  private void initChart() {
    // Resetting here keeps repeated showChart calls from adding the same 3D depths again.
    this.m_3DCounter = 0;
    this.m_Chart = null;
    this.m_Chart = new XYChart(this.m_Width, this.m_Height);

    this.m_Chart.setBackground(getBgColor());
    TextBox text = this.m_Chart.addTitle(this.m_Title, this.m_TitleFont.getFontName(), this.m_TitleFont.getFontSize());
    if (this.m_Width > 0)
      text.setBackground(getTitleColor());
  }

  private void addLayers()
  {
    // A layer with a type code outside 0 to 4 adds nothing.
    for (int c = 0; c < this.m_Layers.size(); c++) {
      AChartDataLayer layer = (AChartDataLayer)this.m_Layers.get(c);
      switch (layer.getLayerType()) {
      case 2:
        addBarLayer(layer);
        break;
      case 3:
        addStackedBarLayer(layer);
        break;
      case 0:
        addLineLayer(layer);
        break;
      case 4:
        addSplineLayer(layer);
        break;
      case 1:
        addZoneLayer(layer);
      }
    }
  }

  public void setLabelFormat(String newLabelFormat)
  {
    // An empty argument leaves the current format unchanged, so this method cannot clear a format
    // once it is set.
    if (newLabelFormat.length() != 0)
      this.mLabelFormat = newLabelFormat;
  }

  private void addBarLayer(AChartDataLayer layer)
  {
    // The bar and stacked-bar variants differ only in the argument to addBarLayer2. In every layer
    // method, each item becomes one data set with its own color and name, and each 3D layer adds
    // its depth to m_3DCounter, so several 3D layers widen the margins cumulatively.
    BarLayer bLayer = this.m_Chart.addBarLayer2(3);
    if (layer.is3D()) {
      bLayer.set3D(this.m_3dDepth);
      this.m_3DCounter += this.m_3dDepth;
    }

    for (int i = 0; i < layer.getItemCount(); i++) {
      bLayer.addDataSet(layer.getValuesAt(i), getColor(layer, i), layer.getNameAt(i));
    }
  }

  private void addStackedBarLayer(AChartDataLayer layer) {
    BarLayer bLayer = this.m_Chart.addBarLayer2(1);
    if (layer.is3D()) {
      bLayer.set3D(this.m_3dDepth);
      this.m_3DCounter += this.m_3dDepth;
    }

    for (int i = 0; i < layer.getItemCount(); i++) {
      bLayer.addDataSet(layer.getValuesAt(i), getColor(layer, i), layer.getNameAt(i));
    }
  }

  private void addZoneLayer(AChartDataLayer layer) {
    AreaLayer aLayer = this.m_Chart.addAreaLayer();
    if (layer.is3D()) {
      aLayer.set3D(this.m_3dDepth);
      this.m_3DCounter += this.m_3dDepth;
    }

    for (int i = 0; i < layer.getItemCount(); i++) {
      aLayer.addDataSet(layer.getValuesAt(i), getColor(layer, i), layer.getNameAt(i));
    }
  }

  private void addLineLayer(AChartDataLayer layer) {
    LineLayer lLayer = this.m_Chart.addLineLayer();
    if (layer.is3D()) {
      lLayer.set3D(this.m_3dDepth);
      this.m_3DCounter += this.m_3dDepth;
    }

    for (int i = 0; i < layer.getItemCount(); i++) {
      lLayer.addDataSet(layer.getValuesAt(i), getColor(layer, i), layer.getNameAt(i));
    }
  }

  private void addSplineLayer(AChartDataLayer layer) {
    SplineLayer sLayer = this.m_Chart.addSplineLayer();
    if (layer.is3D()) {
      sLayer.set3D(this.m_3dDepth);
      this.m_3DCounter += this.m_3dDepth;
    }

    for (int i = 0; i < layer.getItemCount(); i++) {
      sLayer.addDataSet(layer.getValuesAt(i), getColor(layer, i), layer.getNameAt(i));
    }
  }

  private void addLabels() {
    this.m_Chart.xAxis().setLabels(getLabels());
    this.m_Chart.xAxis().setLabelStyle(this.m_LabelFont.getFontName(), this.m_LabelFont.getFontSize(), 0, this.m_LabelAngle);
    if (this.mLabelFormat.length() != 0)
      this.m_Chart.yAxis().setLabelFormat(this.mLabelFormat);
  }

  // Renders a scratch chart to measure title, legend and value label sizes.
  private void checkBoxSizes() {
    boolean zoneChartDrawn = false;
    XYChart tmp = new XYChart(this.m_Width, this.m_Height, 13421823, -1, 1);
    TextBox text = tmp.addTitle(this.m_Title, this.m_TitleFont.getFontName(), this.m_TitleFont.getFontSize());

    // The legend is measured only once, over the items of all layers.
    if ((this.m_bShowLegend) && (this.m_LegendSize <= 0)) {
      for (int l = 0; l < this.m_Layers.size(); l++) {
        AChartDataLayer layer = (AChartDataLayer)this.m_Layers.get(l);

        for (int i = 0; i < layer.getItemCount(); i++)
          tmp.addAreaLayer(layer.getValuesAt(i), 
            Chart.CColor(layer.getColorAt(i)), 
            layer.getNameAt(i));
      }

      tmp.addLegend(0, 0, true, this.m_LegendFont.getFontName(), this.m_LegendFont.getFontSize());

      zoneChartDrawn = true;
    }

    // The text box holds the largest data value formatted as the y-axis would show it; it is
    // placed at 0,0 only so its width can be read.
    TextBox maxLabelSize = tmp.addText(0, 0, getLongestLabelString(), this.m_LabelFont.getFontName(), this.m_LabelFont.getFontSize());

    // The box and legend sizes are read only after the scratch chart has been rendered.
    tmp.makeImage();
    if (zoneChartDrawn) {
      this.m_LegendSize = tmp.getLegend().getWidth();
    }

    this.m_TitleSize = text.getHeight();
    // Adds a tenth with integer division, e.g. a measured width of 57 gives 57+5=62.
    this.m_DataSize = maxLabelSize.getWidth() + maxLabelSize.getWidth() / 10;
  }

  private String getLongestLabelString() {
    // Takes the largest absolute value and sets it to the number of decimals chosen by
    // getGoodScale, giving the widest string a value label can need.
    double maxData = getMaxDataTextSize();
    int scale = getGoodScale(maxData);

    ABODecimal decimal = new ABODecimal(maxData);
    IBODecimal rounded = decimal.setScale(scale, 0);
    return rounded.toString();
  }

  private static int getGoodScale(double maxData)
  {
    int result = 0;
    // Values above 1, or exactly 0, get 2 decimals. Otherwise the scale is the digit count of
    // 1/maxData plus one, e.g. 0.0625 gives 1/0.0625=16, two digits, scale 3, and 1.0 gives 1,
    // scale 2.
    if ((maxData > 1.0D) || (maxData == 0.0D)) {
      result = 2;
    } else {
      double frac = 1.0D / maxData;
      ABODecimal decimal = new ABODecimal(frac);
      String valS = decimal.setScale(0, 0).toString();
      result = valS.length() + 1;
    }
    return result;
  }

  private double getMaxDataTextSize() {
    // Stays 0 when there are no layers or no values, which getGoodScale maps to 2 decimals.
    double maxData = 0.0D;
    for (int i = 0; i < this.m_Layers.size(); i++) {
      AChartDataLayer layer = getLayerAt(i);
      for (int j = 0; j < layer.getItemCount(); j++) {
        double[] data = layer.getValuesAt(j);
        for (int n = 0; n < data.length; n++)
          maxData = Math.max(maxData, Math.abs(data[n]));
      }
    }
    return maxData;
  }
}
