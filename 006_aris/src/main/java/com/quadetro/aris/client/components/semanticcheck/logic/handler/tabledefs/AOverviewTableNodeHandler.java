/*
 * Supplies the cells for one row of the overview table from an ASemCheckNodeHandler whose node id
 * must be an ISemCheckNodeId. All cells are created together on the first valid request and reused
 * afterwards. Column 1 shows a bundle text naming the node as a rule kind or a profile, and every
 * cell's tooltip shows that same text.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.ATooltipHelper;

public class AOverviewTableNodeHandler implements ITableNodeHandler {

    private ASemCheckNodeHandler m_handler;
    private AResourceProvider m_resourceProvider;

    private ASemBaseTableCell m_cells[];

    public AOverviewTableNodeHandler(ASemCheckNodeHandler handler, AResourceProvider resourceProvider) {
        m_handler = handler;
        m_resourceProvider = resourceProvider;
    }

    /**
     * Returns the table cell located at the given column.
     */
    public ITableCell getTableCell(int nColumn) {
        // Columns outside 0 to COLUMN_COUNT - 1 yield null instead of an exception, e.g. -1 or 2
        // for the two-column table.
        if ( (nColumn<0) || (nColumn>=AOverviewTableDef.COLUMN_COUNT) )
            return null;

        // All cells are built and cached on the first valid request, so the texts set in the cell
        // constructor reflect the node kind at that moment.
        if (m_cells == null) {
            m_cells = new ATableCell[AOverviewTableDef.COLUMN_COUNT];
            for (int nT = 0; nT<AOverviewTableDef.COLUMN_COUNT; nT++)
                m_cells[nT] = new ATableCell (nT);
        }
        return m_cells[nColumn];
    }

    //////////////////////////////////////////////////////////////////////////

    /**
     * Cell of a column of the table.
     */
    private class ATableCell extends ASemBaseTableCell {
        public ATableCell(int col) {
            super(m_handler, col);

            // Only column 1 gets a value here; column 0 is left to ASemBaseTableCell.
            if(col == 1){
                // Any kind other than META_SEMANTICCHECK_RULEKIND is shown as profile.
                if(((ISemCheckNodeId)m_handler.getID()).getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND){
                    m_sValue = m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULEKIND.TBI");
                } else {
                    m_sValue = m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE.TBI");
                }
            }
        }

        @Override
        public String getToolTipText() {
            // Evaluated on each call, unlike m_sValue, and identical for both columns.
            if(((ISemCheckNodeId)m_handler.getID()).getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND){
                return ATooltipHelper.createTooltip(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULEKIND.TBI"));
            }
            return ATooltipHelper.createTooltip(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE.TBI"));
        }
    }
}
