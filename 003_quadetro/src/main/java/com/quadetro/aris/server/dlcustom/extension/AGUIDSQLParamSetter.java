/*
 * Binds a GUID query parameter at the given index as the string from its toString, or as SQL NULL
 * of type CHAR when the value is null.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ASQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AGUIDSQLParamSetter extends ASQLParamSetter {

	/**
	 * @nowarn
	 */
	public AGUIDSQLParamSetter(IParamDef theParamDef) {
		super(theParamDef);
	}

	/**
	 * @nowarn
	 */
	public int setParam(IJDBCExecutionContext theJDBCExecContext, PreparedStatement theStmt, int theIndex)
	throws DLException 
	{
		try 
		{
			IGUID objectGuidVal = (IGUID)getValue(theJDBCExecContext);
			if (objectGuidVal == null) 
			{
				theStmt.setNull(theIndex, Types.CHAR);
			}
			else {
				theStmt.setString(theIndex, objectGuidVal.toString());
			}
			// Returns 1 because exactly one statement index is filled.
			return 1;
		}
		catch (SQLException e) 
		{
			// SQL failures are rethrown as DLException with code 4.
			throw new DLException(4, e.getMessage(), e);
		}
	}
}
