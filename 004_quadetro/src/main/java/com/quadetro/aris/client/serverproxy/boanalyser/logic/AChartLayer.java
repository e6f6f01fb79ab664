/*
 * Wraps a chart layer value object and matches its chart items against analysis items by node id,
 * producing the AChartItem array that the layer then keeps.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer;

import java.awt.Color;
import java.util.LinkedList;

public class AChartLayer {

    public VBOChartLayer m_ChartLayer;
    private	AChartItem[] m_ChartItems;

    public AChartLayer(VBOChartLayer chartLayer) {
        m_ChartLayer = chartLayer;
    }

    public VBOChartLayer getVBOChartLayer() {
        return m_ChartLayer;
    }

    public int getType(){
        return m_ChartLayer.m_iType;
    }

    public boolean isTransparent(){
        return m_ChartLayer.m_bTransparent;
    }

    public boolean is3D(){
        return m_ChartLayer.m_bShow3D;
    }

    public int getItemsCount(){
        VBOChartItem[] chartItems = m_ChartLayer.m_ChartItems;
        return chartItems.length;
    }

    /**
     * Chart items without a match are dropped, so the result can be shorter than getItemsCount.
     * The array is stored and returned by getChartItems until setChartItems replaces it.
     */
    public AChartItem[] createChartItems(AAnalysisItem [] items){
        AChartItem item;

        LinkedList list = new LinkedList();
        VBOChartItem[] chartItems = m_ChartLayer.m_ChartItems;
        for(int i=0; i<chartItems.length; i++){
            item = createChartItem(chartItems[i], items);
            if(item!=null){
                list.add(item);
            }
        }

        m_ChartItems = (AChartItem[])list.toArray(new AChartItem[list.size()]);
        return m_ChartItems;
    }

    public AChartItem[] getChartItems(){
        return m_ChartItems;
    }
    public AChartItem[] setChartItems(AChartItem[] chartItems){
        m_ChartItems = chartItems;
        return m_ChartItems;
    }

    /**
     * The index given to AChartItem is the position in items, not in the layer. A colour of -1
     * means no colour; any other value goes to Color(int), which reads it as packed RGB, so
     * 0xFF0000 becomes opaque red.
     */
    private static AChartItem createChartItem( VBOChartItem chartItem, AAnalysisItem items[] ) {
        if(items.length==0 || chartItem.m_NodeId==null) {
            return null;
        }
        INodeId id = createChartItemNodeId(chartItem, items);
        for(int i = 0; i< items.length; i++){
            AAnalysisItem item = items[i];
            if(item.getItemId().equals(id)){
                return new AChartItem(i, item, chartItem.m_iColor==-1?null:(new Color(chartItem.m_iColor)));
            }
        }
        return null;
    }  

    /**
     * Builds the id in the first item's database context, so items must be non-empty, which
     * createChartItem checks before calling this.
     */
    private static INodeId createChartItemNodeId(VBOChartItem item, AAnalysisItem[] items) {
        return ANodeIdFactory.createNodeId(item.m_NodeId, ANodeKind.UNKNOWN, items[0].getItemId().getDatabaseContext());
    }

}
