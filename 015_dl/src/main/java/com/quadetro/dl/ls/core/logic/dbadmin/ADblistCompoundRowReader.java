package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.ls.core.logic.ADatabaseInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Concats further instances of {@link IDblistRowReader} to itself which are used to construct the dblist record.<br>
 * All added Row Readers are called, in the right sequence, to read the correct column values.
 * 
 */
public class ADblistCompoundRowReader
    implements IDblistRowReader
{
    /**
     * Order of addition fixes both the column order in the query and the read order.
     */
    private LinkedList<IDblistRowReader> m_listRowReader = new LinkedList<IDblistRowReader>();
    
    
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#getColumns()
     */
    public String[] getColumns()
    {
        // Concatenates each reader's columns in addition order; with no readers the result is an
        // empty array.
        LinkedList<String> listColumns = new LinkedList<String>();
        Iterator<IDblistRowReader> iter = m_listRowReader.iterator();
        while (iter.hasNext())
        {
            IDblistRowReader rowReader = iter.next();
            String[] arColumns = rowReader.getColumns();
            for (int i = 0; i < arColumns.length; i++)
            {
            	listColumns.add(arColumns[i]);
            }
        }
        return listColumns.toArray(new String[listColumns.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#readColumns(
     *      com.quadetro.dl.ls.core.logic.ADatabaseInfo, java.sql.ResultSet, int)
     */
    public void readColumns(ADatabaseInfo dbInfo, ResultSet resultSet, int startColumns)
        throws SQLException
    {
        int indexColumn = startColumns;
        Iterator<IDblistRowReader> iter = m_listRowReader.iterator();
        while (iter.hasNext())
        {
            IDblistRowReader rowReader = iter.next();
            rowReader.readColumns(dbInfo, resultSet, indexColumn);
            // Advance by this reader's column count. Example: base reader (4 columns) then
            // password reader, starting at 1, reads dbpwd at column 5.
            indexColumn += rowReader.getColumns().length;
        }
    }

    /**
     * Add all readers before the table reader first builds its query; it caches the column list
     * and does not rebuild it.
     */
    public void addRowReader(IDblistRowReader dblistRowReader)
    {
        m_listRowReader.add(dblistRowReader);
    }
}
