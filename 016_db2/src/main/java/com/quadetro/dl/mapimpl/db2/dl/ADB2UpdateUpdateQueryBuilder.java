/*
 * Extends the generic update query builder so that CLOB-backed columns get DB2-specific parameter
 * setters. For each column map visited, it appends column/value pairs to the update SQL through
 * addColumnValuePairSQL and keeps the parameter index each call returns. It then registers a
 * setter that later binds the record's field value at exactly those indexes. A plain CLOB map
 * takes one pair; a formatted CLOB string map takes six, in a fixed order that the setter's
 * constructor must receive unchanged.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * DB2 implementation of an update query builder.
 */
public class ADB2UpdateUpdateQueryBuilder extends AUpdateUpdateQueryBuilder {
    
   public ADB2UpdateUpdateQueryBuilder(IJDBCBasedMapping p_mapping, IMappingContext p_mappingContext)
   {
      super(p_mapping, p_mappingContext);
   }

   /**
    * Adds one pair for the physical CLOB column and ties the index it returns to the record field
    * named by the virtual column, keeping that column's mandatory flag.
    */
   public void visitCLOBColumnMap(ACLOBColumnMap p_colMap) {
      int nParamIndex = addColumnValuePairSQL(p_colMap.getPColumn().getName());
      ADB2UpdateSimpleCLOBParamFieldSetter fs = new ADB2UpdateSimpleCLOBParamFieldSetter(getRecordClass(), p_colMap.getVColumn().getJavaFieldName(), p_colMap.getVColumn().isMandatory(), nParamIndex);
      addParamFieldSetter(fs);
   }

   public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_colMap) {
      // The cast assumes the concrete formatted CLOB map type, because only that type exposes the
      // six physical column getters used below.
      AClobStringWithFormatColumnMap clobStringColMap = (AClobStringWithFormatColumnMap) p_colMap;
      // The order here is text fragment, text varchar, text CLOB, TNF fragment, TNF varchar, TNF
      // CLOB; the same order is passed to the setter, so reordering either side would bind values
      // to the wrong columns.
      int nParamIndexTextFragment = addColumnValuePairSQL(clobStringColMap.getPTextFragmentColumn().getName());
      int nParamIndexTextVarchar = addColumnValuePairSQL(clobStringColMap.getPTextVarcharColumn().getName());
      int nParamIndexTextCLOB = addColumnValuePairSQL(clobStringColMap.getPTextClobColumn().getName());
      int nParamIndexTNFFragment = addColumnValuePairSQL(clobStringColMap.getPTNFFragmentColumn().getName());
      int nParamIndexTNFVarchar = addColumnValuePairSQL(clobStringColMap.getPTNFVarcharColumn().getName());
      int nParamIndexTNFClob = addColumnValuePairSQL(clobStringColMap.getPTNFClobColumn().getName());
      ADB2UpdateTNFCLOBParamFieldSetter fs = new ADB2UpdateTNFCLOBParamFieldSetter(getRecordClass(), p_colMap.getVColumn().getJavaFieldName(),
               p_colMap.getVColumn().isMandatory(), nParamIndexTextFragment, nParamIndexTextVarchar, nParamIndexTextCLOB, nParamIndexTNFFragment, nParamIndexTNFVarchar, nParamIndexTNFClob);
      addParamFieldSetter(fs);
   }

}
