/*
 * Table column backed by an AAnalysisItem: header text, model index and width are read from and
 * written to the item, so column order and size are kept there.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;

import javax.swing.table.TableColumn;

public class ATableColumn extends TableColumn implements Comparable {

    private AAnalysisItem m_item;

    public ATableColumn(AAnalysisItem item) {
        super(0, getColumnWidth(item));
        m_item = item;
    }

    private static int getColumnWidth(AAnalysisItem item) {
        int width = item.getColumnWidht();
        // An item width of 0 means unset and falls back to 75.
        return (width != 0) ? width : 75;
    }

    public Object getHeaderValue() {
        return m_item.getName();
    }

    public int getModelIndex() {
        return getOrderNumX();
    }

    public void setModelIndex(int index) {
        setOrderNumX(index);
    }

    public void setWidth(int width) {
        super.setWidth(width);
        m_item.setColumnWidth(width);
    }

    public int getOrderNumX() {
        return m_item.getOrderNumX();
    }

    public void setOrderNumX(int orderNumX) {
        m_item.setOrderNumX(orderNumX);
    }

    /**
     * Returns -1 for null or another class; otherwise the order of the two items decides.
     */
    public int compareTo(Object o) {
        return  (o == null || o.getClass()!=this.getClass()) ?
            -1 : m_item.compareTo(((ATableColumn) o).m_item);
    }

}
