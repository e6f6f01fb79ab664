/*
 * Builds WHERE clauses from a parsed query tree for SQL Server, leaving the tree walking to
 * AConditionBuilder and supplying two dialect hooks. Column references come from the mapping's own
 * builder, and sub-queries are written by APlanNodeBuilder as IN sub-selects.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

public class ASQLSRVPQLTreeParser extends AConditionBuilder {

	public ASQLSRVPQLTreeParser(IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
		super(db, mapping, schemaMap);
	}

	@Override
	protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String fieldName, StringBuffer sb) {
		// Delegates to the mapping, so the column reference is appended to the given buffer in the
		// form that mapping defines.
		return m_mapping.createWhereClauseColumnRefBuilder(fieldName, sb);
	}


	/**
	 * Bildet aus den uebergebenen Parametern einen sub-select mit IN.
	 */
	@Override
	protected String buildSubQuery(APTable physTable, String physColumnName, String parentTebleNameForJoin, String parentColumnNameForJoin,
	                               String parentCollAliasIN, AConditionBuilderData condBuilderData, boolean useArchiveDataWhereCondition) {

        // Passes this parser's archiving mode as the last argument, so the sub-select is built
        // under the mode set through setArchivingMode for the outer condition.
        return APlanNodeBuilder.buildSubQueryUsingIN(
            m_db, 
            physTable, 
            physColumnName,
            parentTebleNameForJoin,
            parentColumnNameForJoin, 
            parentCollAliasIN, 
            condBuilderData,
            useArchiveDataWhereCondition,
            isArchivingMode());
	}

}
