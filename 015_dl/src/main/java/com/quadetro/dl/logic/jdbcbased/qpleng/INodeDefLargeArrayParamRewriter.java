/*
 * Rewrites a query around an array parameter given as a large one, using the execution context and
 * a list of add-on parameter setters, and returns the resulting query.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;

import java.util.List;

public interface INodeDefLargeArrayParamRewriter
{
	public IGenericSQLQuery rewriteLargeArrayParam(
		INodeParam theLargeArrayParam, IJDBCExecutionContext theContext,
		IGenericSQLQuery theQuery, List<ISQLParamSetter> theAddonParams)
		throws DLException;
}
