/*
 * Keeps the constructor's arguments as passed, arrays included, with no copying, and exposes them
 * through getters: type, name, legend flag, analysis items, selected items and layers. AChartModel
 * reads everything through these getters, and AChartFrame takes the database context of the first
 * analysis item.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartLayer;

/**
 * This class represents a plain data structure needed to build diagrams.
 */

public class AChartParams {
    /**
     * -1 marks an unsupported type and makes AChartModel reject these parameters.
     */
    private int m_type;
    private String m_name;
    private boolean m_bShowLegend;
    /**
     * The count getters read the lengths of these arrays, so both must be non-null, and the index
     * getters throw for indices outside the arrays.
     */
    private AAnalysisItem[] m_analysisItems;
    private AAnalysisItem[] m_selectedItems;
    private AChartLayer[] m_ChartLayers;

    public AChartParams(int type, String name, boolean showlegend,
            AAnalysisItem[] analysisItems, AAnalysisItem[] selectedItems, AChartLayer[] layers) {
        m_type = type;
        m_name = name;
        m_ChartLayers = layers;
        m_analysisItems = analysisItems;
        m_bShowLegend = showlegend;
        m_selectedItems = selectedItems;
    }

    public int getType() {
        return m_type;
    }

    public String getName() {
        return m_name;
    }

    public AChartLayer[] getChartLayers() {
        return m_ChartLayers;
    }

    public int getAnalysisItemCount() {
        return m_analysisItems.length;
    }

    public int getSelectedItemCount() {
        return m_selectedItems.length;
    }

    public AAnalysisItem getSelectedItem(int i) {
        return m_selectedItems[i];
    }

    public AAnalysisItem getAnalysisItem(int i) {
        return m_analysisItems[i];
    }

    public boolean showLegend() {
        return m_bShowLegend;
    }

}
