/*
 * Builds bar, line and pie charts from AChartInputData and holds the resulting chart for this
 * panel. Each create method checks the input and makes a new ASimXYChart or ASimPieChart bound to
 * this panel. It applies the optional time label format, then passes a title and category labels
 * through initChart, which stores the chart as the current one. It then adds one layer per data
 * layer, with its values and a color from colorPool. The Empty variants build the same layout with
 * every value set to zero, and updateChart later resizes the current chart to the panel, renders
 * it and caches its image for getImage.
 */
package com.quadetro.aris.client.components.simulation.chart.gui;

import com.quadetro.aris.client.components.simulation.chart.logic.AChartDataLayer;
import com.quadetro.aris.client.components.simulation.chart.logic.AChartInputData;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.framework.gui.APanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.util.Locale;

public class ASimChartCreatorPanel extends APanel {
    /**
     * Flags naming the wanted chart type; they are only stored and returned here, and none of the
     * create methods read them.
     */
    private boolean isLineChart,
                    isPieChart,
                    isBarChart;
    /**
     * Size handed to a chart in initChart; it is captured once in the constructor from the panel's
     * width and height at that moment, while updateChart uses the current size instead.
     */
    private Dimension m_Size;
    private AStatIdentifier statIdentifier;
    /**
     * Chart built by the most recent create call; it stays null until one of them reaches
     * initChart, and updateChart does nothing while it is null.
     */
    private ASimBaseChart m_Chart;
    private String tabName;
    /**
     * Image from the last updateChart render; null before the first one.
     */
    private Image image;
    /**
     * When true, every create method hands mLabelFormatString to the new chart as its label
     * format, and the XY charts are also switched to time-format labels.
     */
    private boolean mIsLabelsInTimeFormat = false; 
    private String mLabelFormatString = " {=({value}-{value} % 86400) / 86400}:{value|hh:nn:ss}";

    /**
     * Fixed palette indexed by layer position through colorPool; color999 is the white fallback.
     */
    private static final Color color0 = new Color(255, 255, 0);
    private static final Color color1 = new Color(204, 153, 51);
    private static final Color color2 = new Color(255, 0, 51);
    private static final Color color3 = new Color(153, 102, 102);
    private static final Color color4 = new Color(255, 0, 255);
    private static final Color color5 = new Color(153, 102, 153);
    private static final Color color6 = new Color(0, 51, 204);
    private static final Color color7 = new Color(0, 153, 204);
    private static final Color color8 = new Color(51, 204, 204);
    private static final Color color9 = new Color(0, 204, 102);
    private static final Color color10 = new Color(102, 102, 51);
    private static final Color color11 = new Color(124, 254, 198);
    private static final Color color12 = new Color(12, 98, 56);
    private static final Color color13 = new Color(234, 168, 67);
    private static final Color color14 = new Color(98, 254, 231);
    private static final Color color15 = new Color(9, 230, 100);
    private static final Color color16 = new Color(8, 210, 120);
    private static final Color color17 = new Color(7, 200, 140);
    private static final Color color18 = new Color(6, 190, 160);
    private static final Color color19 = new Color(5, 180, 180);
    private static final Color color20 = new Color(4, 170, 190);
    private static final Color color999 = Color.WHITE;

    /**
     * Stores the statistic id, tab name and locale; no chart exists until a create method is
     * called.
     */
    public ASimChartCreatorPanel(AStatIdentifier id, String aTabName, Locale aLocale) {
        super();
        this.statIdentifier = id;
        this.m_Size = new Dimension(getWidth(), getHeight());
        this.tabName = aTabName;
        setLocale(aLocale);
    }

    public void setmIsLabelsInTimeFormat(boolean mIsLabelsInTimeFormat) {
        this.mIsLabelsInTimeFormat = mIsLabelsInTimeFormat;
    }


    public String getTabName() {
        return tabName;
    }

    public boolean isLineChart() {
        return isLineChart;
    }

    public boolean isPieChart() {
        return isPieChart;
    }

    public boolean isBarChart() {
        return isBarChart;
    }

    public void setLineChart(boolean aBoolean) {
        this.isLineChart = aBoolean;
    }

    public void setPieChart(boolean aBoolean) {
        this.isPieChart = aBoolean;
    }

    public void setBarChart(boolean aBoolean) {
        this.isBarChart = aBoolean;
    }

    public Image getImage()
    {
        return image;
    }

    public AStatIdentifier getStatIdentifier()
    {
        return statIdentifier;
    }

    /**
     * Collects the item names of a layer in order, giving the category labels; a layer with no
     * items yields an empty array.
     */
    private static String[] getLabels(AChartDataLayer layer){
        int i;
        int size = layer.getLayerDataItems().length;
        String arr[] = new String[size];
        for (i=0; i < size; i++) {
            arr[i] = layer.getLayerDataItems()[i].getLayerItemName();
        }

        return arr;
    }

    /**
     * Collects item values in the same order as getLabels, so names and values line up by index.
     */
    private static double[] getValues (AChartDataLayer layer){
        int i;
        int size = layer.getLayerDataItems().length;
        double arr[] = new double[size];
        for (i=0; i < size; i++) {
            arr[i] = layer.getLayerDataItems()[i].getLayerItemValue();
        }

        return arr;
    }
    
