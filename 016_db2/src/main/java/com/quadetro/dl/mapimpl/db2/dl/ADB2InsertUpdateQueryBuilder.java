/*
 * Extends the insert query builder with DB2 handling for two column kinds. For each column map
 * visited it adds column/value pairs to the SQL and registers one parameter setter that knows the
 * returned positions. A plain CLOB column yields one pair and an
 * ADB2UpdateSimpleCLOBParamFieldSetter. A CLOB-string-with-format column yields six pairs, and one
 * ADB2UpdateTNFCLOBParamFieldSetter: text and TNF, each split into fragment, varchar and clob.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * DB2-specific implementation of AInsertUpdateQueryBuilder.
 */
public class ADB2InsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder {
    public ADB2InsertUpdateQueryBuilder(IJDBCBasedMapping mapping,
            IMappingContext mappingContext) {
        super(mapping, mappingContext);
    }

	public void visitCLOBColumnMap(ACLOBColumnMap map) {
	    // The returned index is the parameter position the setter will fill, so the pair is added
	    // before the setter is built.
	    int index = addColumnValuePairSQL(map.getPColumn().getName());
        addParamFieldSetter(new ADB2UpdateSimpleCLOBParamFieldSetter(
                getRecordClass(), 
                map.getVColumn().getJavaFieldName(), 
                map.getVColumn().isMandatory(),
                index));	    
	}

    public void visitClobStringWithFormatColumnMap(
            ABaseClobStringWithFormatColumnMap v_map) {
        // The cast assumes the concrete subclass; another subclass of the base type fails with
        // ClassCastException.
        AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap)v_map;
        // The six indexes go to the setter constructor in the order the pairs are added here;
        // reordering these calls without reordering the arguments would bind values to the wrong
        // columns.
        int nPTextFragmentColumnIndex = addColumnValuePairSQL(map.getPTextFragmentColumn().getName());
        int nPTextVarcharColumnIndex = addColumnValuePairSQL(map.getPTextVarcharColumn().getName());
        int nPTextClobColumnIndex = addColumnValuePairSQL(map.getPTextClobColumn().getName());

        int nPTNFFragmentColumnIndex = addColumnValuePairSQL(map.getPTNFFragmentColumn().getName());
        int nPTNFVarcharColumnIndex = addColumnValuePairSQL(map.getPTNFVarcharColumn().getName());
        int nPTNFClobColumnIndex = addColumnValuePairSQL(map.getPTNFClobColumn().getName());
        
        addParamFieldSetter(new ADB2UpdateTNFCLOBParamFieldSetter(
                getRecordClass(), 
                map.getVColumn().getJavaFieldName(), 
                map.getVColumn().isMandatory(),
                nPTextFragmentColumnIndex, nPTextVarcharColumnIndex, nPTextClobColumnIndex, 
                nPTNFFragmentColumnIndex, nPTNFVarcharColumnIndex, nPTNFClobColumnIndex));      
    }

}
