/*
 * Reads one CLOB column from a JDBC result set into a String field of a record object. setField
 * calls getClob, which drains the column's character stream in chunks of up to 2000 chars into a
 * growing buffer. setField then stores the text through the inherited reflective field.
 */
package com.quadetro.dl.mapimpl.mssql.dl.fieldsetter;

import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ACLOBFieldSetter extends ASinglePColumnFieldSetter {

	public ACLOBFieldSetter( final Class ownerType,
	                         final String sFieldName,
	                         final int nPColIndex ) {        
		super( ownerType, sFieldName, nPColIndex );        
	}    

    /**
     * A SQL NULL CLOB is stored as "", so the field is never set to null. Database and stream
     * errors are rethrown; if the field cannot be accessed it keeps its previous value.
     */
    public void setField( Object owner, ResultSet rs, IValueCache cache ) {

    	try {
    		String clob = getClob( rs, m_nIndex );
    		
    		if ( null == clob ) {
    			clob = "";
    		}    		
    		m_Field.set( owner, clob );
    		
    	} catch ( SQLException sqle ) {
    		
    		System.out.println( sqle.getErrorCode() + ", " + sqle.getMessage() );
    		throw new RuntimeException( sqle );
    		
    	}  catch ( IllegalAccessException iacex ) {  
    		
    		iacex.printStackTrace();
    		
    	} catch ( IOException ioex ) {
    		
    		throw new RuntimeException( ioex );
    		
    	}
    }
    
    protected String getClob( ResultSet rs,
                              int nColIndex )
        throws IOException, SQLException {

        Reader rawClob = null;
        String sRes = null;
        
        // getCharacterStream gives null for SQL NULL, so getClob returns null and setField
        // substitutes the empty string.
        rawClob = rs. getCharacterStream( nColIndex );
        if ( null != rawClob ) {

            StringBuffer clobBuf = null;
            char [] clobContent = null;
            
            // 4000 is only the starting capacity; the buffer grows, so longer CLOBs are still read
            // in full.
            clobBuf = new StringBuffer( 4000 );
            clobContent = new char[ 2000 ];

            int nRead = 0;
            try {
            // A read may return fewer than 2000 chars, so only the first nRead are appended; for
            // example a 4500-char value could arrive as reads of 2000, 2000 and 500, and the loop
            // ends when read returns -1.
            while ( -1 != ( nRead = rawClob.read( clobContent ) ) ) {
               
            	for ( int i = 0; i < nRead; ++i ) {
                	clobBuf.append( clobContent[i] );
                }
            }
            } finally {
            // Closing in finally releases the stream even when a read throws the IOException that
            // setField rethrows.
            rawClob.close();
            }
                
            sRes = clobBuf.toString();
        }
        return sRes;
    }
    
}
