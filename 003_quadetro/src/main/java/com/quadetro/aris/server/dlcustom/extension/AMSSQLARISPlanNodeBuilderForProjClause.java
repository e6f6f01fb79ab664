/*
 * Overrides projection-clause planning for BLOB columns only, in the same way as
 * AMSSQLARISAllsetIteratorBuilder. Every other column kind is handled by
 * AARISDefaultPlanNodeBuilderForProjClause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

class AMSSQLARISPlanNodeBuilderForProjClause extends AARISDefaultPlanNodeBuilderForProjClause
{
	protected AMSSQLARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause _delegate)
	{
		super(_delegate);
	}

	public void visitBLOBColumnMap(ABLOBColumnMap col)
	{
		// The column is added to the projection before the setter is built, so the setter receives
		// that column's result-set position.
		addFieldSetter			(  new AGetBytesBasedBLOBFieldSetter(getRecordClass(), col.getVColumn().getJavaFieldName(), 
                                                                       addProjColumnSQL(col.getPColumn().getName()))
                                                                       );
	}
}
