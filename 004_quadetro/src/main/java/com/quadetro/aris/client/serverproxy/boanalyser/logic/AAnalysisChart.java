/*
 * Wraps one VBOChart and keeps its selected items in two forms: as client INodeId values in
 * m_selectedItems and as VActionObjectId values inside the chart. A loaded chart builds its client
 * ids from the chart's own array, while a new chart starts empty and is passed to AIDHelper for a
 * temporary id. setSelectedItems writes both forms together, and savePosition and getBounds
 * convert between an AWT rectangle and the chart's two corner points.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChart;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.awt.Rectangle;

public class AAnalysisChart implements IIDHandler
{
    private final VBOChart m_chart;
    /**
     * Not final: setSelectedItems replaces it, while the first constructor stores the given array
     * without writing it into m_chart.
     */
    private INodeId[] m_selectedItems;

    public AAnalysisChart(VBOChart chart, INodeId[] selectedItems)
    {
        m_chart = chart;
        m_selectedItems = selectedItems;
    }

    public AAnalysisChart(IDatabaseContext dbContext, VBOChart chart)
    {
        this(chart, createSelectedItems(dbContext, chart.m_selectedItems));
    }

    private static INodeId[] createSelectedItems(IDatabaseContext dbContext, VActionObjectId[] selectedItems)
    {
        INodeId[] selIds = new INodeId[selectedItems.length];
        for (int i = 0; i < selectedItems.length; i++)
            selIds[i] = ANodeIdFactory.createNodeId((VNodeId) selectedItems[i], ANodeKind.UNKNOWN, dbContext);
        return selIds;
    }

    public AAnalysisChart(IDatabaseContext dbContext, String chartDefID)
    {
        this(new VBOChart(), new INodeId[0]);
        AIDHelper.createTempIDFor(this, ANodeKind.BO_CHART, dbContext);
        m_chart.m_chartDefID = chartDefID;
    }

    public VBOChart getChart()
    {
        return m_chart;
    }

    public INodeId[] getSelectedItems()
    {
        return m_selectedItems;
    }

    public void setSelectedItems(INodeId[] selectedItems)
    {
        // The chart's array is rebuilt at the new length, so no entries from a longer earlier
        // selection remain.
        m_chart.m_selectedItems = new VActionObjectId[selectedItems.length];
        for (int idx = 0; idx < selectedItems.length; idx++)
        {
            m_chart.m_selectedItems[idx] = ANodeIdFactory.convertToVNodeId(selectedItems[idx]);
        }
        m_selectedItems = selectedItems;
    }

    public AAnalysisChart copy(INodeId[] newSelectedItems)
    {
        // The copy gets a chart of its own, so the temporary id below leaves this chart's id alone.
        AAnalysisChart newChart = new AAnalysisChart(new VBOChart(m_chart.m_chartDefID, m_chart.m_NodeId, m_chart.m_startPos,
                m_chart.m_endPos, m_chart.m_iZOrder, m_chart.m_selectedItems), newSelectedItems);
        newChart.getChart().m_NodeId = new VTempNodeIdImpl(0);
        return newChart;
    }

    public Object getChartDefID()
    {
        return m_chart.m_chartDefID;
    }

    @Override
    public void setID(INodeId nodeid)
    {
        m_chart.m_NodeId = ANodeIdFactory.convertToVNodeId(nodeid);
    }

    public void savePosition(Rectangle bounds, int size)
    {
        // For example, bounds (10, 20, 100, 50) store start (10, 20) and end (110, 70), and the
        // size argument becomes the z-order.
        m_chart.m_startPos = new VPosition(bounds.x, bounds.y);
        m_chart.m_endPos = new VPosition(bounds.x + bounds.width, bounds.y + bounds.height);
        m_chart.m_iZOrder = size;
    }

    public Rectangle getBounds()
    {
        int x1 = m_chart.m_startPos.m_lX;
        int y1 = m_chart.m_startPos.m_lY;
        int x2 = m_chart.m_endPos.m_lX;
        int y2 = m_chart.m_endPos.m_lY;
        // This reverses savePosition: start (10, 20) and end (110, 70) give width 100 and height
        // 50, and an end point left of or above the start gives a negative size.
        int width = x2 - x1;
        int height = y2 - y1;
        return new Rectangle(x1, y1, width, height);
    }

    /**
     * Returns the same VBOChart as getChart, so the instance that collects these shares the
     * object.
     */
    public VBOChart toVForm()
    {
        return m_chart;
    }

}
