/*
 * Binds a text field to two statement parameters for insert and update: the normalized form
 * produced by ATNFTransformer and the text itself, at the positions the query builder registered.
 * Empty or null text binds NULL to both parameters, so an empty value leaves both columns NULL.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * ASA spezifisches CLOB-Verhalten für Updates: die Field-Klasse schreibt den State in die normalisierte und Klartext-Form.
 */
public class AASAUpdateCLOBParamFieldSetter extends AUpdateParamFieldSetter {
    
    /**
     * Parameter positions returned by addColumnValuePairSQL, the TNF position first and then the
     * text position.
     */
    private int m_nParamIndexTNF;
    private int m_nParamIndexTextValue;
    
    public AASAUpdateCLOBParamFieldSetter(Class<?> clazz, String javaFieldName, boolean isNullable, int nParamIndexTNFColumn, int nParamIndexTextColumn) {
        super((Class) clazz, javaFieldName, isNullable);
        m_nParamIndexTNF = nParamIndexTNFColumn;
        m_nParamIndexTextValue = nParamIndexTextColumn;
    }
    
    
    public void setParam(IRecord record,
            PreparedStatement stmt, IPreparedAfterOperation[] preparedAfterOperations)
            throws DLException {
        try {
            // The field must hold a String; any other type raises ClassCastException, which is not
            // wrapped in DLException.
            String strValue = (String)m_Field.get(record);
            checkNotNull(strValue);
            // Empty text is stored as NULL rather than as an empty string; AASACLOBFieldSetter
            // turns such a NULL back into "" on read.
            if (strValue == null || strValue.length() == 0) {
                stmt.setNull(m_nParamIndexTNF, Types.LONGVARCHAR);
                stmt.setNull(m_nParamIndexTextValue, Types.LONGVARCHAR);
            }
            else {
                stmt.setString(m_nParamIndexTNF, createTNFString(strValue));
                stmt.setString(m_nParamIndexTextValue, strValue);
            }
        }
        catch (SQLException e) {
            throw new DLException(e.getMessage(), e);
        }
        catch (IllegalAccessException e) {
            throw new DLException(e.getMessage(), e);
        }
    }

    
    private static final String createTNFString(String dlState) {
        return ATNFTransformer.toTNF(dlState);
    }
}
