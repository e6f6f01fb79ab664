/*
 * Describes the explorer table for released transformations: a localized title and three columns
 * (name, description, context) with relative widths 0.3, 0.5 and 0.2, which add up to 1. The
 * toolbar holds one Properties button, which shares this definition's action input. The table
 * state is stored under a fixed persistence key.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMTReleaseTransformationTableDef extends DefaultTableDef
{
    /**
     * Matches the three column definitions passed to super in the constructor; keep the two in
     * step when columns are added or removed.
     */
    final static int COLUMN_COUNT = 3;
    IActionInput m_ActionInput;
    private INodeId m_nodeId;

    public AMTReleaseTransformationTableDef(IActionInput actionInput, INodeId nodeId)
    {
        // Title and column headers come from the action input's string resources. The widths are
        // fractions of the table width, e.g. 0.3 + 0.5 + 0.2 = 1.0.
        super(
                actionInput.getString("MTADMIN_EXPLORERTABLE_RELTRANS.DBT"),

                new IColumnDef[] {
                        new DefaultColumnDef(actionInput.getString("MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_NAME.DBI"),0.3), //  Name
                        new DefaultColumnDef(actionInput.getString("MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_DESC.DBI"), 0.5), //  Description
                        new DefaultColumnDef(actionInput.getString("MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_CTX.DBI"),0.2),  //  Context
                    }

        );
        m_ActionInput = actionInput;
        m_nodeId = nodeId;
    }

    /**
     * Builds a new toolbar handler on each call. Its single button gets the same action input,
     * which it uses for its labels and for opening the dialog.
     */
    public IToolBarHandler getToolBar()
    {
        IToolBarItem[] items = new IToolBarItem[1];
        items[0] = new APropertiesButton(m_ActionInput);
        return new DefaultToolBarHandler("",items);
    }

    public IColumnDef[] getColumnDefs() {
        return super.getColumnDefs();
    }

    public String getToolTip() {
        return super.getToolTip();
    }

    /**
     * Fixed string, identical for every instance whatever node the table was built for.
     */
    public String getPersistenceKey() {
        return "REL_TRANS_TABLE";
    }
}
