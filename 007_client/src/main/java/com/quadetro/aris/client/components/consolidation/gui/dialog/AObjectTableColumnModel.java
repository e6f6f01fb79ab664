/*
 * Fills a Swing column model from the column infos of an AObjectTableModel, using each info's
 * title as its header; a null info array leaves the model empty.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import javax.swing.table.DefaultTableColumnModel;

public class AObjectTableColumnModel extends DefaultTableColumnModel {

    private AObjectTableModel m_TableModel;

    public AObjectTableColumnModel( AObjectTableModel p_Model ) {
        m_TableModel = p_Model;

        init();
    }

    private void init(){

        AColumnInfo[] colInfos = m_TableModel.getAllColumnInfos();
        if(colInfos == null){
            return;
        }

        for (AColumnInfo element : colInfos) {
            element.setHeaderValue(element.getTitle());
            addColumn(element);
        }
    }
}
