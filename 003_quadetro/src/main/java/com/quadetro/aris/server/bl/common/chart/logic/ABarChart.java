/*
 * Bar-chart form of AXYChart that builds ChartDirector bar layers from arrays of values and keeps
 * the most recently added layer in m_BarLayerDelegate. setData adds a plain bar layer.
 * setMultiData adds a multi-dataset layer in the mode held by m_MultiChartType, then one data set
 * per row. The aggregate-label setters style whichever layer is current and do nothing before data
 * has been set.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.BarLayer;
import ChartDirector.Chart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IBarChart;

import java.awt.Color;

public class ABarChart extends AXYChart implements IBarChart {
    /**
     * Passed to addBarLayer2, so setMultiChartType only affects setMultiData calls made after it.
     */
    protected int m_MultiChartType = 1;

    protected BarLayer m_BarLayerDelegate;

    public ABarChart(int width, int height) {
        super(width, height);
    }

    /**
     * Null until a setData or setMultiData call creates a layer.
     */
    @Override
    protected BarLayer getLayer() {
        return m_BarLayerDelegate;
    }

    @Override
    public void setMultiChartType(int multiChartType) {
        m_MultiChartType = multiChartType;
    };

    /**
     * Overlap settings are accepted for the interface and ignored.
     */
    public void setOverlapRatio(double ratio) {
        // no-op
    };

    public void setOverlapRatio(double ratio, boolean extend) {
        // no-op
    };

    /**
     * Each call adds a new bar layer and repoints m_BarLayerDelegate at it, so later label styling
     * reaches only this layer; the largest value is recorded through getMaxData.
     */
    @Override
    public void setData(double[] data) {
        m_BarLayerDelegate = getChart().addBarLayer(data);
        m_maxData = getMaxData(data);
    };

    @Override
    public void setData(double[] data, Color color) {
        m_BarLayerDelegate = getChart().addBarLayer(data, Chart.CColor(color));
        m_maxData = getMaxData(data);
    };

    @Override
    public void setMultiData(double[][] row) {
        m_BarLayerDelegate = getChart().addBarLayer2(m_MultiChartType);
        m_maxData = getMaxData(row);
        // Each row becomes one data set of the layer, in row order, with no name or explicit
        // colour.
        for (int i = 0; i < row.length; i++) {
            getLayer().addDataSet(row[i]);
        }
    };

    @Override
    public void setMultiData(double[][] row, String[] name) {
        // The check runs before any layer is created. With 3 rows and 2 names it throws
        // IllegalArgumentException reporting data(3), name(2), and the chart is left unchanged.
        if (row.length == name.length) {
            m_BarLayerDelegate = getChart().addBarLayer2(m_MultiChartType);
            m_names = name;
            m_maxData = getMaxData(row);

            for (int i = 0; i < row.length; i++) {
                getLayer().addDataSet(row[i], -1, name[i]);
            }
        } else
            throw new IllegalArgumentException(
                    "Difference in length of parameter arrays: " +
                            "data(" + Integer.toString(row.length) + "), " +
                            "name(" + Integer.toString(name.length) + ")"
            );
    };

    @Override
    public void setMultiData(double[][] row, String[] name, Color color[]) {
        // All three arrays must match in length; each row's colour is converted with Chart.CColor.
        if (row.length == name.length && row.length == color.length) {
            m_BarLayerDelegate = getChart().addBarLayer2(m_MultiChartType);
            m_names = name;
            m_maxData = getMaxData(row);

            for (int i = 0; i < row.length; i++) {
                getLayer().addDataSet(row[i], Chart.CColor(color[i]), name[i]);
            }
        } else
            throw new IllegalArgumentException(
                    "Difference in length of parameter arrays: " +
                            "data(" + Integer.toString(row.length) + "), " +
                            "name(" + Integer.toString(name.length) + "), " +
                            "color(" + Integer.toString(color.length) + ")"
            );
    };

    @Override
    public void setAggregateLabels(boolean labels) {
        // false changes nothing; true turns on aggregate labels in the default style, and only if
        // a layer already exists.
        if (labels) {
            BarLayer layer = getLayer();
            if (layer != null)
                layer.setAggregateLabelStyle();
        }
    };

    @Override
    public void setAggregateLabelFont(String fontFamily) {
        BarLayer layer = getLayer();
        if (layer != null)
            layer.setAggregateLabelStyle(fontFamily);
    };

    @Override
    public void setAggregateLabelFont(String fontFamily, int fontSize) {
        BarLayer layer = getLayer();
        if (layer != null)
            layer.setAggregateLabelStyle(fontFamily, fontSize);
    };

    @Override
    public void setAggregateLabelFont(String fontFamily, int fontSize, Color fontColor) {
        BarLayer layer = getLayer();
        if (layer != null)
            layer.setAggregateLabelStyle(fontFamily, fontSize, Chart.CColor(fontColor));
    };

    @Override
    public void setAggregateLabelFont(String fontFamily, int fontSize, Color fontColor, int fontStyle) {
        setAggregateLabelFont(AHelper.getFontName(fontFamily, fontStyle), fontSize, fontColor);
    }

    @Override
    public void setAggregateLabelFont(String fontFamily, int fontSize, Color fontColor, int fontStyle, int fontAngle) {
        BarLayer layer = getLayer();
        if (layer != null)
            layer.setAggregateLabelStyle(AHelper.getFontName(fontFamily, fontStyle), fontSize, Chart.CColor(fontColor), fontAngle);
    };
}