    /**
     * One zero per item of the layer, so an empty chart keeps the same number of categories as a
     * filled one.
     */
    private static double[] getZeroValues (AChartDataLayer layer)
    {
        int i;
        int size = layer.getLayerDataItems().length;
        double arr[] = new double[size];
        for (i=0; i < size; i++) {
            arr[i] = 0;
        }

        return arr;
    }

    /**
     * Maps a layer index to a palette color: 0 to 20 get their own color, and any other index,
     * such as 21 or a negative number, gets white.
     */
    private static Color colorPool(int number){

        switch(number) {
            case 0: return color0;
            case 1: return color1;
            case 2: return color2;
            case 3: return color3;
            case 4: return color4;
            case 5: return color5;
            case 6: return color6;
            case 7: return color7;
            case 8: return color8;
            case 9: return color9;
            case 10: return color10;
            case 11: return color11;
            case 12: return color12;
            case 13: return color13;
            case 14: return color14;
            case 15: return color15;
            case 16: return color16;
            case 17: return color17;
            case 18: return color18;
            case 19: return color19;
            case 20: return color20;
            case 999: return color999;
            default: return color999;
        }
    }

    /**
     * Returns the first child cast to the viewer proxy, or null when the panel has no children;
     * the cast fails if the first child is another kind of component.
     */
    public ASimChartViewerProxy getViewerProxy()
    {
        if (getComponentCount() > 0) {
            return (ASimChartViewerProxy)getComponent(0);
        } else {
            return null;
        }
    }

    /**
     * Builds a bar chart with one bar layer per data layer; the categories come from the first
     * layer's item names, so each layer is expected to list its items in the same order. Null
     * input or a null layer array returns without building anything.
     */
    public void createBarChart(AChartInputData inputData) {
        if(inputData== null || inputData.getDataLayers()==null) {
            return;
        }

        int layersCount = inputData.getDataLayers().length;

        ASimXYChart xyChart = new ASimXYChart(this);
        if( mIsLabelsInTimeFormat ) {
            // Set up the labels for the x-axis
            xyChart.setLabelsInTimeFormat( true );
            // Set the labels to display with hh:nn:ss format
            xyChart.setLabelFormat( mLabelFormatString );
        }

        // With zero layers a chart object is created but never passed to initChart, so the current
        // chart is left as it was.
        if (inputData.getDataLayers().length>0) {
            initChart(xyChart, "",
                    getLabels(inputData.getDataLayers()[0]));

            // Layer i gets colorPool(i); for example, three layers are drawn in color0, color1 and
            // color2.
            for (int i=0; i<layersCount; i++){
                xyChart.addBarLayer(true, true);
                xyChart.addLayerItemAt(i, inputData.getDataLayer(i).getLayerName(),
                        getValues(inputData.getDataLayers()[i]),
                        colorPool(i));
            }
        }
    }
    
    /**
     * Same layout and guards as createBarChart, but every bar value is zero.
     */
    public void createEmptyBarChart (AChartInputData aInputData)
    {
        if(aInputData== null || aInputData.getDataLayers()==null) {
            return;
        }

        int layersCount = aInputData.getDataLayers().length;

        ASimXYChart xyChart = new ASimXYChart(this);
        if (aInputData.getDataLayers().length>0) {
            // Set up the labels for the x-axis
            if( mIsLabelsInTimeFormat ) {
                xyChart.setLabelsInTimeFormat( true );
                // Set the labels to display with hh:nn:ss format
                xyChart.setLabelFormat( mLabelFormatString );
            }

            initChart(xyChart, "",
                    getLabels(aInputData.getDataLayers()[0]));
            for (int i=0; i<layersCount; i++) {
                xyChart.addBarLayer(true, true);
                xyChart.addLayerItemAt(i, aInputData.getDataLayer(i).getLayerName(),
                        getZeroValues(aInputData.getDataLayers()[i]),
                        colorPool(i));
            }
        }
    }

    /**
     * Line counterpart of createBarChart, with the same labels, colors and guards and one line
     * layer per data layer.
     */
    public void createLineChart(AChartInputData inputData) {
        if(inputData== null || inputData.getDataLayers()==null) {
            return;
        }

        int layersCount = inputData.getDataLayers().length;
        ASimXYChart xyChart = new ASimXYChart(this);
        if( mIsLabelsInTimeFormat ) {
            // Set up the labels for the x-axis
            xyChart.setLabelsInTimeFormat( true );
            // Set the labels to display with hh:nn:ss format
            xyChart.setLabelFormat( mLabelFormatString );
        }

        if (inputData.getDataLayers().length>0) {
            initChart(xyChart, "",
                    getLabels(inputData.getDataLayers()[0]));

            for (int i=0; i<layersCount; i++) {
                xyChart.addLineLayer(true, true);
                xyChart.addLayerItemAt(i, inputData.getDataLayer(i).getLayerName(),
                        getValues(inputData.getDataLayers()[i]),
                        colorPool(i));
            }
        }
    }
    
