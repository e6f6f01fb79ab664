/*
 * Extends projection-clause building with DB2 handling for CLOB-string-with-format columns. The
 * text varchar and text clob columns are projected, and one field setter is registered that reads
 * both by the positions returned. It follows the same steps as AAllsetIteratorBuilder but goes
 * through the inherited getRecordClass and addFieldSetter.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

/**
 * DB2-specific implementation of APlanNodeBuilderForProjClause.
 *
 */
public class ADB2PlanNodeBuilderForProjClause extends APlanNodeBuilderForProjClause {
	public ADB2PlanNodeBuilderForProjClause(IJDBCBasedMapping mapping, ISchemaMap schemaMap,
			ABuildProjInfo data, String _baseClassAlias) {
		super(mapping, schemaMap, data, _baseClassAlias);
	}

    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap v_map) {
        // The cast assumes the concrete subclass; another subclass of the base type fails with
        // ClassCastException.
        AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap)v_map;        
        // Only the text varchar and clob columns are read back; the fragment and TNF columns
        // written by the insert builder are not projected here.
        int nPTextVarcharColumnIndex = addProjColumnSQL(map.getPTextVarcharColumn().getName());
        int nPTextClobColumnIndex = addProjColumnSQL(map.getPTextClobColumn().getName());
        
        addFieldSetter(new AClobStringWithFormatFieldSetter(
        		getRecordClass(), map.getVColumn().getJavaFieldName(), 
        		nPTextVarcharColumnIndex, nPTextClobColumnIndex));
    }
    
}
