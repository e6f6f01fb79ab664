/*
 * Stores values in a sparse two-key table. An outer hash map goes from row key to ABOMatrixRow,
 * and each row holds its own hash map from column key to value. put creates a row on first use.
 * get and remove look the row up first and do nothing more when it is absent. getAllValues
 * flattens every row's values into one list in hash-map iteration order.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ABOMatrix 
{
    private final HashMap m_Rows = new HashMap();
    
    public void put( Object sRow, Object sCol, Object value ) 
    {
        ABOMatrixRow row = (ABOMatrixRow)m_Rows.get( sRow );
        if ( row == null ) 
        {
            row = new ABOMatrixRow();
            row.put( sCol, value );
            m_Rows.put( sRow, row );
        } 
        else 
        {
            row.put( sCol, value );
        }
    }
    
    public Object get( Object sRow, Object sCol ) 
    {
        // A null result means either no entry or a stored null, and the two cannot be told apart.
        ABOMatrixRow row = (ABOMatrixRow)m_Rows.get( sRow );
        if ( row == null ) 
        {
            return null;
        }
        return row.get( sCol );
    }

    public void remove( Object sRow, Object sCol ) 
    {
        ABOMatrixRow row = (ABOMatrixRow)m_Rows.get( sRow );
        if ( row != null ) 
        {
            // Rows are never dropped, even when their last column goes, so empty rows stay in
            // m_Rows.
            row.m_Cols.remove( sCol );
        }
    }
    
    public ArrayList getAllValues() 
    {
        ArrayList list = new ArrayList();
        
        for( Iterator iter = m_Rows.values().iterator(); iter.hasNext(); ) 
        {
            ABOMatrixRow row = (ABOMatrixRow)iter.next();
            Iterator iter2 = row.m_Cols.values().iterator();
            while( iter2.hasNext() ) 
            {
                list.add( iter2.next() );
            }            
        }
        
        return list;
    }
    
    static class ABOMatrixRow 
    {
        private final HashMap m_Cols = new HashMap();
        
        private void put( Object sCol, Object value ) 
        {
            m_Cols.put( sCol, value );
        }
        
        private Object get( Object sCol ) 
        {
            return m_Cols.get( sCol );
        }
    }
}
