/*
 * Supplies the projection, all-set iteration, insert, update and where-clause builders for this
 * mapping variant. Each factory method wraps the delegate it is given in a variant-specific
 * builder and returns a new wrapper on every call, so builders share no state with each other.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AHSQLDBMappingExtension extends ADefaultMappingExtension
{
	@Override
	public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause _planNodeBuilderForProjClauseDelegate)
	{
		return new AHSQLDBARISPlanNodeBuilderForProjClause(_planNodeBuilderForProjClauseDelegate);
	}

	@Override
	public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(IAllsetIteratorBuilder _allsetIteratorBuilderDelegate)
	{
		return new AHSQLDBARISAllsetIteratorBuilder(_allsetIteratorBuilderDelegate);
	}

	@Override
	public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder _delegate)
	{
		return new AHSQLDBARISInsertUpdateQueryBuilder(_delegate);
	}

	@Override
	public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder _delegate)
	{
		return new AHSQLDBARISUpdateUpdateQueryBuilder(_delegate);
	}

    public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder
	(
		ITextSearchWhereClauseColumnRefBuilder _textSearchWhereClauseColumnRefBuilderDelegate
	)
    {
        return new ASimpleTextSearchWhereClauseColumnRefBuilder( _textSearchWhereClauseColumnRefBuilderDelegate );
    }

	/**
	 * Wraps the plain where-clause delegate in the simple column-reference builder. The
	 * text-search builder above uses the same simple form.
	 */
	public IARISWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(
			IWhereClauseColumnRefBuilder whereClauseColumnRefBuilderDelegate)
	{
        return new ASimpleARISWhereClauseColumnRefBuilder( whereClauseColumnRefBuilderDelegate );
	}
}
