package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Where clauses compare a text with format by its fragment column (its TNF fragment in TNF mode).
 */
public class AHSQLDBWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder {

    public AHSQLDBWhereClauseColumnRefBuilder(IJDBCBasedMapping p_mapping, String p_sAlias, StringBuffer p_sBuffer) {
        super(p_mapping, p_sAlias, p_sBuffer);
    }

    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
        AClobStringWithFormatColumnMap li_map = (AClobStringWithFormatColumnMap) p_map;
        m_sBuffer.append(m_sAlias).append('.');
        m_sBuffer.append(m_bTNFMode ? li_map.getPTNFFragmentColumn().getName() : li_map.getPTextFragmentColumn().getName());
    }
}
