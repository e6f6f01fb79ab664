package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * Condition builder for Olite, building SQL condition clauses from PQL trees.
 */
public class AOlitePQLTreeParser
extends AConditionBuilder
{


  /**
   * The constructor
   */
  public
  AOlitePQLTreeParser (IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMap)
  {
    super(db, mapping, schemaMap);
  }

  /**
   * Create a new column ref builder
   * @param clazz class name
   * @param qb query buffer
   * @return a new builder instance
   */
  protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder( String clazz,
                                                                     StringBuffer qb)
  {
    // The column ref builder comes from the mapping, so it matches the mapping in use.
    return m_mapping.createWhereClauseColumnRefBuilder(clazz,qb);
  }

  protected String buildSubQuery (APTable vTab, String keyColName, String qkn,
                                  String metaColName,
                                  String attrId,
                                  AConditionBuilderData cbd, boolean tnf)
  {
    // Subqueries always use the IN form, and the parser's archiving mode is passed on. That mode
    // must be set before conditions are built.
    return APlanNodeBuilder.buildSubQueryUsingIN
           ( m_db, vTab, keyColName, qkn, metaColName, attrId, cbd,
             tnf, isArchivingMode() );
  }


  /**
   * Rewrite the column ref.
   *
   * @param columnRef column reference
   * @return the column reference unchanged
   */
  protected String rewriteTNFEQColumnRef( String columnRef )
  {
    // TNF equality column refs are not rewritten for Olite.
    return columnRef;
  }
} // class
