package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

/*******************************************************************************
 * Projection clause plan node builder for Oracle.
 */
public class AORAPlanNodeBuilderForProjClause extends APlanNodeBuilderForProjClause
{
   public AORAPlanNodeBuilderForProjClause(IJDBCBasedMapping mapping, ISchemaMap schemaMap,
                                           ABuildProjInfo projInfo, String primaryTableAlias)
   {
      super(mapping, schemaMap, projInfo, primaryTableAlias);
   }

   /***************************************************************************
    * Reads the text from the varchar column or, for long texts, the CLOB column;
    * fragment and TNF columns are not projected.
    */
   public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_colMap)
   {
      AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) p_colMap;

      int idxVarchar = addProjColumnSQL(colMap.getPTextVarcharColumn().getName());
      int idxClob = addProjColumnSQL(colMap.getPTextClobColumn().getName());

      addFieldSetter(new AClobStringWithFormatFieldSetter(getRecordClass(),
            p_colMap.getVColumn().getJavaFieldName(), idxVarchar, idxClob));
   }
}
