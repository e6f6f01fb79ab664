/*
 * Builds the INSERT column/value pairs for CLOB-backed columns on SQL Server. For each such column
 * it also registers a field setter that later binds the record's string to the parameter slots
 * reserved here. A plain CLOB column reserves one slot. A formatted CLOB string reserves six: the
 * text and its TNF form, each split into fragment, varchar and CLOB columns. The numbers returned
 * by addColumnValuePairSQL must reach the setter unchanged, because the setter uses them directly
 * as PreparedStatement parameter indexes.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

public class ASQLSRVInsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder {

	public ASQLSRVInsertUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext mappingContext) {
		super(mapping, mappingContext);
	}

	

	@Override
	public void visitCLOBColumnMap(ACLOBColumnMap colMap) {
		// The returned number is the slot this column's value occupies, and the setter below binds
		// the record field to exactly that index.
		int nFragment = addColumnValuePairSQL(colMap.getPColumn().getName());
		
		
		
		
	
		ASQLSRVUpdateSimpleCLOBParamFieldSetter paramFldSetter = 
				new ASQLSRVUpdateSimpleCLOBParamFieldSetter(getRecordClass(), 
								colMap.getVColumn().getJavaFieldName(),
								colMap.getVColumn().isMandatory(),
								nFragment);
		
		addParamFieldSetter(paramFldSetter);
		
	}
	@Override
    public void visitClobStringWithFormatColumnMap(
            ABaseClobStringWithFormatColumnMap colMap)  {
         AClobStringWithFormatColumnMap colMapX = ((AClobStringWithFormatColumnMap)colMap);
         // The six slots are reserved in a fixed order and passed to the setter in the same order.
         // Swapping two arguments would, for example, bind the TNF text into the plain-text column
         // without any error.
         int nParamIndexTextFragment =  addColumnValuePairSQL(colMapX.getPTextFragmentColumn().getName()); 
         int nParamIndexTextVarchar  =  addColumnValuePairSQL(colMapX.getPTextVarcharColumn().getName());       
         int nParamIndexTextCLOB     =  addColumnValuePairSQL(colMapX.getPTextClobColumn().getName());
         int nParamIndexTNFFragment  =  addColumnValuePairSQL(colMapX.getPTNFFragmentColumn().getName());
         int nParamIndexTNFVarchar   =  addColumnValuePairSQL(colMapX.getPTNFVarcharColumn().getName()); 
         int nParamIndexTNFClob      =  addColumnValuePairSQL(colMapX.getPTNFClobColumn().getName());
      
                        
         ASQLSRVUpdateTNFCLOBParamFieldSetter paramFldSetter = new ASQLSRVUpdateTNFCLOBParamFieldSetter(
                         getRecordClass(), colMap.getVColumn().getJavaFieldName(),
                         colMap.getVColumn().isMandatory(), 
                         nParamIndexTextFragment, nParamIndexTextVarchar, nParamIndexTextCLOB, 
                         nParamIndexTNFFragment, nParamIndexTNFVarchar, nParamIndexTNFClob);
         
                        
         addParamFieldSetter(paramFldSetter);               
         
    }
}
