/*
 * Supplies one factory per builder kind, each wrapping the framework delegate in a default ARIS
 * builder; the DB2 and Derby extensions extend it and override the factories whose builders
 * differ.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * Mapping extension that creates "default" versions of the related ARIS-specific interfaces. This can be used as base
 * class for other mapping extensions.
 */
abstract class ADefaultMappingExtension implements IARISJDBCBasedMapping {

	/**
	 * Every call creates a fresh builder, so no state is shared between the builders handed out.
	 */
	public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause delegate) {
		return new AARISDefaultPlanNodeBuilderForProjClause(delegate);
	}

	public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder delegate) {
		return new AARISDefaultInsertUpdateQueryBuilder(delegate);
	}

	public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder delegate) {
		return new AARISDefaultUpdateUpdateQueryBuilder(delegate);
	}

	/**
	 * Neither the DB2 nor the Derby extension overrides this or the WHERE-clause factory, so both
	 * databases use these defaults.
	 */
	public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(IAllsetIteratorBuilder delegate) {
		return new AARISDefaultAllsetIteratorBuilder(delegate);
	}

	public IARISWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(IWhereClauseColumnRefBuilder delegate) {
		return new AARISDefaultWhereClauseColumnRefBuilder(delegate);
	}

	/**
	 * Default text search uses the fragment-based builder, which the Derby extension also returns;
	 * DB2 substitutes its own subclass.
	 */
	public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(ITextSearchWhereClauseColumnRefBuilder delegate) {
		return new AFragmentBasedTextSearchWhereClauseColumnRefBuilder(delegate);
	}

}
