/*
 * The Olite query plan engine. It creates an AOlitePlanNodeBuilder for plan building, reports an
 * array length limit of 60, and supplies a condition clause builder and a connection exception
 * checker for Olite. The condition builder creates a fresh AOlitePQLTreeParser for every call,
 * built from the engine's database, mapping and schema map, so no parser state carries over
 * between queries. Parser RecognitionExceptions are printed and rethrown as DLException with the
 * original exception as cause.
 */
package com.quadetro.dl.mapimpl.olite.dl;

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
import com.quadetro.dl.mapimpl.olite.shared.AOliteConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

/**
 * Query plan engine for Olite, providing the Olite specific plan node builder,
 * maximum array length, condition clause builder and connection exception checker.
 */
public class AOliteQueryPlanEngine
extends AQueryPlanEngine
{
  /**
   * Constructor
   *
   * @param database Reference to database instance
   * @param schemaMap Schema map
   * @param staticQueryContext Static contextual query parameters
   * @param mapping Logical <-> physical mapping
   * @param system DL system instance
   */
  public
  AOliteQueryPlanEngine (IInternalDatabase database, ISchemaMap schemaMap, IJDBCStaticQueryContext staticQueryContext,
                         IJDBCBasedMapping mapping, IDLSystem system)
  {
    super (database, schemaMap, staticQueryContext, mapping, system);
  }


  public APlanNodeBuilder createPlanNodeBuilder (IMappingContext mapping, APlanParamInfo pi)
  {
    // The engine's static query context and system go to every builder tree started here.
    return new AOlitePlanNodeBuilder (mapping, pi, m_staticCtx, m_system);
  }


  public int getMaxArrayLen ()
  {
    return 60;
  }


  protected IConditionClauseBuilder getConditionClauseBuilder ()
  {
    // Each call returns a new anonymous builder; it has no fields of its own and reads the
    // engine's database, mapping and schema map only when a method runs.
    return new IConditionClauseBuilder ()
      {
        public String buildConditionClause (APlanAST ast, String primClassTNFCN,
                                            AConditionBuilderData er, boolean archivingMode)
        throws DLException
        {
          try
          {
            AOlitePQLTreeParser tp = new AOlitePQLTreeParser (getDatabase(), m_mapping, m_SchemaMap);
            // Archiving mode must be set before buildConditionClause runs, because the parser's
            // buildSubQuery reads it through isArchivingMode.
            tp.setArchivingMode (archivingMode);
            return tp.buildConditionClause (ast, primClassTNFCN, er);
          }
          catch (RecognitionException ex)
          {
           // The stack trace goes to standard error before wrapping; the message and the cause
           // carry over to the DLException.
           ex.printStackTrace();
           throw new DLException( ex.getMessage(), ex );
          }
        }


        public List<String> getArrayParameters (APlanAST ast)
        throws DLException
        {
          try
          {
            // Archiving mode is not set on this parser, unlike the one in buildConditionClause.
            AOlitePQLTreeParser treep = new AOlitePQLTreeParser (getDatabase(), m_mapping, m_SchemaMap);
            return treep.getArrayParameters (ast);
          }
          catch (RecognitionException ex)
          {
           ex.printStackTrace();
           throw new DLException( ex.getMessage(), ex );
          }
        }
      };
  }


  /**
   * Returns a new checker on each call.
   */
  protected IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker()
  {
    return new AOliteConnectionExceptionIssueChecker();
  }

}
