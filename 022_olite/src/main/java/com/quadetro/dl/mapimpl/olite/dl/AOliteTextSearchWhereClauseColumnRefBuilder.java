package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADefaultFragmentTextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

/**
 * This builder is responsible for rewriting of the column reference built in a
 * full-text-search query plan; it uses the default fragment based behaviour.
 */
public class AOliteTextSearchWhereClauseColumnRefBuilder
extends ADefaultFragmentTextSearchWhereClauseColumnRefBuilder
{
  /**
   * Package-private, so only classes in this package can create it;
   * AOlitePlanNodeBuilder.createBuilder does so.
   */
  AOliteTextSearchWhereClauseColumnRefBuilder( IJDBCBasedMapping _mapping,
                                            ATextSearchParamInfo ti,
                                            String tntcn,
                                            List<ISQLParamSetter> listSetter)
  {
      super(_mapping, ti, tntcn, listSetter);
  }
}
