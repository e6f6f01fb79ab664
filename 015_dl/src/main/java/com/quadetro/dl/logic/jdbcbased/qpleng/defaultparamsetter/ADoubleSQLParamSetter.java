package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Class which provides functionality to set a Double input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * 
 */
public class ADoubleSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef the parameter definition
     */
	public ADoubleSQLParamSetter(IParamDef paramDef) 
	{
		super(paramDef);
	}
	
	/**
	 * Set a double value in a SQL PreparedStatement object.
	 * <p>
	 * Double values are setted as double-Values.<br>
	 * Leads to an exception if the parameter value is a NULL-value.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The cast requires a Double. Other types fail with ClassCastException before anything
			// is bound.
			Double value = (Double)getValue(execContext);
			// Unlike the other scalar setters, a null double is rejected rather than bound as SQL
			// NULL.
			if (value == null) 
			{
				throw new DLException(4, "The passed 'double' parameter must not be null");					
			}
			preparedStatement.setDouble(nPreparedStatementIndex, value.doubleValue());
			// One placeholder consumed.
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
