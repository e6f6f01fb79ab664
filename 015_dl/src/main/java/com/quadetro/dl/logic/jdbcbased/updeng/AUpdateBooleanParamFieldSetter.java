/*
 * Binds a boolean field of the record, read by reflection through the inherited `m_Field`, as a
 * SHORT parameter.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AUpdateBooleanParamFieldSetter extends AUpdateParamFieldSetter {

    private int m_nParamIndex;

    public AUpdateBooleanParamFieldSetter(Class<?> cls,
                                          String sVarname, boolean bAutoSetRecDirtyOnUpdate, int nParamIndex) {
        super(cls, sVarname, bAutoSetRecDirtyOnUpdate);
        m_nParamIndex = nParamIndex;
    }

    public void setParam(IRecord rec, PreparedStatement stmt,
                         IPreparedAfterOperation [] arAfterOperations) {
        try {
            boolean value = m_Field.getBoolean(rec);
            // The value is stored as a number, not as a JDBC boolean: true becomes 1 and false
            // becomes 0.
            stmt.setShort(m_nParamIndex, (short)(value ? 1 : 0));
        } catch (SQLException ex) {
            // Both failures are wrapped unchecked, because this override declares no checked
            // exception.
            throw new IllegalStateException(ex);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
