package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

/*******************************************************************************
 * The PQL parser for oracle.
 * 
 */
public class AORAPQLTreeParser extends AConditionBuilder
{
   /***************************************************************************
    * Constructor,
    * 
    * @param db db
    * @param mapping mapping
    * @param schemaMap schema mapping
    */
   public
   AORAPQLTreeParser(
                     IInternalDatabase db,
                     IJDBCBasedMapping mapping,
                     ISchemaMap schemaMap)
   {
      super(db, mapping, schemaMap);
   }

   /***************************************************************************
    * Creates a where column ref builder with table alias and NLS parameter
    * 
    * @param table table alias
    * @param sbForNLSParameters NLS parameter
    * 
    * @return where column ref builder
    */
   protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String table, 
                                                                                              StringBuffer sbForNLSParameters)
   {
      // The mapping given to the constructor chooses the builder. With AMapping this is an
      // AORAWhereClauseColumnRefBuilder.
      return m_mapping.createWhereClauseColumnRefBuilder(table, sbForNLSParameters);
   }

   /***************************************************************************
    * Implemented abstract method for building the IN-clause.
    * 
    * @param destinationTableName table name
    * @param destinationTableColumnName source column
    * @param subQueryTableName destination table
    * @param subQueryTableColumnName destination column
    * @param strWhereClause where clause
    * @param builderData query data
    * @param bUseNotInForMySQL "NOT IN" for MySQL
    * 
    * @return SQL string
    */
   @SuppressWarnings("unchecked")
   protected
   String
   buildSubQuery(
                 APTable destinationTableName,
                 String destinationTableColumnName,
                 String subQueryTableName,
                 String subQueryTableColumnName,
                 String strWhereClause,
                 AConditionBuilderData builderData, 
                 boolean bUseNotInForMySQL)
   {
      // Oracle always builds the subquery with IN. The MySQL NOT IN flag and the archiving mode
      // are passed through unchanged.
      return APlanNodeBuilder.buildSubQueryUsingIN(m_db, destinationTableName,
            destinationTableColumnName, subQueryTableName,
            subQueryTableColumnName, strWhereClause,
            builderData, bUseNotInForMySQL, isArchivingMode());
   }

   /**
    * Rewrites the column representing the tnf information.
    * 
    * @param sbTNFColumnRef
    *           s-tnf column
    * 
    * @return the column reference unchanged
    */
   protected String rewriteTNFEQColumnRef(
                                          String sbTNFColumnRef)
   {
      // Oracle needs no rewrite of the TNF column reference, so it is returned as given.
      return sbTNFColumnRef;
   }
}
