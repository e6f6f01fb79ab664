/*
 * Wraps a chart definition and works out from the analysis instance whether the chart may run over
 * rows, columns or both. The result is stored as a bit mask that isEnabled tests. Layers are
 * wrapped one to one in AChartLayer objects, and the chart type picks the icon.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer;

import java.awt.Color;
import java.util.LinkedList;

import javax.swing.Icon;

public class AChartDef {
    
    public static final int NONE_SELECTION = 0;
    public static final int ROWS_SELECTION = 0x1;
    public static final int COLS_SELECTION = 0x2;
    /**
     * The union of the two single bits, so it enables rows and columns alike.
     */
    public static final int BOTH_SELECTION = 0x3;
    
    public VBOChartDef m_chartDef;
    private int m_iSelection;
    
    public AChartDef(AAnalysisInstance instance, VBOChartDef chartDef) {
        m_chartDef = chartDef;
        m_iSelection = checkSelection(instance);
    }

    /**
     * Looks only at the first item of the first layer, so the definition needs at least one layer.
     * An item found among the column definitions enables rows only, and one found among the row
     * definitions enables columns only. No items, or no match, enable both.
     */
    private int checkSelection(AAnalysisInstance instance) {
		VBOChartItem[] m_ChartItems = getVDef().m_chartLayers[0].m_ChartItems;
		if(m_ChartItems.length==0)
			return BOTH_SELECTION;
		
		if(contains(instance.getColDef(), m_ChartItems[0]))
			return ROWS_SELECTION;
		
		if(contains(instance.getRowDef(), m_ChartItems[0]))
			return COLS_SELECTION;

		return BOTH_SELECTION;
		
	}

	private VBOChartDef getVDef(){
        return m_chartDef;
    }

    public String getName(){
        return getVDef().m_Name;
    }
    
    public int getType(){
        return getVDef().m_iType;
    }

    public Color getColor(){
        return Color.blue;
    }

    public AChartLayer[] createChartLayers(){
        AChartLayer aLayers;

        LinkedList layers = new LinkedList();
        VBOChartLayer[] vLayers = getVDef().m_chartLayers;
        for(int i=0; i<vLayers.length; i++){
            aLayers = new AChartLayer(vLayers[i]);
            if(aLayers!=null)
                layers.add(aLayers);
        }
        return (AChartLayer[])layers.toArray( new AChartLayer[layers.size()]);
    }
    
    public boolean showLegend() {
        return m_chartDef.m_bShowLegend;
    }
    
    private static INodeId createChartItemNodeId(VBOChartItem item, AAnalysisItem[] items) {
        return ANodeIdFactory.createNodeId(item.m_NodeId, ANodeKind.UNKNOWN, items[0].getItemId().getDatabaseContext());
    }

    /**
     * Ids are rebuilt in the database context of the first item and compared with equals. An empty
     * array, or a chart item without a node id, never matches.
     */
    private static boolean contains(AAnalysisItem[] items, VBOChartItem item) {
		if(items.length==0 || item.m_NodeId==null)
			return false;

		INodeId id = createChartItemNodeId(item,items);
		for(int i=0;i<items.length;i++)
			if(items[i].getItemId().equals(id))
				return true;

		return false;
	}

	/**
	 * For example, with rows selected (1), isEnabled(COLS_SELECTION) gives 1 & 2 = 0, which is
	 * false, while BOTH_SELECTION (3) enables either.
	 */
	public boolean isEnabled(int type){
        return ((m_iSelection&type)!=0);
    }

	/**
	 * Type codes outside 0 to 5 fall back to the generic chart icon.
	 */
	public Icon getIcon(){
		switch(getType()){
			case 0: return AIconType.PIECHART.getIcon();
			case 1: return AIconType.STACKEDBAR.getIcon();
			case 2: return AIconType.PIECHART.getIcon();
			case 3: return AIconType.POLARCHART.getIcon();
			case 4: return AIconType.RADARCHART.getIcon();
			case 5: return AIconType.STACKEDBAR.getIcon();
			default: return AIconType.CHARTS01.getIcon();
		}
	}
}
