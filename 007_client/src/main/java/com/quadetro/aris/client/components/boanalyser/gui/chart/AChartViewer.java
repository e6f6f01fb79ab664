package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartLayer;
import com.quadetro.aris.common.charts.ChartDirector.ABaseChart;
import com.quadetro.aris.common.charts.ChartDirector.APieChart;
import com.quadetro.aris.common.charts.ChartDirector.APolarChart;
import com.quadetro.aris.common.charts.ChartDirector.ARadarChart;
import com.quadetro.aris.common.charts.ChartDirector.AXYChart;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Handles the comunication between ChartModel and ChartDirector
 * 
 * 
 */
public class AChartViewer implements ComponentListener {

    private String[] m_Labels;

    private String m_Title;

    private AChartModel m_ChartModel;

    private Container m_Container;

    private Dimension m_Size;

    private ABaseChart m_Chart;

    private AChartFrame m_frame;

    /**
     * initialize the chartViewer owner is put into, and the model with data
     * 
     * @param owner
     *            the frame the chartViewer belongs to
     * @param container
     *            where the chart is drawn into
     * @param model
     *            where the data is taken from
     */
    public AChartViewer(AChartFrame owner, Container container, AChartModel model) {

        m_Container = container;
        m_ChartModel = model;
        m_frame = owner;

        // Labels and title must be read before the listeners are attached. No chart exists until
        // CreateChart or saveChart is called.
        initfromModel();
        initListener();
    }

    /**
     * Destroys the chart and free the resources
     */
    public void destroy() {

        // After destroy, the viewer's references are null, so no other method may be called on it.
        m_Container.removeAll();

        m_ChartModel.destroy();
        m_ChartModel = null;

        m_Chart.destroy();
        m_Chart = null;

        m_frame = null;
        m_ChartModel = null;
        m_Container = null;
    }

    /**
     * save the chart to a specified file
     * 
     * @param fileName
     *            which name the file will have
     */
    public void saveChart(final String fileName) {

        // m_Chart is not reset here, unlike in CreateChart. The chart is rebuilt at the frame size
        // and written to the file instead of being shown.
        m_Container.removeAll();
        createTheChart(fileName);
    }

    /**
     * draws the chart on the given container
     */
    public void CreateChart() {

        m_Chart = null;
        m_Container.removeAll();
        createTheChart(null);
    }

    /**
     * creates to chart
     * 
     * @param fileName
     *            chart will be written into this file, if null the chart will
     *            be displayed in the panel
     */
    private void createTheChart(final String fileName) {

        // The drawable area is the frame size minus its insets. For example, an 800x600 frame with
        // insets of 30 top and 8 left, right and bottom gives 784x562.
        m_Size = new Dimension(m_frame.getWidth(), m_frame.getHeight());
        m_Size.setSize(m_Size.getWidth() - (m_frame.getInsets().left + m_frame.getInsets().right), m_Size.getHeight()
            - (m_frame.getInsets().top + m_frame.getInsets().bottom));

        // chart types: 2 = pie, 3 = polar, 4 = radar, 5 = bar/line
        switch (m_ChartModel.getType()) {
            case 2:
                createPieChart();
                break;
            case 3:
                createPolarChart();
                break;
            case 4:
                createRadarChart();
                break;
            case 5:
                createXYChart();
                break;
        }
        if (fileName == null) {
            showChart();
        } else {
            saveTheChart(fileName);
        }
    }

    /**
     * lets the chart being displayed (ChartDirector)
     */
    private void showChart() {

        if (m_Chart != null) {
            m_Chart.showChart();
        }
    }

    /**
     * called when the user wants to save the chart the chart will be saved
     * using the method of the ChartDirector
     * 
     * @param location
     *            the location-name the chart must be saved to
     */
    private void saveTheChart(final String location) {

        if (m_Chart != null) {
            m_Chart.saveChart(location);
        }
    }

    /**
     * Creates the New ChartDirector related PieChart-object
     */
    private void createPieChart() {

        APieChart chart = new APieChart(m_Container);

        initChart(chart);

        AChartLayer[] values = m_ChartModel.getLayers();

        for (int i = 0; i < values.length; ++i) {

            chart.addDataLayer(values[i].isTransparent(), values[i].is3D());
            AChartItem[] items = values[i].getChartItems();
            for (int j = 0; j < items.length; ++j) {

                double[] tmpValues = items[j].getValues();
                // Items go into layer i, which the addDataLayer call above has just created.
                // Adding layers and items in any other order would misalign them.
                chart.addLayerItemAt(i, items[j].getName(), tmpValues, items[j].getColor());
            }
        }
        // Only the first layer decides whether the whole pie is 3D, so the model must supply at
        // least one layer.
        if (values[0].is3D()) {
            chart.set3D((short) 30, (short) -1);
        }
    }

    /**
     * creates the New ChartDirector related XYChart-object
     */
    private void createXYChart() {

        AXYChart chart = new AXYChart(m_Container);

        initChart(chart);

        AChartLayer[] values = m_ChartModel.getLayers();

        for (int i = 0; i < values.length; ++i) {

            switch (values[i].getType()) {

            // ChartType = Line-Chart
                case 0:
                    chart.addLineLayer(values[i].isTransparent(), values[i].is3D());
                    break;

            // ChartType = Zone-Chart
                case 1:
                    chart.addZoneLayer(values[i].isTransparent(), values[i].is3D());
                    break;

            // ChartType = Bar-Chart
                case 2:
                    chart.addBarLayer(values[i].isTransparent(), values[i].is3D());
                    break;

            // ChartType = Stacked-Chart
                case 3:
                    chart.addStackedBarLayer(values[i].isTransparent(), values[i].is3D());
                    break;

            // ChartType = Spline-Chart
                case 4:
                    chart.addSplineLayer(values[i].isTransparent(), values[i].is3D());
                    break;
            // Should never be reached
                default:
                    chart.addBarLayer(true, true);
                    break;
            }

            // Arrange the items
            AChartItem[] tempChartItems = values[i].getChartItems();

            boolean bHaveDifferentColors = haveItemsDifferentColors(tempChartItems);

            for (int j = 0; j < tempChartItems.length; ++j) {

                chart.addLayerItemAt(i, tempChartItems[j].getName(), tempChartItems[j].getValues(),
                    bHaveDifferentColors ? tempChartItems[j].getColor() : null);
            }
        }
    }

