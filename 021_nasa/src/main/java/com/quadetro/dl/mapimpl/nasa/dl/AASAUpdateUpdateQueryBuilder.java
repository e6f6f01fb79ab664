/*
 * Builds the update statement's SET clause for CLOB-mapped columns and pairs each column with a
 * parameter setter that later fills the index that column was given. A plain CLOB column gets one
 * parameter. A formatted CLOB string column gets two, one for its TNF column and one for its text
 * value column, and a single setter fills both.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;

/**
 * Update query builder that uses CLOB-aware parameter setters for CLOB columns.
 */
public class AASAUpdateUpdateQueryBuilder  extends AUpdateUpdateQueryBuilder {
	public AASAUpdateUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext mapperCtx) {
		super(mapping, mapperCtx);
	}

    @Override
    public void visitCLOBColumnMap(ACLOBColumnMap columnMap) {
        // The returned index must be handed to the setter built from the same column, or its value
        // would bind to another placeholder.
        int nParamIndex = addColumnValuePairSQL(columnMap.getPColumn().getName());
        addParamFieldSetter(new AASAUpdateSimpleCLOBParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(), 
                columnMap.getVColumn().isMandatory(), nParamIndex));
    }

    @Override
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap columnMap) {
        // The cast holds only while this mapping produces AASAClobStringWithFormatColumnMap; any
        // other subclass throws ClassCastException here.
        AASAClobStringWithFormatColumnMap clobMap = (AASAClobStringWithFormatColumnMap) columnMap;
        // The TNF column is added before the text column, so the setter gets its index as the
        // first of the two.
        int nParamIndexIDColumnToSet = addColumnValuePairSQL(clobMap.getPTNFColumn().getName());
        int nParamIndexClobColumnToSet = addColumnValuePairSQL(clobMap.getPTextValueColumn().getName());
        
        addParamFieldSetter(new AASAUpdateCLOBParamFieldSetter(getRecordClass(), 
                columnMap.getVColumn().getJavaFieldName(), 
                columnMap.getVColumn().isMandatory(),
                nParamIndexIDColumnToSet, nParamIndexClobColumnToSet));
    }
}
