/*
 * Supplies the cells for one row of the profile rule table from an AProfileRuleNodeHandler whose
 * node id must be an AProfileRuleNodeId. All cells are created together on the first valid request
 * and cached. Column 1 shows the rule kind name and column 2 the description, both read from the
 * node's rule info.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.AProfileRuleNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.AProfileRuleNodeId;

public class AProfileRuleTableNodeHandler implements ITableNodeHandler {

    private AProfileRuleNodeHandler m_handler;
    private AResourceProvider m_resourceProvider;

    private ASemBaseTableCell m_cells[];

    public AProfileRuleTableNodeHandler(AProfileRuleNodeHandler handler, AResourceProvider resourceProvider) {
        m_handler = handler;
        m_resourceProvider = resourceProvider;
    }

    /**
     * Returns the table cell located at the given column.
     */
    public ITableCell getTableCell(int nColumn) {
        // Columns outside 0 to 2 yield null instead of an exception.
        if ( (nColumn<0) || (nColumn>=AProfileRuleTableDef.COLUMN_COUNT) )
            return null;

        // Cell values are read once, when the cells are created here, so later changes to the rule
        // info do not reach cached cells.
        if (m_cells == null) {
            m_cells = new ATableCell[AProfileRuleTableDef.COLUMN_COUNT];
            for (int nT = 0; nT<AProfileRuleTableDef.COLUMN_COUNT; nT++)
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

            // Column 0 goes to default and keeps whatever ASemBaseTableCell provides.
            switch (col) {
            case 1:
                // display rule-kind
                m_sValue = ((AProfileRuleNodeId)m_handler.getID()).getRuleInfo().getRuleKindName();
                break;
            case 2:
                // display description
                m_sValue = ((AProfileRuleNodeId)m_handler.getID()).getRuleInfo().getDescription();
                break;
                default:
                    break;
            }
        }
    }
}
