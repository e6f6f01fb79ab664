/*
 * Binds a record's OID field to one statement parameter, either as its external string form from
 * ADLOIDExternalConversion or as a CHAR null.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateOIDParamFieldSetter extends AUpdateParamFieldSetter 
{
	protected int m_nParamIndex;
	
	public AUpdateOIDParamFieldSetter(Class<?> recordClass, String strFieldName, boolean bNotNull, int nParamIndex) 
	{
		super(recordClass, strFieldName, bNotNull);
		m_nParamIndex = nParamIndex;
	}

	public void setParam(IRecord rec, PreparedStatement pstm, IPreparedAfterOperation[] after) throws DLException 
	{
		try
		{
			IDLOID dloid = (IDLOID) m_Field.get(rec);	
			checkNotNull(dloid);
			// A null OID gets this far only when the field is not declared not null, since
			// checkNotNull throws code 7 first.
			if (dloid == null) {
				pstm.setNull(m_nParamIndex, Types.CHAR);
			}
			else {
				pstm.setString(m_nParamIndex, ADLOIDExternalConversion.toString(dloid));
			}
		}
		catch (SQLException s)
		{
			throw new DLException(s.getMessage(), s);
		}
		catch (IllegalAccessException e) 
		{
			throw new DLException(e.getMessage(), e);
		}
	}
}
