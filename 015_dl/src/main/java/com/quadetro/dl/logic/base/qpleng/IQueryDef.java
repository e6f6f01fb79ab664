package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.ITransaction;

/**
 * Query definition: name, text and formal parameters. It runs against an execution context that
 * holds the actual values and collects the results.
 */
public interface IQueryDef extends IQueryPlan {

	/**
	 * The formal parameters whose actual values the execution context stores as ICurrentParam.
	 */
	public IParamDef[] getFormalQueryPlanParameters();

	public String getQueryName();
  
	public String getQueryText();

	/**
	 * Sets the actual parameters into the query, binds them with the
	 * formal parameters and runs the query
	 * @param context object storing the parameters and the query results
	 * @throws DLException
	 */
	public void executeQuery(IExecutionContext context) throws DLException;

	/**
	 * Creates an execution context on the given transaction (use Null Transaction
	 * if no "real" transaction object is needed, i.e. only for simple selections and
	 * accessing the metadata level).
	 * 
	 * @param trans
	 * @return iexecutioncontext
	 */
	public IExecutionContext createExecutionContext(ITransaction trans) throws DLException;

}
