package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;

/**
 * WHERE clause column reference builder aware of AASAClobStringWithFormatColumnMap.
 */
public class AASAWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder {
	public AASAWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping,
			String sAlias, StringBuffer sBuffer) {
		super(mapping, sAlias, sBuffer);
	}

    // refers to the text value column, or to the TNF column in TNF mode
    @Override
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap columnMap) {
        // Same cast assumption as the update builder: other format map subclasses throw
        // ClassCastException.
        final AASAClobStringWithFormatColumnMap clobCol = (AASAClobStringWithFormatColumnMap) columnMap;
        // Writes "alias.column" only; the caller adds operators and spacing.
        m_sBuffer.append(m_sAlias);
        m_sBuffer.append('.');
        if (!m_bTNFMode) {
            m_sBuffer.append(clobCol.getPTextValueColumn().getName());
        } else {
            m_sBuffer.append(clobCol.getPTNFColumn().getName());
        }
    }

}
