/*
 * Emits the qualified column reference for a CLOB-with-format mapping into the shared WHERE-clause
 * buffer, overriding the base builder's visit for that map type. It appends the table alias, a dot
 * and the name of either the text fragment column or, when m_bTNFMode is set, the TNF fragment
 * column, so conditions compare only the short fragment.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

public class AOliteWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder
{

  public AOliteWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping, String sTableAlias, StringBuffer sBuffer)
  {
    super(mapping, sTableAlias, sBuffer);
  }

  public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap clobStringWithFormatColumnMap)
  {
    AClobStringWithFormatColumnMap clobMap = (AClobStringWithFormatColumnMap)clobStringWithFormatColumnMap;
    m_sBuffer.append(m_sAlias);
    m_sBuffer.append('.');
    // compare against the text fragment or, in TNF mode, the TNF fragment
    if(!m_bTNFMode)
    	m_sBuffer.append(clobMap.getPTextFragmentColumn().getName());
    else{
    	m_sBuffer.append(clobMap.getPTNFFragmentColumn().getName());
    }
  }
}
