package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set an OID input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class AOIDSQLParamSetter extends ASQLParamSetter 
{	
	/**
	 * Constructor.
	 * 
	 * @param paramDef the parameter definition
     */
	public AOIDSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set an OID value in a SQL PreparedStatement object.
     * <p>
	 * OID values are setted as String-Values.
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The context value must be an IDLOID or null.
			IDLOID value = (IDLOID)getValue(execContext);
			if (value == null) 
			{
				// A single null OID binds SQL NULL typed as CHAR, unlike the array element setter,
				// which binds '#'.
				preparedStatement.setNull(nPreparedStatementIndex, Types.CHAR);
			}
			else 
			{
				// Bound in the string form produced by ADLOIDExternalConversion.
				preparedStatement.setString(nPreparedStatementIndex, 
				                            ADLOIDExternalConversion.toString(value));				
			}
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
