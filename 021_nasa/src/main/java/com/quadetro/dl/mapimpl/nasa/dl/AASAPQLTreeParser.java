/*
 * Condition builder for ASA query plans: it turns a parsed query tree into a WHERE clause through
 * the inherited AConditionBuilder logic, taking column references from the mapping and writing
 * subqueries with IN.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

public class AASAPQLTreeParser extends  AConditionBuilder {
    public AASAPQLTreeParser(IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
        super(db, mapping, schemaMap);
    }
    
    

    
    protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String tableAlias, StringBuffer query) {
        // Delegates to the mapping, so column references follow its naming for the given table
        // alias.
        return m_mapping.createWhereClauseColumnRefBuilder(tableAlias, query);
    }
    
    
    protected String buildSubQuery(APTable pFromTable, String fromTableAlias, String fromColumn, String condition, 
            String attrAlias, AConditionBuilderData data, boolean isSingleQuery) {
        // Passes the archiving mode set on this parser, which AASAQueryPlanEngine sets before
        // building a condition clause.
        return APlanNodeBuilder.buildSubQueryUsingIN(m_db, pFromTable, fromTableAlias, fromColumn, condition, attrAlias, data, isSingleQuery, isArchivingMode());
    }
}
