package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set an Integer input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class AIntegerSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef parameter definition
     */
	public AIntegerSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set an integer value in a SQL PreparedStatement object.
     * <p>
	 * Integer values are setted as Integer-Values.
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The context value must be an Integer or null. Another type fails on the cast.
			Integer value = (Integer)getValue(execContext);
			if (value == null) 
			{
				// Null binds SQL NULL typed as INTEGER.
				preparedStatement.setNull(nPreparedStatementIndex, Types.INTEGER);
			}
			else 
			{
				preparedStatement.setInt(nPreparedStatementIndex, value.intValue());				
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
