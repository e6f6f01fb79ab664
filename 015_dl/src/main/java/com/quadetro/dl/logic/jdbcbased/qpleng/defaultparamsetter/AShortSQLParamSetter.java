package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set a Short input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class AShortSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef the parameter definition
     */
	public AShortSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set a short value in a SQL PreparedStatement object.
     * <p>
	 * Short values are setted as Integer-Values.
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
				        PreparedStatement preparedStatement,
			           int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The context value must be a Short or null.
			Short value = (Short)getValue(execContext);
			if (value == null) 
			{
				preparedStatement.setNull(nPreparedStatementIndex, Types.SMALLINT);
			}
			else 
			{
				// The short is widened and bound through setInt, while a null is typed as
				// SMALLINT.
				preparedStatement.setInt(nPreparedStatementIndex, value.shortValue());				
			}
			// One placeholder consumed.
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
