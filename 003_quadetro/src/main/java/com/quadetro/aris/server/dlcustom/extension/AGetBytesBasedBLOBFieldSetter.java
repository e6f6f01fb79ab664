package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implementation
 * based on the method Blob.getBytes(long pos, int length)
 * 
 * @nowarn
 */
public class AGetBytesBasedBLOBFieldSetter
extends 	ASinglePColumnFieldSetter 
{
	/**
	 * @nowarn
	 */
    public AGetBytesBasedBLOBFieldSetter(final Class theRecordClass,
                                         final String theFieldName, 
                                         final int theColumnIndex 
                                        )
    {
        super(theRecordClass, theFieldName, theColumnIndex);
    }


	/**
	 * @nowarn
	 */
    public void setField(Object theRecord, ResultSet theResultSet, IValueCache theValueCache) 
	{
        try 
		{
			Blob blob = theResultSet.getBlob(m_nIndex);
				
			// SQL NULL leaves the field untouched.
			if (blob!=null)
			{
				final long blobLength = blob.length();

				// JDBC Blob positions start at 1. The length is narrowed to int so the whole value
				// is fetched in one call as a single array.
				ABLOB aBlob=new ABLOB(blob.getBytes(1, (int)blobLength));
				m_Field.set(theRecord, aBlob);
			}
			// else null
		} 
		catch (SQLException e) 
		{
				// should not happen... but if it does, then we print the message
				// and pass the error on so the load does not go on with an empty value
				System.out.println(e.getMessage());
				throw new RuntimeException(e.getMessage(), e);
	} 
		catch (IllegalAccessException e) 
		{
            // the value is left empty
        }
    }
}
