/*
 * Binds the archive sequence number of a record, read through its IArchivedRecordInfo adapter, as
 * an int at a fixed statement parameter index.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

class AUpdateASNSetter implements IUpdateParamFieldSetter {
    private final int m_nParamIndex;

    AUpdateASNSetter(int paramIndex) {
        m_nParamIndex = paramIndex;
    }

    public void setParam(IRecord rec, PreparedStatement ps, IPreparedAfterOperation[] paops)
    throws DLException
    {
        IArchivedRecordInfo aInfo = (IArchivedRecordInfo) rec.getAdapter(IArchivedRecordInfo.class);
        // A record without the adapter cannot supply the value, so the bind fails with error code
        // 0 instead of leaving the parameter unset.
        if (aInfo == null) {
            throw new DLException(0, "no archive info found");
        }

        try {
            ps.setInt(m_nParamIndex, aInfo.getASN());
        } catch (SQLException err) {
            // mask as DLException
            throw new DLException(err.getMessage(), err);
        }
    }
}
