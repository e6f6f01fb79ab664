/*
 * Binds a BLOB-valued record field to one parameter by streaming its bytes through
 * setBinaryStream. setParam reads the field by reflection and runs the inherited BLOB check, which
 * rejects an empty BLOB on a not-null field. It then hands the bytes to setBlob, which is public
 * and static, so it also works on a raw byte array without a setter instance. Failures, including
 * IO errors from setBlob, are wrapped as DLException code 4.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

class AUpdateSetBinaryStreamBasedBLOBParamFieldSetter extends AUpdateBaseBLOBParamFieldSetter
{
    private int m_nParamIndex;

    public AUpdateSetBinaryStreamBasedBLOBParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nParamIndex)
    {
        super(recordclass, strFieldName, bMustNotBeNull);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
    {
        try
        {
            ABLOB blob = (ABLOB) m_Field.get(record);
            checkNotNull(blob);
            // A null BLOB passes null on, and setBlob turns that into SQL NULL.
            setBlob(blob == null ? null : blob.getBytes(), pstmt, m_nParamIndex);
        }
        catch (IllegalAccessException e)
        {
            throw new DLException(4, e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new DLException(4, e.getMessage(), e);
        }
    }
    
    public static void setBlob(byte[] abData, PreparedStatement pstmt, int nParamIndx) throws SQLException, IOException
    {
        if (abData == null || abData.length == 0) // empty byte arrays are treated like null
            pstmt.setNull(nParamIndx, Types.LONGVARBINARY);
        else
        {
            InputStream is = new ByteArrayInputStream(abData);
            // For a ByteArrayInputStream, available() is the number of unread bytes, here the
            // whole array, so the stream length passed equals abData.length. For example, 10 bytes
            // bind a stream of length 10.
            pstmt.setBinaryStream(nParamIndx, is, is.available());
        }
    }
}
