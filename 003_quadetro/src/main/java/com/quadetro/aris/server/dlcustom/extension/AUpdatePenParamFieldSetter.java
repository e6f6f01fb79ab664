/*
 * Binds a pen-valued record field to three INTEGER parameters of a prepared update: width, style
 * and colour, at indexes set when the setter is built. setParam reads the field by reflection and
 * applies the inherited not-null check. It then binds all three parameters from the pen or sets
 * all three to NULL. SQL and reflection failures become DLException with the original exception as
 * cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdatePenParamFieldSetter extends AUpdateParamFieldSetter
{
    /**
     * Parameter positions in the prepared statement. The constructor takes them in the order
     * width, style, colour, which must match the caller's SQL.
     */
    private int m_nParamIndexWidth;
    private int m_nParamIndexStyle;
    private int m_nParamIndexColor;

    public AUpdatePenParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull,
                                      int nParamIndexWidth, int nParamIndexStyle, int nParamIndexColor)
    {
        super(recordclass, strFieldName, bMustNotBeNull);
        m_nParamIndexWidth = nParamIndexWidth;
        m_nParamIndexStyle = nParamIndexStyle;
        m_nParamIndexColor = nParamIndexColor;
    }

    public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop)
            throws DLException
    {
        try
        {
            APen pen = (APen) m_Field.get(record);
            // Checked before binding, so if the check throws, none of the three parameters has
            // been set.
            checkNotNull(pen);
            if (pen == null)
            {
                // All three are nulled together, so a missing pen never leaves one column holding
                // a value while the others are NULL.
                pstmt.setNull(m_nParamIndexWidth, Types.INTEGER);
                pstmt.setNull(m_nParamIndexStyle, Types.INTEGER);
                pstmt.setNull(m_nParamIndexColor, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(m_nParamIndexWidth, pen.getWidth());
                pstmt.setInt(m_nParamIndexStyle, pen.getStyle());
                pstmt.setInt(m_nParamIndexColor, pen.getColor());
            }
        }
        catch (SQLException e)
        {
            throw new DLException(e.getMessage(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new DLException(e.getMessage(), e);
        }
    }
}
