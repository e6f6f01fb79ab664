/*
 * Provides a table model for a dimension matching matrix. Column 0 is captioned with the given
 * string and holds the right-hand dimensions as row labels. Columns 1..n each stand for one
 * left-hand dimension. updateHeaders must run before fill, because fill only writes into rows and
 * columns that already exist: matchings[x-1][y] goes to row y, column x.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bomerge.ABODimensionInfo;

import javax.swing.table.DefaultTableModel;

public class ABODimensionMatrixModel extends DefaultTableModel
{
    private final String m_dimensionString;
    
    public ABODimensionMatrixModel(String dimensionStr)
    {
        super();
        m_dimensionString = dimensionStr;
    }
    
    /**
     * A null or empty matchings array blanks the cells instead of resizing. Each inner array must
     * not be longer than the row count, and the outer array must not be longer than the number of
     * left dimensions.
     */
    public void fill(INodeId[][] matchings)
    {
        if (matchings == null || matchings.length == 0)
        {
            clearContent();
            return;
        }
        for (int x=1; x<=matchings.length; ++x)
        {
            INodeId[] columns = matchings[x-1];
            for (int y=0; y<columns.length; ++y)
            {
                setValueAt(columns[y], y, x);
            }
        }
    }

    public void clearContent()
    {
        // Starts at column 1 so the row labels in column 0 survive.
        for (int x=1; x<getColumnCount(); ++x)
        {
            for (int y=0; y<getRowCount(); ++y)
            {
                setValueAt(null, y, x);
            }
        }
    }
    
    private void clear()
    {
        dataVector.clear();
        columnIdentifiers.clear();
        // The vectors are emptied directly, and then the setters are used so that listeners are
        // told about the structure change.
        setRowCount(0);
        setColumnCount(0);
    }   
    
    public void updateHeaders(ABODimensionInfo[] dimensionsLeft, ABODimensionInfo[] dimensionsRight)
    {
        clear();
        // Passing the right dimensions as column data makes the row count equal to their number.
        addColumn(m_dimensionString, dimensionsRight);
        for (int x=0; x<dimensionsLeft.length; ++x)
        {
            ABODimensionInfo dim = dimensionsLeft[x];
            addColumn(dim);
        }
    }

    public INodeId getDimensionIdAtColumn(int colIndex)
    {
        // Column 0's identifier is the caption string, so it yields null here. An index outside
        // the columns throws from the vector.
        Object obj = columnIdentifiers.get(colIndex);
        if (obj instanceof ABODimensionInfo)
            return ((ABODimensionInfo)obj).getNodeId();
        return null;
    }
}
