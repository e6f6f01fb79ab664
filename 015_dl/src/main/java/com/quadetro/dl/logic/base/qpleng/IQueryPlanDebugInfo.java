/*
 * Gathers timings and parameters of a query plan run for tracing, and printTrace outputs them. As
 * an Observer it also receives update calls from an Observable.
 */
package com.quadetro.dl.logic.base.qpleng;

import java.util.Observer;

public interface IQueryPlanDebugInfo extends Observer {
	public final static int TRACE_UPDATE = 1;
	public final static int TRACE_QUERY = 2;
	public final static int TRACE_CONSTRAINT = 3;
	public final static int TRACE_PLAN = 4;
	
	public void setPlanExecutionTime(long planExecTime);
	
	public void setLockServiceTime(long lockServiceTime);
	
	public void addParamTableTime(long paramTableTime);
	
	public void addAddRecordTime(long addRecordTime);
	
	public void setParamList(IExecutionContext context);
	
	public void printTrace();
	
}
