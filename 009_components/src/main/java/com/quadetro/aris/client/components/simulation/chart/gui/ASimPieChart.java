/*
 * Draws a pie chart with the ChartDirector PieChart class from the first data layer held by the
 * base chart. showChart first measures the legend width and title height on a scratch chart. It
 * then builds the real chart, sets the data, labels and legend, and places the pie in the space
 * that is left. The measured sizes are kept in fields, so later resizes can move the pie without
 * measuring again.
 */
package com.quadetro.aris.client.components.simulation.chart.gui;

import ChartDirector.PieChart;
import ChartDirector.TextBox;

import com.quadetro.aris.common.charts.ChartDirector.AChartDataLayer;
import com.quadetro.aris.common.charts.IPieChart;

import java.awt.Dimension;

public class ASimPieChart extends ASimBaseChart implements IPieChart {

    /**
     * -1 means the legend has not been measured yet; once it has a positive value, checkLegendSize
     * does not measure it again.
     */
    private int m_LegendSize = -1;
    private int m_TitleSize = 0;

    private PieChart m_Chart;

    /**
     * Passed to set3D as depth and then angle when the first layer is 3D.
     */
    private short m_angle = 45;
    private short m_depth = 5;

    /**
     * Empty means showChart uses the default text of label, value and percent.
     */
    private String mLabelFormat = "";

    public ASimPieChart(ASimChartCreatorPanel chartCreatorPanel) {
        super(chartCreatorPanel);
    }

    /**
     * An empty string is ignored and the previous format is kept.
     */
    public void setLabelFormat(String aLabelFormat) {
        if( aLabelFormat.length() != 0 )
            mLabelFormat = aLabelFormat;
    }

    @Override
    public void destroy()
    {
        super.destroy();
        m_Chart = null;
    }
    public void set3D(short agnle, short depth){
        m_angle = agnle;
        m_depth = depth;
    }


    public void setExplode(int layer) {}

    /**
     * The order matters: setPlotArea reads the sizes that checkLegendSize stored and needs the
     * chart that initChart created.
     */
    public void showChart() {
        checkLegendSize();
        
        initChart();
        addLayers();
        addLabels();
        addLegend();
        setPlotArea();

        if( mLabelFormat.length() == 0 )
            showChart(m_Chart, "title='{label} : {value}" + '\n' + "({percent}%)'");
        else
            showChart(m_Chart, "title='{dataSetName} = " + mLabelFormat + "'" );

    }

    public int addDataLayer(boolean showLabels, boolean showValues){
        return addLayer(-1, showLabels, showValues);
    }

    /**
     * Rebuilds the chart before saving, so the file reflects the current data and size.
     */
    public void saveChart(String aFileName) {
        showChart();
        saveChart(m_Chart, aFileName);

    }

    /**
     * Only moves the pie when a chart already exists; before the first showChart there is nothing
     * to place.
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        if(m_Chart != null){
            setPlotArea();
        }


    }

    @Override
    public void setSize(Dimension size) {
        super.setSize(size);
        if(m_Chart != null){
            setPlotArea();
        }
    }

    /**
     * Only the first layer is drawn: its first value set becomes the slices, labelled with the
     * base chart's labels.
     */
    private void addLayers(){

        AChartDataLayer layer = (AChartDataLayer)m_Layers.get(0);
        m_Chart.setData(layer.getValuesAt(0), getLabels());
        if(layer.is3D())
             m_Chart.set3D(m_depth, m_angle);
      }

    /**
     * Centers the pie in the area left of the legend and below the title; for example, width 400,
     * legend 95, height 300 and title 20 give a center of (150, 140) and a size value of
     * (int)(140*0.55) = 77.
     */
    private void setPlotArea(){
        int centerX = (m_Width - (m_LegendSize+5))>>1;
        int centerY = (m_Height - m_TitleSize)>>1;
        int diameter = (int)(Math.min(centerX, centerY)*0.55);
        m_Chart.setPieSize(centerX, centerY, diameter);
    }

    private void addLabels(){
        // 1 = side label layout
        m_Chart.setLabelLayout(1);

        m_Chart.setLabelFormat(mLabelFormat + '\n' + "({percent}%)");

        m_Chart.setLabelStyle(m_LabelFont.getFontName(), m_LabelFont.getFontSize());

    }

    /**
     * Placed 5 pixels inside the right edge, just below the title, which matches the space
     * setPlotArea leaves free.
     */
    private void addLegend(){
        if(m_bShowLegend)
            m_Chart.addLegend(m_Width - m_LegendSize -5 , m_TitleSize + 5, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
    }

    /**
     * The title background is set only when the width is positive.
     */
    private void initChart(){
        m_Chart = new PieChart(m_Width, m_Height);
        m_Chart.setBackground(getBgColor());
        TextBox titleBox = m_Chart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
        if (m_Width > 0 )
            titleBox.setBackground(getTitleColor());
    }

    /**
     * Renders a scratch chart with the same title, data and legend so their sizes can be read once
     * makeImage has run. The title height is refreshed on every call.
     */
    private void checkLegendSize(){
        boolean bAddLegend = false;
        PieChart pieChart = new PieChart(m_Width, m_Height, 0xccccff, -1, 1);
        TextBox titleBox = pieChart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());

        if(m_bShowLegend && m_LegendSize <= 0){

            AChartDataLayer layer = (AChartDataLayer)m_Layers.get(0);
            pieChart.setData(layer.getValuesAt(0), getLabels());
            if(layer.is3D())
                pieChart.set3D(m_depth, m_angle);

            pieChart.addLegend(0, 0, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
            bAddLegend = true;
        }

        pieChart.makeImage();
        if(bAddLegend)
            m_LegendSize = pieChart.getLegend().getWidth();
        m_TitleSize = titleBox.getHeight();
    }

}
