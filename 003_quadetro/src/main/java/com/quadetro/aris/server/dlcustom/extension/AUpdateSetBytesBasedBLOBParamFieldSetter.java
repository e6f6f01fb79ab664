/*
 * Binds a record's ABLOB field to one prepared-statement parameter as raw bytes. setParam reads
 * the field through the inherited m_Field and runs the inherited checkNotNull on the value. It
 * then passes the bytes to setBlob, which binds NULL for null or zero-length content and calls
 * setBytes otherwise. Failures are rethrown as DLException with code 4.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateSetBytesBasedBLOBParamFieldSetter extends AUpdateBaseBLOBParamFieldSetter {
    /**
     * JDBC parameter position, which starts at 1 and is fixed at construction; setParam binds only
     * this slot.
     */
    private int m_nParamIndex;

    public AUpdateSetBytesBasedBLOBParamFieldSetter(final Class zFieldClassType,
                                                    final String sFieldName,
                                                    final boolean bNullable,
                                                    final int nParamIndex) {
        super(zFieldClassType, sFieldName, bNullable);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord rcd,
                         PreparedStatement prpdStmt,
                         IPreparedAfterOperation[] afterOperations) throws DLException {
        try {
            ABLOB ablob = (ABLOB) m_Field.get(rcd);
            checkNotNull(ablob);
            // The ternary keeps a null field away from getBytes, so null reaches setBlob as a null
            // array and is bound as NULL.
            setBlob(ablob == null ? null : ablob.getBytes(), prpdStmt, m_nParamIndex);
        } catch (IllegalAccessException ex) {
            throw new DLException(4, ex.getMessage(), ex);
        } catch (Exception ex) {
            // The broad catch also wraps a SQLException from setBlob and a ClassCastException from
            // the cast, so callers only ever see a DLException.
            throw new DLException(4, ex.getMessage(), ex);
        }
    }

    private static void setBlob(byte[] bytes,
                                PreparedStatement pstmt, int substituteParameterIndex) throws SQLException {
        // Example: both null and new byte[0] bind NULL typed BLOB, while a 3-byte array is sent
        // unchanged.
        if (bytes == null || bytes.length == 0) {
            // map empty BLOBs to NULL
            pstmt.setNull(substituteParameterIndex, Types.BLOB);
        } else {
            // A BLOB/LOB always has length/size > 0
            pstmt.setBytes(substituteParameterIndex, bytes);
        }
    }
}
