/*
 * Two-level string table keyed first by row and then by column, filled cell by cell and read cell
 * by cell.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import java.util.HashMap;
import java.util.Iterator;

public class ABOSheetMatrix {
    
    /**
     * Maps each row key to its own HashMap from column key to value.
     */
    private HashMap m_Matrix;
    
    public ABOSheetMatrix() {
        super();
        m_Matrix = new HashMap();
    }
    
    /**
     * Creates the row map on first use; adding the same row and column again replaces the earlier
     * value.
     */
    public void add(String row, String column, String value) {
        HashMap columns = (HashMap)m_Matrix.get(row);
        if (columns == null) {
            columns = new HashMap();
            m_Matrix.put(row, columns);
        }
        columns.put(column,value);
    }
    
    /**
     * Returns null both for an unknown row and for an unknown column in a known row.
     */
    public String get(String row, String column) {
        HashMap columns = (HashMap)m_Matrix.get(row);
        if (columns == null)
            return null;        
        return (String)columns.get(column);
    }
    
    /**
     * Empties each row map and then the outer map; the matrix stays usable and empty afterwards.
     */
    public void destroy() {

        Iterator colIt = m_Matrix.values().iterator();
        while (colIt.hasNext())
            ((HashMap)colIt.next()).clear();
        
        m_Matrix.clear();
    }
    
}
