package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implementation
 * based on the method ResultSet.getBytes(columnIndex)
 * 
 * @nowarn
 */
public class AGetBytesDirectlyBasedBLOBFieldSetter
extends 	ASinglePColumnFieldSetter 
{
	/**
	 * @nowarn
	 */
    public AGetBytesDirectlyBasedBLOBFieldSetter(final Class<?> theRecordClass,
                                         final String theFieldName, 
                                         final int theColumnIndex 
                                        )
    {
        super(theRecordClass, theFieldName, theColumnIndex);
    }


    public void setField(Object theRecord, ResultSet theResultSet, IValueCache valueCache) 
	{
        try 
		{
			// Reads the whole value as a byte array without going through a Blob object.
			byte[] bytes=theResultSet.getBytes(m_nIndex);
				
			 // A value is set only if the column is not SQL NULL; otherwise the field is left
			 // untouched.
			 if (bytes!=null && ! theResultSet.wasNull())
			 {
				ABLOB aBlob=new ABLOB(bytes);
				m_Field.set(theRecord, aBlob);
			 }
		} 
		catch (SQLException e) 
		{
				// should not happen... but if it does, the error is passed on to the caller
				// with its message
				throw new IllegalStateException(e.getMessage(), e);
		} 
		catch (IllegalAccessException e) 
		{
			// the value is left empty
        }
    }
}
