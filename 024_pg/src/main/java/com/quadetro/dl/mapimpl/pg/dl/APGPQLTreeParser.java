package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

public class APGPQLTreeParser extends AConditionBuilder {
    
    public APGPQLTreeParser(
        IInternalDatabase p_db,
        IJDBCBasedMapping p_mapping,
        ISchemaMap p_schemaMap) {
        super(p_db, p_mapping, p_schemaMap);
    }

    /**
     * Where-clause column references are built by the mapping.
     */
    protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String p_sColumnID, StringBuffer p_sbParamValue ) {
        return m_mapping.createWhereClauseColumnRefBuilder( p_sColumnID, p_sbParamValue );
    }
    
	protected String buildSubQuery(APTable p_table, String p_sOuterColumnAlias, String p_sSubqueryTableAlias,
			String p_sSubqueryLeftColumnSql, String p_sRightOperandSql, AConditionBuilderData p_builderData, boolean p_bNegated) {

		// Subqueries are always written in the IN form, negated when requested, and the current
		// archiving mode is passed along.
		return APlanNodeBuilder.buildSubQueryUsingIN(m_db, p_table, p_sOuterColumnAlias, p_sSubqueryTableAlias,
				p_sSubqueryLeftColumnSql, p_sRightOperandSql, p_builderData, p_bNegated, isArchivingMode());
	}

	/**
	 * TNF equality column references are returned unchanged.
	 */
	protected String rewriteTNFEQColumnRef(String p_columnSQL) {
		return p_columnSQL;
	}
	
	
}
