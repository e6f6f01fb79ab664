/*
 * Supplies the builder wrappers handed out by AARISMappingExtensionFactory for
 * com.quadetro.dl.mapimpl.nasa mappings. Each method wraps the given framework builder in a new
 * object: the AASAARIS classes for projection, allset iteration, insert and update, and the simple
 * classes for text-search and where-clause column references. Any other behaviour comes from
 * ADefaultMappingExtension.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AASAMappingExtension extends ADefaultMappingExtension
{

    /**
     * AARISPlanNodeBuilderForProjClauseExtensionFactory calls this method to obtain the projection
     * visitor.
     */
    public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(
            IPlanNodeBuilderForProjClause planNodeBuilderForProjClause)
    {
        return new AASAARISPlanNodeBuilderForProjClause(planNodeBuilderForProjClause);
    }

    public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(
            IAllsetIteratorBuilder allsetIteratorBuilder)
    {
        return new AASAARISAllsetIteratorBuilder(allsetIteratorBuilder);
    }
    
    public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder queryBuilder)
    {
        return new AASAARISInsertUpdateQueryBuilder(queryBuilder);
    }
    
    public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder queryBuilder)
    {
        return new AASAARISUpdateUpdateQueryBuilder(queryBuilder);
    }

	/**
	 * Returns the simple text-search column reference builder, typed only as a column map visitor.
	 */
	@Override
	public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(
			ITextSearchWhereClauseColumnRefBuilder columnRefBuilder) {
		return new ASimpleTextSearchWhereClauseColumnRefBuilder(columnRefBuilder);
	}

	/**
	 * Where-clause column references use the simple ARIS builder, wrapping the given builder.
	 */
	@Override
	public IARISWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(IWhereClauseColumnRefBuilder columnRefBuilder) {
		return new ASimpleARISWhereClauseColumnRefBuilder(columnRefBuilder);
	}
    
}
