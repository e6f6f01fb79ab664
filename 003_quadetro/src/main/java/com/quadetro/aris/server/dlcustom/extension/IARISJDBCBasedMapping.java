/*
 * Each create method takes one builder from the JDBC-based layer's query-planning, update or
 * allset engine and returns an ARIS visitor of the matching kind. One implementation of this
 * interface therefore decides how all six builder kinds are extended.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/*
 * Creates the ARIS specific column map visitors wrapping the respective
 * builders of the JDBC-based data access layer.
 */ 
public interface IARISJDBCBasedMapping {
	public abstract IARISPlanNodeBuilderForProjClause
		createARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause inner);
	
	public abstract IARISInsertUpdateQueryBuilder 
		createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder inner);
	
	public abstract IARISUpdateUpdateQueryBuilder
		createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder inner);
	
	/**
	 * The method name lacks the ARIS prefix that the other methods use, although its return type
	 * has it.
	 */
	public abstract IARISAllsetIteratorBuilder
		createAllsetIteratorBuilder(IAllsetIteratorBuilder inner);
	
	public abstract IARISWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(
			IWhereClauseColumnRefBuilder inner);
	
	/**
	 * This method returns the general IARISColumnMapVisitor rather than
	 * IARISTextSearchWhereClauseColumnRefBuilder, so callers get no marker type for the
	 * text-search case.
	 */
	public abstract IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(
			ITextSearchWhereClauseColumnRefBuilder inner);
}
