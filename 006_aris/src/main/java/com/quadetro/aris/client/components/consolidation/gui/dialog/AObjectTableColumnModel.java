/*
 * Fills a Swing column model with every AColumnInfo the table model supplies, in array order. Each
 * header value is set to the column's title so the header shows it. A null array leaves the model
 * with no columns.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import javax.swing.table.DefaultTableColumnModel;

public class AObjectTableColumnModel extends DefaultTableColumnModel
{
    private AObjectTableModel m_TableModel;

    /**
     * Constructor for AObjectTableColumnModel.
     * @param tableModel
     */
    public AObjectTableColumnModel(AObjectTableModel tableModel)
    {
        super();
        m_TableModel = tableModel;
        init();
    }

    private void init()
    {
        AColumnInfo[] allColumnInfos = m_TableModel.getAllColumnInfos();
        if (allColumnInfos == null)
            return;

        for (int i = 0; i < allColumnInfos.length; i++)
        {
            AColumnInfo info = allColumnInfos[i];
            info.setHeaderValue(info.getTitle());
            addColumn(info);
        }
    }
}
