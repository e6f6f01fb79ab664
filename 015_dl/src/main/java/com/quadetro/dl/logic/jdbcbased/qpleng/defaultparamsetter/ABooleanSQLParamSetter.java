package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set a Boolean input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class ABooleanSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef parameter definition
     */
	public ABooleanSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set a boolean value in a SQL PreparedStatement object.
	 * <p>
	 * Boolean values are setted as short-Values.<br> 
	 * <c>"false" -> 0</c><br>
	 * <c>"true"  -> 1</c><br>
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The cast requires a Boolean or null. Any other type fails with ClassCastException,
			// which is not wrapped into DLException.
			Boolean value = (Boolean)getValue(execContext);
			if (value == null) 
			{
				preparedStatement.setNull(nPreparedStatementIndex, Types.SMALLINT);
			}
			else 
			{
				// true is bound as 1 and false as 0 through setInt, while a null is typed as
				// SMALLINT.
				preparedStatement.setInt(nPreparedStatementIndex, value.booleanValue() ? (short) 1 : (short) 0);				
			}
			// One placeholder consumed.
			return 1;
		}
		catch (SQLException ex) 
		{
			// SQL errors surface as DLException, keeping the driver message and cause.
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
