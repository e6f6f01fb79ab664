package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADefaultFragmentTextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

/*******************************************************************************
 * Rewrites the column references of a full text search on Oracle; it uses the
 * default fragment based behaviour. Created by AORAPlanNodeBuilder.createBuilder.
 */
public class AORATextSearchWhereClauseColumnRefBuilder
   extends ADefaultFragmentTextSearchWhereClauseColumnRefBuilder
{
   AORATextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping,
                                             ATextSearchParamInfo paramInfo,
                                             String valueClause,
                                             List<ISQLParamSetter> paramSetters)
   {
      super(mapping, paramInfo, valueClause, paramSetters);
   }
}