    /**
     * Line chart with every value zero, built with the same layer and label layout as
     * createLineChart.
     */
    public void createEmptyLineChart (AChartInputData aInputData)
    {
        if(aInputData== null || aInputData.getDataLayers()==null) {
            return;
        }

        int layersCount = aInputData.getDataLayers().length;
        ASimXYChart xyChart = new ASimXYChart(this);
        if( mIsLabelsInTimeFormat ) {
            // Set up the labels for the x-axis
            xyChart.setLabelsInTimeFormat( true );
            // Set the labels to display with hh:nn:ss format
            xyChart.setLabelFormat( mLabelFormatString );
        }

        if (aInputData.getDataLayers().length>0) {
            initChart(xyChart, "",
                    getLabels(aInputData.getDataLayers()[0]));
            for (int i=0; i<layersCount; i++) {
                xyChart.addLineLayer(true, true);
                xyChart.addLayerItemAt(i, aInputData.getDataLayer(i).getLayerName(),
                        getZeroValues(aInputData.getDataLayers()[i]),
                        colorPool(i));
            }
        }
    }
    
    /**
     * Builds a pie chart whose layout depends on how many layers the input has; null input or a
     * null layer array returns early.
     */
    public void createPieChart(AChartInputData inputData) {
        if(inputData== null || inputData.getDataLayers()==null) 
            return;

        int layersCount = inputData.getDataLayers().length;
        ASimPieChart pieChart = new ASimPieChart(this);
        if( mIsLabelsInTimeFormat ) {
            // Set the labels to display with hh:nn:ss format
            pieChart.setLabelFormat( mLabelFormatString );
        }

        // One layer: the layer name becomes the title and each item of that layer becomes a slice.
        if (inputData.getDataLayers().length==1) {

            initChart(pieChart, inputData.getDataLayer(0).getLayerName(),
                      getLabels(inputData.getDataLayers()[0]));
            for (int i=0; i<layersCount; i++){
                pieChart.addDataLayer(true, true);
                pieChart.addLayerItemAt(i, inputData.getDataLayer(i).getLayerName(), getValues(inputData.getDataLayers()[i]) ,colorPool(i));
            }
        }
        else if (inputData.getDataLayers().length > 1) {
            // Several layers: each layer gives only its first item value, and the slices are
            // labelled with the layer names; for example, layers A, B and C whose first values are
            // 10, 20 and 30 give slices A=10, B=20 and C=30. Every layer must have at least one
            // item, since index 0 is read.
            double[] values = new double[layersCount];
            String[] labels = new String[layersCount];
            for (int i=0; i < layersCount; i++) {
                values[i] = getValues(inputData.getDataLayers()[i])[0];
                labels[i] = inputData.getDataLayer(i).getLayerName();
            }

            // The title is the name of the first item of layer 0.
            initChart(pieChart, getLabels(inputData.getDataLayers()[0])[0], labels);

            // Every layer is added with the same combined values array.
            for (int i=0; i<layersCount; i++){
                pieChart.addDataLayer(true, true);
                pieChart.addLayerItemAt(i,
                inputData.getDataLayer(i).getLayerDataItems()[0].getLayerItemName(),
                values, colorPool(i));
            }

        }
    }

     /**
      * Pie chart with zero values, built like the single-layer case but with an empty title and
      * one layer per data layer.
      */
     public void createEmptyPieChart (AChartInputData aInputData)
     {
        if(aInputData== null || aInputData.getDataLayers()==null) 
            return;

        int layersCount = aInputData.getDataLayers().length;
        ASimPieChart pieChart = new ASimPieChart(this);
        if( mIsLabelsInTimeFormat ) {
            // Set the labels to display with hh:nn:ss format
            pieChart.setLabelFormat( mLabelFormatString );
        }

        if (aInputData.getDataLayers().length>0) {

            initChart(pieChart, "",
                    getLabels(aInputData.getDataLayers()[0]));
            for (int i=0; i<layersCount; i++) {
                pieChart.addDataLayer(true, true);
                pieChart.addLayerItemAt(i, aInputData.getDataLayer(i).getLayerName(),
                        getZeroValues(aInputData.getDataLayers()[i]) , colorPool(i));
            }
        }
    }
    /**
     * Makes the given chart the current one, which updateChart later renders, and applies the
     * settings shared by all chart types.
     */
    private void initChart(ASimBaseChart chart, String title, String[] labels) {
        this.m_Chart = chart;

        m_Chart.setTitle(title);
        m_Chart.setLabels(labels);
        m_Chart.setLegend(true);

        m_Chart.setSize(this.m_Size);
        // Title color is the same white as the background.
        m_Chart.setBackgroundColor(Color.WHITE);
        m_Chart.setTitleColor(Color.WHITE);
    }

    /**
     * Resizes the current chart to the panel's present size, renders it and caches the image; it
     * does nothing unless a create method has already set a chart.
     */
    public void updateChart() {
        if(m_Chart != null) {
            m_Chart.setSize(getWidth(), getHeight());
            m_Chart.showChart();
            image = m_Chart.getImage();
        }
    }
}
