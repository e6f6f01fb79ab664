/*
 * Loads a String field whose value is split between a VARCHAR column and a CLOB column. The
 * VARCHAR is read first, and the CLOB is read only when the VARCHAR is NULL. When both are NULL
 * the field gets the empty string. Both result-set positions are fixed at construction, and
 * getFirstResultSetCoumn reports the VARCHAR one.
 */
package com.quadetro.dl.mapimpl.mssql.dl.fieldsetter;

import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AClobStringWithFormatFieldSetter extends AFieldSetter
{
    /**
     * JDBC result-set positions, counted from 1, of the VARCHAR part and of the CLOB part.
     */
    private int m_nIndexVarchar;
    private int m_nIndexClob;

    public AClobStringWithFormatFieldSetter(final Class ownerType, 
	                                        final String sFieldname, 
                                            final int nIndexVarchar, 
                                            final int nIndexClob ) 
    {
    	super( ownerType, sFieldname );
        m_nIndexVarchar = nIndexVarchar;
        m_nIndexClob = nIndexClob;
    }

	@Override
	public void setField(Object owner, ResultSet rs, IValueCache cache) 
    {
    	try 
        {
            // A non-null VARCHAR wins even when it is empty, and the CLOB column is then not read
            // at all.
            String sVal = rs.getString( m_nIndexVarchar );
            if ( null == sVal )
        	{
        	   sVal = getClob( rs, m_nIndexClob ); 
        	}
            
        	// Reached only when both columns are NULL, so the field is never set to null.
        	if ( null == sVal )
        	{
        	   sVal = "";
        	}
        	
        	m_Field.set( owner, sVal );    
        }
		catch ( SQLException sqle ) 
        {
    		System.out.println( sqle.getErrorCode() + ", " + sqle.getMessage() );
    		throw new RuntimeException( sqle );
		}
		catch ( IllegalAccessException iacex ) 
        {
		}
		catch ( IOException ioex ) 
        {
			throw new RuntimeException( ioex );
		}
	}
    
    protected String getClob( ResultSet rs,
                              int nColIndex )
        throws IOException, SQLException 
    {
        Reader rawClob = null;
        String sRes = null;
        
        rawClob = rs. getCharacterStream( nColIndex );
        if ( null != rawClob ) 
        {
            StringBuffer clobBuf = null;
            char [] clobContent = null;
            
            clobBuf = new StringBuffer( 4000 );
            clobContent = new char[ 2000 ];

            int nRead = 0;
            try
            {
            // Appends only the nRead chars each read returned and stops at -1; the finally block
            // closes the stream even if a read throws.
            while ( -1 != ( nRead = rawClob.read( clobContent ) ) ) 
            {
               
            	for ( int i = 0; i < nRead; ++i ) 
                {
                	clobBuf.append( clobContent[i] );
                }
            }
            }
            finally
            {
            rawClob.close();
            }
                
            sRes = clobBuf.toString();
        }
        return sRes;
    }
    
    /**
     * Returns the VARCHAR column's position, the one read first.
     */
    public int getFirstResultSetCoumn()
    {
       return m_nIndexVarchar;
    }
}