    /**
     * Checks whether the items in the XYChart have different colors
     * 
     * @param items
     *            the items to be checked
     * @return true if there is at most one item or the colors differ
     * 
     */
    private boolean haveItemsDifferentColors(AChartItem[] items) {

        // Zero or one item counts as different colours. For example, red, red, blue gives true,
        // while red, red gives false.
        if (items.length <= 1) {
            return true;
        }

        Color firstColor = items[0].getColor();

        for (int i = 1; i < items.length; ++i) {
            if (!firstColor.equals(items[i].getColor())) {
                return true;
            }
        }

        return false;
    }

    /**
     * creates the New ChartDirector related PolarChart-object
     */
    private void createPolarChart() {

        APolarChart chart = new APolarChart(m_Container);

        initChart(chart);

        AChartLayer[] values = m_ChartModel.getLayers();

        for (int i = 0; i < values.length; ++i) {

            chart.addDataLayer(values[i].isTransparent());
            AChartItem[] items = values[i].getChartItems();
            for (int j = 0; j < items.length; ++j) {

                double[] tmpValues = items[j].getValues();
                chart.addLayerItemAt(i, items[j].getName(), tmpValues, items[j].getColor());
            }
        }
    }

    /**
     * creates the new ChartDirector related radarChart-object
     */
    private void createRadarChart() {

        ARadarChart chart = new ARadarChart(m_Container);

        initChart(chart);

        AChartLayer[] values = m_ChartModel.getLayers();

        for (int i = 0; i < values.length; ++i) {

            chart.addDataLayer(values[i].isTransparent());
            AChartItem[] items = values[i].getChartItems();
            for (int j = 0; j < items.length; ++j) {

                double[] tmpValues = items[j].getValues();
                chart.addLayerItemAt(i, items[j].getName(), tmpValues, items[j].getColor());
            }
        }
    }

    /**
     * inits chart with its labels, legend-status etc use the related values
     * from Model and Owner
     * 
     * @param chart
     *            The chart to be initialized
     */
    private void initChart(ABaseChart chart) {

        // The new chart is stored before it is configured, so showChart, saveTheChart, resize
        // handling and getImage all act on this chart.
        m_Chart = chart;

        // Adding all MouseListeners to the chart
        MouseListener[] tempListener = m_frame.getMouseListeners();

        for (int i = 0; i < tempListener.length; i++) {
            m_Chart.addMouseListener(tempListener[i]);
        }

        MouseMotionListener[] tempMotionListener = m_frame.getMouseMotionListeners();

        for (int i = 0; i < tempMotionListener.length; i++) {
            m_Chart.addMouseMotionListener(tempMotionListener[i]);
        }

        m_Chart.setTitle(m_Title);
        m_Chart.setLabels(m_Labels);
        m_Chart.setLegend(m_ChartModel.showLegend());
        m_Chart.setSize(m_Size);

        m_Chart.setBackgroundColor(ALookAndFeel.getPanelBackgroundColor());
        m_Chart.setTitleColor(ALookAndFeel.getPanelBackgroundColor());
    }

    /**
     * initialize all needed instance-variables from the model set labels and
     * title
     */
    private void initfromModel() {

        // Labels and title are read only once, at construction. A later model change rebuilds the
        // chart with these same labels and title.
        int labelCnt = m_ChartModel.getAnalysisItemCount();

        m_Labels = new String[labelCnt];

        for (int i = 0; i < labelCnt; ++i) {
            m_Labels[i] = m_ChartModel.getAnalysisItemName(i);
        }

        m_Title = m_ChartModel.getName();
    }

    /**
     * initialize the listeners
     */
    private void initListener() {

        // Every model change rebuilds the whole chart from the model's current layers.
        m_ChartModel.addModelListener(new IModelListener() {

            public void modelChanged() {
                CreateChart();
            }
        });

        m_Container.addComponentListener(this);
    }

    /**
     * is resized, when the panel is resized!
     */
    public void componentResized(ComponentEvent e) {
        // A resize only rescales and redraws the existing chart. Its layers and items are not
        // rebuilt, unlike componentMoved.
        componentShown(e);
    }

    public void componentHidden(ComponentEvent e) {

    }

    /**
     * recreates the chart when the panel is moved
     */
    public void componentMoved(ComponentEvent e) {
        CreateChart();
    }

    /**
     * is shown
     */
    public void componentShown(ComponentEvent e) {

        // m_Size and m_Chart are only set once createTheChart has run, so CreateChart or saveChart
        // must be called before the container fires resize or shown events.
        m_Size.setSize(m_Container.getWidth(), m_Container.getHeight());

        // A zero width or height (e.g. a collapsed panel) is skipped, so the chart keeps its last
        // size instead of being shrunk to nothing.
        if ((m_Size.getHeight() == 0.0) || (m_Size.getWidth() == 0.0)) {

            return;
        }

        m_Chart.setSize(m_Size);
        showChart();
    }

    /**
     * Returns the image of the chart
     */
    public Image getImage() {
        // This requires a chart to have been created already.
        return m_Chart.getImage();
    }
}
/* EOF */
