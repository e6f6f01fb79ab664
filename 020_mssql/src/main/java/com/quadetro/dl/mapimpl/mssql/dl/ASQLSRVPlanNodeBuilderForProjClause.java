/*
 * Adds CLOB-backed columns to a SQL Server SELECT list and registers field setters that read them
 * back into the record. A plain CLOB column adds one projected column. A formatted CLOB string
 * adds only its text varchar and text CLOB columns, leaving the fragment and TNF columns out of
 * the result. Its setter receives both column positions.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapimpl.mssql.dl.fieldsetter.ACLOBFieldSetter;
import com.quadetro.dl.mapimpl.mssql.dl.fieldsetter.AClobStringWithFormatFieldSetter;

public class ASQLSRVPlanNodeBuilderForProjClause extends
		APlanNodeBuilderForProjClause {

    public ASQLSRVPlanNodeBuilderForProjClause(IJDBCBasedMapping mapping, ISchemaMap schemaMap,
			ABuildProjInfo buildProjInfo, String currentRecordClassAlias) {
		super(mapping,schemaMap,buildProjInfo,currentRecordClassAlias);		
	}
    public void visitCLOBColumnMap(ACLOBColumnMap colMap)  {
        // addProjColumnSQL returns the position of the projected column, which the setter keeps so
        // it can read that column back into the named field.
        addFieldSetter(new ACLOBFieldSetter(getRecordClass(), colMap.getVColumn().getJavaFieldName(),
                                           addProjColumnSQL(colMap.getPColumn().getName())));
    }
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap colMap)  {
        
               AClobStringWithFormatColumnMap colMapX = ((AClobStringWithFormatColumnMap)colMap); 
               // Both columns are projected because the update setter fills them by length: for
               // non-empty text one holds the value and the other is NULL.
               int nVarchar =     addProjColumnSQL(colMapX.getPTextVarcharColumn().getName());
               int nClob =        addProjColumnSQL(colMapX.getPTextClobColumn().getName()); 
               addFieldSetter(new AClobStringWithFormatFieldSetter(getRecordClass(), colMap.getVColumn().getJavaFieldName(),
                                        nVarchar,nClob));
                                        
        
    }
}
