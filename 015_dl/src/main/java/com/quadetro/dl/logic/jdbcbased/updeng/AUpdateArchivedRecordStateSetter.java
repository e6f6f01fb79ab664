/*
 * Binds a record's archived state as a one-letter code at a fixed statement parameter index. The
 * state comes from the record's IArchivedRecordInfo adapter; a missing adapter or an unknown state
 * raises DLException with code 0.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

class AUpdateArchivedRecordStateSetter implements IUpdateParamFieldSetter {
    private final int m_nParamIndex;

    AUpdateArchivedRecordStateSetter(int paramIndex) {
        m_nParamIndex = paramIndex;
    }

    public void setParam(IRecord rec, PreparedStatement ps, IPreparedAfterOperation[] paops)
    throws DLException
    {
        IArchivedRecordInfo aInfo = (IArchivedRecordInfo) rec.getAdapter(IArchivedRecordInfo.class);
        if (aInfo == null) {
            throw new DLException(0, "no archive info found");
        }

        try {
            ps.setString(m_nParamIndex, toDatabaseRepresentation(aInfo.getArchivedRecordState()));
        } catch (SQLException err) {
            // mask as DLException
            throw new DLException(err.getMessage(), err);
        }
    }

    /**
     * ADDED maps to "C", UPDATED to "U" and DELETED to "D"; any other value, null included, falls
     * through to the exception.
     */
    private String toDatabaseRepresentation(ArchivedRecordState state)
    throws DLException
    {
        if (state == ArchivedRecordState.ADDED)
            return "C";
        if (state == ArchivedRecordState.UPDATED)
            return "U";
        if (state == ArchivedRecordState.DELETED)
            return "D";

        throw new DLException(0, "unexpected record state: " + state);
    }
}
