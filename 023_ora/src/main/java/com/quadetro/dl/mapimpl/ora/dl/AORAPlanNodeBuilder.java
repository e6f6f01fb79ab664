package com.quadetro.dl.mapimpl.ora.dl;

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

/*******************************************************************************
 * Oracle specific implementation of plan node builder
 * 
 */
public class AORAPlanNodeBuilder extends APlanNodeBuilder {

   @Override
   protected String getDBMSToken() {
      return "ora";
   }
   
   protected int getMaxArrayLen() {
      // IN arrays are capped at 60 elements.
      return AMapping.MAX_IN_ARRAY_LEN;
   }

   /***************************************************************************
    * Creates a child plan node builder for the given node definition.
    * 
    * @param nodeDef
    *           node definition
    * @return child plan node builder
    */
   protected APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef nodeDef) {
      // The child receives the same processed-node list and node map objects as the parent. Nodes
      // visited in the child are therefore seen by the parent and by other children.
      return new AORAPlanNodeBuilder(m_MappingContext, m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo,
            m_listAlreadyProcessedBuildNodes, m_mapBuildNodesToPlanNodes,
            nodeDef, m_staticCtx, m_system); 
   }

   /**
    * Base class constructor
    * 
    * @param mappingContext
    *           mapping context
    * @param paramInfo
    *           parameter info
    */
   public AORAPlanNodeBuilder(IMappingContext mappingContext,
                              APlanParamInfo paramInfo,
                              IJDBCStaticQueryContext staticCtx, IDLSystem p_system) {
      super(mappingContext, paramInfo, staticCtx, p_system); 
   }

   /**
    * Constructor for the closed recursion build nodes
    * 
    * @param mappingContext
    *           mapping context
    * @param paramInfo
    *           parameter info
    */
   protected AORAPlanNodeBuilder(IMappingContext mappingContext,
                                 APlanParamInfo paramInfo,
                                 LinkedList<APlanBuildNode> alreadyProcessedBuildNodes,
                                 HashMap<APlanBuildNode, ANodeDef> mapBuildNodesToPlanNodes,
                                 ANodeDef nodeDef,
                                 IJDBCStaticQueryContext staticCtx, IDLSystem p_system) {
      super(mappingContext,
            paramInfo,
            alreadyProcessedBuildNodes,
            mapBuildNodesToPlanNodes, 
            nodeDef,
            staticCtx,
            p_system);
   }

   /***************************************************************************
    * Inserts optimizer hints into the SELECT statement.
    *  
    * @param p_sql
    * @return the manipulated SQL if needed. If no modification is required, the
    *         original SQL is returned.
    */
   protected String kludgeInsertHintsIfNeeded(String p_sql) {
      String sql = p_sql;
      final LinkedList hints = new LinkedList();
      hints.add("FIRST_ROWS");
      // we hint the query order if the statement walks on a dateline.
      final int idx = p_sql.indexOf("WHERE");
      if(idx != -1) {
         final int idx1 = p_sql.indexOf("BizOccID", idx);
         if(idx1 != -1) {
            hints.add("ORDERED");
         }
      }
      // FIRST_ROWS is always in the list, so this branch always runs and every statement gets a
      // hint.
      if(hints.size() > 0) {
         final StringBuffer sqlWithHint = new StringBuffer(100);
         sqlWithHint.append("SELECT /*+ ");
         for(int i = 0; i < hints.size(); i++) {
            if(i > 0) {
               sqlWithHint.append(' ');
            }
            sqlWithHint.append((String) hints.get(i));
         }
         sqlWithHint.append(" */ ");
         sqlWithHint.append(p_sql.substring(7));
         sql = sqlWithHint.toString();
      }
      return sql;
   }

   @Override
   public ITextSearchWhereClauseColumnRefBuilder createBuilder(IJDBCBasedMapping m_mapping,
         ATextSearchParamInfo param, String valueClause,
         List<ISQLParamSetter> paramSetters) {
      return new AORATextSearchWhereClauseColumnRefBuilder(m_mapping, param, valueClause, paramSetters);
   }

}
