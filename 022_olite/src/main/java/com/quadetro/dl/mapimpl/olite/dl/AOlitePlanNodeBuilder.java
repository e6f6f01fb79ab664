/*
 * The Olite variant of the JDBC query plan node builder. It reports the token "olite", limits
 * array parameters to 60, and supplies the default fragment-based full-text-search column builder.
 * It also wraps left-outer-join FROM clauses in the JDBC {oj ...} escape. Child builders are
 * created as the same class and receive the parent's list of processed build nodes and its
 * build-node-to-plan-node map, so the Olite overrides apply across the whole plan tree.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ANodeDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanBuildNode;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AOlitePlanNodeBuilder
extends APlanNodeBuilder
{

  protected  String getDBMSToken()
  {
    return "olite";
  }

  public
  AOlitePlanNodeBuilder (IMappingContext mapping, APlanParamInfo pi, IJDBCStaticQueryContext staticCtx, IDLSystem system)
  {
    super (mapping, pi, staticCtx, system);
  }

  /**
   * Used by createNewChildPlanNodeBuilder to give a child the parent's processed-node list, node
   * map and previous node definition.
   */
  protected
  AOlitePlanNodeBuilder (IMappingContext mapping, APlanParamInfo pi,
                         LinkedList<APlanBuildNode> listAlreadyProcessedBuildNodes,
                         HashMap<APlanBuildNode,ANodeDef> mapBuildNodesToPlanNodes,
                         ANodeDef prevNodeDef,
                         IJDBCStaticQueryContext staticCtx,
                         IDLSystem system)
  {
    super (mapping, pi, listAlreadyProcessedBuildNodes,
           mapBuildNodesToPlanNodes, prevNodeDef, staticCtx, system);
  }

  /**
   * The child gets the parent's mapping context, the plan parameter info from the working-area
   * condition data, the shared list and map, and mvi as its previous node. Creating the base class
   * here would drop the Olite overrides for the sub-tree.
   */
  protected  APlanNodeBuilder createNewChildPlanNodeBuilder( ANodeDef mvi )
  {
    return new AOlitePlanNodeBuilder( m_MappingContext,
                    m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo,
                    m_listAlreadyProcessedBuildNodes,
                    m_mapBuildNodesToPlanNodes,
                    mvi, m_staticCtx, m_system );
  }

  /**
   * Matches the 60 returned by AOliteQueryPlanEngine.getMaxArrayLen.
   */
  protected int getMaxArrayLen()
  {
    return 60;
  }

  public ITextSearchWhereClauseColumnRefBuilder createBuilder
                          (IJDBCBasedMapping mapping,
                           ATextSearchParamInfo ti,
                           String tntcn,
                           List<ISQLParamSetter> listSetter)
  {
    return new AOliteTextSearchWhereClauseColumnRefBuilder (mapping,ti,tntcn,listSetter);
  }


  /**
   * Overwrites from clause with left outer join.
   */
  protected String overwriteFromClauseWithLeftOuterJoin( String strFROMclause)
  {
    // The capacity is the clause length plus 10, and the wrapper adds only 5 characters ("{oj "
    // and "}"), so the buffer never has to grow.
    StringBuilder sb = new StringBuilder (strFROMclause.length()+10);

    // For example "a LEFT OUTER JOIN b ON a.id = b.id" becomes "{oj a LEFT OUTER JOIN b ON a.id =
    // b.id}", the same escape the history queries use.
    sb.append("{oj ").append(strFROMclause).append('}');

    return sb.toString();
  }
}
