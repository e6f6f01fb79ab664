/*
 * Builds SQL condition clauses for DB2 by reusing the common condition builder and replacing two
 * steps. Where-clause column references are created by the mapping. Subqueries over related tables
 * are built as IN subqueries through APlanNodeBuilder. ADB2QueryPlanEngine creates a fresh
 * instance for each clause.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * DB2-specific implementation of AConditionBuilder.
 */
public class ADB2PQLTreeParser extends AConditionBuilder {
    public ADB2PQLTreeParser(IInternalDatabase dlDatabase,
            IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
        super(dlDatabase, mapping, schemaMap);
    }
    
    protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String for_CONTAINS, StringBuffer fragmentRefBuf) {
        return m_mapping.createWhereClauseColumnRefBuilder(for_CONTAINS, fragmentRefBuf);
    }
    
    protected String buildSubQuery(APTable physicalTableBaseClass, 
            String outerMainTableAlias, 
            String sAlias, 
            String sForeignKeyColumn, 
            String outerPrimaryKeyColumn,
            AConditionBuilderData conditionBuilderData, boolean includeTabHints) {
        // All arguments are forwarded unchanged, together with the database and this builder's
        // current archiving mode. setArchivingMode therefore has to be called before building for
        // the mode to take effect.
        return APlanNodeBuilder.buildSubQueryUsingIN(m_db, 
                physicalTableBaseClass, 
                outerMainTableAlias, 
                sAlias, 
                sForeignKeyColumn, 
                outerPrimaryKeyColumn, 
                conditionBuilderData, 
                includeTabHints, isArchivingMode());
    }
}
