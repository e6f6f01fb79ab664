/*
 * Extends the default mapping extension with three replacements: the BLOB-aware projection
 * builder, the BLOB-aware all-set iterator builder and the fragment-based text-search builder.
 * Insert, update and where-clause builders are whatever ADefaultMappingExtension provides.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AMSSQLMappingExtension extends ADefaultMappingExtension
{
	@Override
	public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause _planNodeBuilderForProjClauseDelegate)
	{
		return new AMSSQLARISPlanNodeBuilderForProjClause(_planNodeBuilderForProjClauseDelegate);
	}

	@Override
	public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(IAllsetIteratorBuilder _allsetIteratorBuilderDelegate)
	{
		return new AMSSQLARISAllsetIteratorBuilder(_allsetIteratorBuilderDelegate);
	}

    public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder
	(
		ITextSearchWhereClauseColumnRefBuilder _textSearchWhereClauseColumnRefBuilderDelegate
	)
    {
        return new AFragmentBasedTextSearchWhereClauseColumnRefBuilder( _textSearchWhereClauseColumnRefBuilderDelegate );
    }
}
