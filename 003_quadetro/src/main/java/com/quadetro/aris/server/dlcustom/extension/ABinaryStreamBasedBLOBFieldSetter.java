package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Fills an ABLOB field from one result set column.
 */
class ABinaryStreamBasedBLOBFieldSetter extends ASinglePColumnFieldSetter
{

    public ABinaryStreamBasedBLOBFieldSetter(Class recordClass, String fieldName, int firstResultSetColumn)
    {
        super(recordClass, fieldName, firstResultSetColumn);
    }

    
    /**
     * SQL, IO and reflection errors are printed and swallowed. The field then keeps its previous
     * value, just as it does when getBlob returns null.
     */
    public void setField(Object record, ResultSet resultSet, IValueCache valueCache)
    {
        try
        {
            byte[] bytes = getBlob(resultSet,m_nIndex);
            if (bytes != null)
                m_Field.set(record,new ABLOB(bytes));
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
    }       
    

    /**
     * Returns null both for SQL NULL and for a stream that yields no bytes, so an
     * empty BLOB is never produced. The stream is read until its end.
     */
    public static byte[] getBlob(ResultSet resultSet, int column) throws SQLException, IOException
    {
        InputStream is = resultSet.getBinaryStream(column);
        byte[] bytes = null;
        if (is != null)
        {
            //Caution only works if the resulting is of size 
            //INTEGER MAX_SIZE or less
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int nLengh;
            while ((nLengh = is.read(buffer)) != -1)
                out.write(buffer, 0, nLengh);
            if (out.size() > 0)
            {
                bytes = out.toByteArray();
            }
        }
        return bytes;
    }    
}
