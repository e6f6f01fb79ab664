/*
 * Builds the field setters for a select over a whole set, adding DB2 handling for
 * CLOB-string-with-format columns: visitClobStringWithFormatColumnMap projects the text varchar
 * and text clob columns and registers one setter that reads both by the result positions returned.
 * Construction is passed straight to the inherited builder.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * DB2-specific implementation of ISelectIteratorBuilder.
 *
 */
public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder {
    public AAllsetIteratorBuilder(IInternalDatabase dlDatabase,
            IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
        super(dlDatabase, mapping, schemaMap);
    }

    public void visitClobStringWithFormatColumnMap(
            ABaseClobStringWithFormatColumnMap v_map) {
        // The cast assumes the map is an AClobStringWithFormatColumnMap; any other subclass of the
        // base type fails with ClassCastException.
        AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap)v_map;        
        // The varchar column is projected before the clob column, and the setter receives the two
        // returned indexes in that same order.
        int nPTextVarcharColumnIndex = addProjColumnSQL(map.getPTextVarcharColumn().getName());
        int nPTextClobColumnIndex = addProjColumnSQL(map.getPTextClobColumn().getName());
        
        m_listFieldSetter.add(new AClobStringWithFormatFieldSetter(
        		m_RecordClass, map.getVColumn().getJavaFieldName(), 
        		nPTextVarcharColumnIndex, nPTextClobColumnIndex));
    }

}
