package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/*******************************************************************************
 * Where clause column reference builder for Oracle.
 */
public class AORAWhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder
{
   public AORAWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping, String tableAlias, StringBuffer buf)
   {
      super(mapping, tableAlias, buf);
   }

   /***************************************************************************
    * Conditions on a text compare against its fragment column, or the TNF
    * fragment column in TNF mode.
    */
   public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_colMap)
   {
      AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) p_colMap;
      m_sBuffer.append(m_sAlias);
      m_sBuffer.append('.');
      if (!m_bTNFMode)
         m_sBuffer.append(colMap.getPTextFragmentColumn().getName());
      else
         m_sBuffer.append(colMap.getPTNFFragmentColumn().getName());
   }
}
