package com.quadetro.dl.mapimpl.ora.dl;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.IConditionClauseBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

/*******************************************************************************
 * Query plan engine for Oracle: Oracle plan node builders and Oracle condition
 * clauses.
 */
public class AORAQueryPlanEngine extends AQueryPlanEngine
{
   public AORAQueryPlanEngine(IInternalDatabase db, ISchemaMap schemaMap,
                              IJDBCStaticQueryContext staticCtx,
                              IJDBCBasedMapping mapping, IDLSystem system)
   {
      super(db, schemaMap, staticCtx, mapping, system);
   }

   public APlanNodeBuilder createPlanNodeBuilder(IMappingContext mappingContext, APlanParamInfo paramInfo)
   {
      return new AORAPlanNodeBuilder(mappingContext, paramInfo, m_staticCtx, m_system);
   }

   /***************************************************************************
    * A new tree parser for every clause, so no parser state carries over.
    */
   protected IConditionClauseBuilder getConditionClauseBuilder()
   {
      return new IConditionClauseBuilder()
      {
         public String buildConditionClause(APlanAST ast, String primClassTNFCN,
                                            AConditionBuilderData data, boolean archivingMode)
            throws DLException
         {
            try
            {
               AORAPQLTreeParser parser = new AORAPQLTreeParser(getDatabase(), m_mapping, m_SchemaMap);
               parser.setArchivingMode(archivingMode);
               return parser.buildConditionClause(ast, primClassTNFCN, data);
            }
            catch (RecognitionException ex)
            {
               throw new DLException(ex.getMessage(), ex);
            }
         }

         public List<String> getArrayParameters(APlanAST ast) throws DLException
         {
            try
            {
               return new AORAPQLTreeParser(getDatabase(), m_mapping, m_SchemaMap).getArrayParameters(ast);
            }
            catch (RecognitionException ex)
            {
               throw new DLException(ex.getMessage(), ex);
            }
         }
      };
   }
}
