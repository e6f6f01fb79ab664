/*
 * Builds the SELECT list for CLOB-mapped fields: each visit projects one column and registers an
 * AASACLOBFieldSetter that reads it back into the record's field.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

public class AASAPlanNodeBuilderForProjClause extends APlanNodeBuilderForProjClause {

    public AASAPlanNodeBuilderForProjClause(IJDBCBasedMapping mapping, ISchemaMap schemaMap, 
            ABuildProjInfo projInfo, String fromTableAlias) 
    {
        super(mapping, schemaMap, projInfo, fromTableAlias);
    }
    
    
    public void visitCLOBColumnMap(ACLOBColumnMap clobColumnMap) {
        // addProjColumnSQL returns the result-set position of the added column, which becomes the
        // setter's read index.
        addFieldSetter(new AASACLOBFieldSetter(getRecordClass(), clobColumnMap.getVColumn().getJavaFieldName(), addProjColumnSQL(clobColumnMap.getPColumn().getName())));
    }

    
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap clobColumnMap) {
        // Only the text-value column is selected; the TNF column is not read back, so the field
        // receives the plain text.
        AASAClobStringWithFormatColumnMap clobStringWithFormatColumnMap = (AASAClobStringWithFormatColumnMap)clobColumnMap;
        addFieldSetter(new AASACLOBFieldSetter(getRecordClass(), clobColumnMap.getVColumn().getJavaFieldName(), 
                addProjColumnSQL(clobStringWithFormatColumnMap.getPTextValueColumn().getName())));
    }
}
