/*
 * Writes a where-clause reference for a formatted CLOB string column into the shared SQL buffer as
 * alias, a dot, then a column name. The fragment column is chosen rather than the varchar or CLOB
 * columns.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * WhereClauseColumnRefBuilder for DB2.
 */
public class ADB2WhereClauseColumnRefBuilder extends AWhereClauseColumnRefBuilder {

   public ADB2WhereClauseColumnRefBuilder(IJDBCBasedMapping p_mapping, String p_strAlias, StringBuffer p_sqlBuffer) {
      super(p_mapping, p_strAlias, p_sqlBuffer);
   }
   
   /**
    * @see IStringWithFormatColumnMapVisitor#visitClobStringWithFormatColumnMap(com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap)
    */
   public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_scfColMap) {
      AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) p_scfColMap;
      m_sBuffer.append(m_sAlias);
      m_sBuffer.append('.');
      
      // m_bTNFMode comes from the base builder; when it is set, the reference targets the TNF
      // fragment column instead of the text fragment column.
      if(!m_bTNFMode){
         m_sBuffer.append(colMap.getPTextFragmentColumn().getName());
      }
      else{
         m_sBuffer.append(colMap.getPTNFFragmentColumn().getName());
      }
   }
}
