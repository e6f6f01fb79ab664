package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IRecord;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Binds a constant chosen at construction. The record is never read, so every row gets the same
 * discriminator value.
 */
public class AUpdateDiscriminatorParamFieldSetter implements IUpdateParamFieldSetter {
    private int m_nDiscriminatorValue;
    private int m_nParamIndex;

    /**
     * Constructor, sets the value and the parameter index where we will store it in the
     * corresponding PreparedStatement. Remember that indices start with 1.
     *
     * @param nDiscriminatorValue the value we will set
     * @param nParamIndex the parameter index of the PreparedStatement where we will store
     * the value.
     */
    public AUpdateDiscriminatorParamFieldSetter(int nDiscriminatorValue, int nParamIndex)
    {
        m_nDiscriminatorValue = nDiscriminatorValue;
        m_nParamIndex         = nParamIndex;
    }

    /**
     * Implements the corresponding interface method. Sets the right parameter using the specified
     * DataRecord and PreparedStatement.
     *
     * @param rec  the data record containing information for the statement
     * @param stmt the statement which contains parameter to be filled with information
     */
    public void setParam(IRecord rec, PreparedStatement stmt,
                         IPreparedAfterOperation[] arAfterOperations)
    {
        try {
            stmt.setInt(m_nParamIndex, m_nDiscriminatorValue);
        }
        catch (SQLException ex) {
            throw new RuntimeException("Cannot bind discriminator parameter " + m_nParamIndex, ex);
        }
    }
}
