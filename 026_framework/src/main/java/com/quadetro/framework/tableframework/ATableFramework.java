/*
 * Static factory that builds tables from a grid of cell values and an array of column headers.
 * Input and selection tables both wrap that data in an ADefaultTableDefHandler, but they attach it
 * differently. Tree tables use only the given model. Results come back as kernel interfaces rather
 * than as concrete classes.
 */
package com.quadetro.framework.tableframework;

import com.quadetro.framework.gui.table.ATreeTable;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;

public final class ATableFramework
{
    /** Nur statische Methoden */
    private ATableFramework()
    {
    }

    public static ITable createInputTable(String pstrTableId, ITableValue[][] pcontentData, IColumnHeader[] pheader)
    {
        // The two-argument handler constructor differs from the one the selection table uses,
        // which takes an extra argument of 2.
        ADefaultTableDefHandler tableDefHandler = new ADefaultTableDefHandler(pcontentData, pheader);

        AInputTable inputTable = new AInputTable(pstrTableId);
        // The input table receives its definition handler by registration after construction, not
        // through its constructor.
        inputTable.registerHandler(tableDefHandler);

        return inputTable;
    }

    public static ITable createSelectionTable(String pstrTableId, ITableValue[][] pcontentData, IColumnHeader[] pheader, ITableSelectionHandler pobjTableSelectionHandler)
    {
        ADefaultTableDefHandler tableDefHandler = new ADefaultTableDefHandler(pcontentData, pheader, 2);

        // Here the definition handler goes into the constructor; only the optional selection
        // handler is registered afterwards.
        ASelectionTable selectionTable = new ASelectionTable(pstrTableId, tableDefHandler);

        // With a null selection handler, the table is returned with no selection handler
        // registered.
        if (pobjTableSelectionHandler != null)
        {
            selectionTable.registerHandler(pobjTableSelectionHandler);
        }

        return selectionTable;
    }

    public static IJComponentSupport createTreeTable(ITreeTableModel model)
    {
        return new ATreeTable(model);
    }

}
