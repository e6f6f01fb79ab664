/*
 * Binds a record's string field to one INSERT parameter for a SQL Server CLOB column. A null or
 * empty value is written as SQL NULL typed LONGVARCHAR. SQL and reflection errors are wrapped in
 * DLException with the original message.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class ASQLSRVUpdateSimpleCLOBParamFieldSetter extends AUpdateParamFieldSetter {

	/**
	 * PreparedStatement parameter index reserved for this column by
	 * ASQLSRVInsertUpdateQueryBuilder.
	 */
	private int m_nParamIndex;
	
	public ASQLSRVUpdateSimpleCLOBParamFieldSetter(Class<?> rc, String field, boolean mandatory,
			int nParamIndex) {
		super((Class) rc, field, mandatory);
		m_nParamIndex = nParamIndex;
	}

	@Override
	public void setParam(IRecord record, PreparedStatement ps,
			IPreparedAfterOperation[] deferedOps) throws DLException {
		try {
			
            String s = (String)m_Field.get(record);
            checkNotNull(s);
            // An empty string is bound as NULL, so "" and null end up as the same value in the
            // column.
            if (s != null && s.length() != 0)
            {
                ps.setString(m_nParamIndex,s);
            }
            else
            { 
                ps.setNull(m_nParamIndex, Types.LONGVARCHAR);
            }
        }
        catch(SQLException sqle) 
        {
            throw new DLException(sqle.getMessage(), sqle);
        }
        catch(IllegalAccessException iae) 
        {
            throw new DLException(iae.getMessage(), iae);
        }
        
        

	}

}
