package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.mapimpl.olite.dl.AUpdateCLOBParamFieldSetter;
import com.quadetro.dl.mapimpl.olite.dl.AUpdateClobStringWithFormatParamFieldSetter;

/*******************************************************************************
 * The update/update builder for Oracle, with the same CLOB handling as
 * AORAInsertUpdateQueryBuilder.
 */
public class AORAUpdateUpdateQueryBuilder extends AUpdateUpdateQueryBuilder
{
   public AORAUpdateUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext mappingContext)
   {
      super(mapping, mappingContext);
   }

   public void visitCLOBColumnMap(ACLOBColumnMap col)
   {
      int paramIndex = addColumnValuePairSQL(col.getPColumn().getName());
      addParamFieldSetter(new AUpdateCLOBParamFieldSetter(
            getRecordClass(),
            col.getVColumn().getJavaFieldName(),
            col.getVColumn().isMandatory(),
            paramIndex));
   }

   public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_colMap)
   {
      final AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) p_colMap;

      // the bind positions go to the setter in the order the columns are added
      final int textFragmentIdx = addColumnValuePairSQL(colMap.getPTextFragmentColumn().getName());
      final int tnfFragmentIdx = addColumnValuePairSQL(colMap.getPTNFFragmentColumn().getName());
      final int textVarcharIdx = addColumnValuePairSQL(colMap.getPTextVarcharColumn().getName());
      final int tnfVarcharIdx = addColumnValuePairSQL(colMap.getPTNFVarcharColumn().getName());
      final int textClobIdx = addColumnValuePairSQL(colMap.getPTextClobColumn().getName());
      final int tnfClobIdx = addColumnValuePairSQL(colMap.getPTNFClobColumn().getName());

      addParamFieldSetter(new AUpdateClobStringWithFormatParamFieldSetter(
            getRecordClass(),
            p_colMap.getVColumn().getJavaFieldName(),
            p_colMap.getVColumn().isMandatory(),
            colMap.getPTextFragmentColumn().getLength(),
            colMap.getPTextVarcharColumn().getLength(),
            textFragmentIdx, tnfFragmentIdx, textVarcharIdx,
            tnfVarcharIdx, textClobIdx, tnfClobIdx));
   }
}
