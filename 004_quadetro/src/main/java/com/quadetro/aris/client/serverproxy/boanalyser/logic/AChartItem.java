/*
 * Holds one chart series: the analysis item it charts, its index in the item array it was matched
 * against, an optional colour, and a vector of cells from which numeric values are read.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;

public class AChartItem {

    private int m_index;
    private AAnalysisItem m_item;
    private Color m_color;
    private Object[] m_datavector;

    public AChartItem(int iIndex, AAnalysisItem analItem, Color color){
        m_index = iIndex;
        m_item = analItem;
        m_color = color;
    }

    public void setValues(Object[] data){
        m_datavector = data;
    }

    /**
     * setValues must have been called first. Null cells, and cells without a numeric value, stay
     * 0.0 in the result.
     */
    public double[] getValues(){
        ICellNode node;
        double data[] = new double[m_datavector.length];
        for(int i=0; i<m_datavector.length; i++){
            node = (ICellNode)m_datavector[i];
            if(node!=null){
                IBODecimal value = node.getNumericValue(0);
                if(value !=null)
                    data[i] = value.doubleValue();
            }
        }
        return data;
    }

    public int getIndex(){
        return m_index;
    }

    public int setIndex(int i){return m_index = i;
    }

    public String getName(){
        return m_item.getName();
    }

    public Color getColor(){
        return m_color;
    }

    public AAnalysisItem getChartItem() {
        return m_item;
    }
}
