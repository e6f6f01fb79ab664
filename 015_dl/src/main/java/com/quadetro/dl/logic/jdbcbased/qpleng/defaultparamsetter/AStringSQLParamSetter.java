package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set a String input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class AStringSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef the parameter definition
     */
	public AStringSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set a String value in a SQL PreparedStatement object.
     * <p>
	 * String values are setted as String-Values.
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
				                               PreparedStatement preparedStatement,
			                                    int nPreparedStatementIndex) 
                                                              throws DLException 
	{
		try 
		{
			String value = (String)getValue(execContext);
			if (value == null) 
			{
				// Null binds SQL NULL typed as CHAR.
				preparedStatement.setNull(nPreparedStatementIndex, Types.CHAR);
			}
			else 
			{
				// The string is bound exactly as given, with no wildcard or case conversion,
				// unlike the LIKE and TEQ string setters.
				preparedStatement.setString(nPreparedStatementIndex, value);				
			}
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
