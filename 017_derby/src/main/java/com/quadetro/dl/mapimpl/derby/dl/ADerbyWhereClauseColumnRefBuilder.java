package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Where clause column references for Derby: a text with format is compared by its fragment column
 * (its TNF fragment in TNF mode).
 */
public class ADerbyWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder {

	public ADerbyWhereClauseColumnRefBuilder(IJDBCBasedMapping p_mapping, String p_sAlias, StringBuffer p_sBuffer) {
		super(p_mapping, p_sAlias, p_sBuffer);
	}

	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
		AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap) p_map;
		m_sBuffer.append(m_sAlias).append('.');
		m_sBuffer.append(m_bTNFMode ? map.getPTNFFragmentColumn().getName() : map.getPTextFragmentColumn().getName());
	}
}
