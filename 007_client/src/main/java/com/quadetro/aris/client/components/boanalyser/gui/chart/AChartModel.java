/*
 * Wraps one AChartParams for chart drawing. The constructor rejects unsupported chart types, and
 * the getters pass counts, layers and items straight through, while item names and ids are
 * resolved with small fallbacks. As a table model listener, it passes each table change on to its
 * registered IModelListeners in the order they were registered. destroy empties that list.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartLayer;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class AChartModel implements TableModelListener {
    private AChartParams m_chartData;

    /**
     * Holds IModelListener entries. Duplicates are kept, so a listener added twice is notified
     * twice.
     */
    private ArrayList m_listeners = new ArrayList();

    public AChartModel(AChartParams chartData) {
        m_chartData = chartData;
        checkChartType(chartData);
    }

    public void destroy() {
        m_listeners.removeAll(m_listeners);
    }
    
    /**
     * Type -1 marks an unsupported chart, and this exception is how callers learn that the chart
     * cannot be built.
     */
    private static void checkChartType(AChartParams chartData) {
        if (chartData == null || chartData.getType() == -1) {
            throw new UnsupportedOperationException("Chart type is not supported!");
        }
    }

    private AChartParams getData() {
        return m_chartData;
    }

    public int getType() {
        return getData().getType();
    }

    public String getName() {
        return getData().getName();
    }

    public int getSelectedItemCount() {
        return getData().getSelectedItemCount();
    }

    public int getAnalysisItemCount() {
        return getData().getAnalysisItemCount();
    }

    /**
     * For an item whose object id is permanent, the long name comes from the cube proxy of its
     * server context. Otherwise, or when that lookup returns null, the item's own name is used.
     */
    public String getAnalysisItemName(int i) {
        AAnalysisItem item = getAnalysisItem(i);
        if (item.getItemId().getObjectId().isPermanent()) {
            String longname = getLongName(item.getItemId());
            if (longname != null) return longname;
        }
        return item.getName();
    }
    
    public boolean showLegend() {
        return m_chartData.showLegend();
    }
    
    private String getLongName(INodeId itemId) {
        return getCubeProxy(itemId).getLongName(itemId);
    }

    private static IBOCubeProxy getCubeProxy(INodeId itemId) {
        return AServerProxyFactory.getBOCubeProxy(itemId.getServerContext());
    }
    
    /**
     * When the item has a connection id, that id identifies it in place of its own item id.
     */
    public INodeId getAnalysisItemId(int i) {
        AAnalysisItem item =  getAnalysisItem(i);
        INodeId id = item.getCxnId();
        return id != null ? id : item.getItemId();
    }

    public INodeId getSelectedItemId(int i) {
        AAnalysisItem item =  getSelectedItem(i);
        INodeId id = item.getCxnId();
        return id != null ? id : item.getItemId();
    }

    private AAnalysisItem getAnalysisItem(int i) {
        return getData().getAnalysisItem(i);
    }

    private AAnalysisItem getSelectedItem(int i) {
        return getData().getSelectedItem(i);
    }

    public int getLayerCount() {
        return getLayers().length;
    }

    public AChartLayer[] getLayers() {
        return m_chartData.getChartLayers();
    }

    public void tableChanged(TableModelEvent e) {
        modelChanged();
    }

    /**
     * Notifies listeners by index in registration order; each entry must be an IModelListener, or
     * the cast fails.
     */
    private void modelChanged() {
        for (int i = 0; i < m_listeners.size(); i++) {
            ((IModelListener) m_listeners.get(i)).modelChanged();
        }
    }

    public void addModelListener(IModelListener listener) {
        m_listeners.add(listener);
    }

}
