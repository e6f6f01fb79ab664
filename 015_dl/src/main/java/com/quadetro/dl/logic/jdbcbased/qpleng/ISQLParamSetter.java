package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;

import java.sql.PreparedStatement;
import java.util.List;

/**
 * Setter for SQL parameter - JDBC use '?' in the SQL Statement as template for parameter value.
 */
public interface ISQLParamSetter {

	/**
	 * @return The enclosed parameter definition.
	 */
	public IParamDef getParamDef();

	/**
	 * Assigns a value to a SQL statement parameter at the given index.
	 *
	 * @param ctx The execution context.
	 * @param preparedStatement The SQL statement.
	 * @param nextIndex Index of the parameter.
	 *
	 * @throws DLException An error occurred while assigning the value.
	 */
	public int setParam(final IJDBCExecutionContext ctx, final PreparedStatement preparedStatement, final int nextIndex) throws DLException;

	/**
	 * Retrieves the current value of the parameter.
	 *
	 * @param ctx The execution context.
	 *
	 * @return The parameter value
	 */
	public Object getValue(final IJDBCExecutionContext ctx) throws DLException; 

	/**
	 * Retrieves the current value of the parameter; in the case that
	 * it is an array parameter a list with each single value.
	 *
	 * @param ctx The execution context.
	 *
	 * @return The parameter value
	 */
	public List<Object> getListValue(final IJDBCExecutionContext ctx) throws DLException;
}
