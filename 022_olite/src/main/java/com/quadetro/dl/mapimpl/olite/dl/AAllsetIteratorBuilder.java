/*
 * Extends the default all-set iterator builder so that a clob-string-with-format column is read
 * from two projected columns, a varchar one and a clob one. Both projection positions are handed
 * to a single field setter that fills the record's Java field.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder {

	public AAllsetIteratorBuilder(IInternalDatabase database, IJDBCBasedMapping mapping,
			ISchemaMap schemaMap) {
		super(database, mapping, schemaMap);
	}
	
    public void visitClobStringWithFormatColumnMap( ABaseClobStringWithFormatColumnMap columnMap ) {
        // The cast assumes every column map passed in is the concrete
        // AClobStringWithFormatColumnMap; any other subclass of the base type throws
        // ClassCastException here.
        AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) columnMap;
        // Both columns are added to the projection, varchar first. The ints returned by
        // addProjColumnSQL, not the column names, are what the field setter uses later to read the
        // row.
        int pcolVarchar = addProjColumnSQL( colMap.getPTextVarcharColumn().getName() );
        int pcolClob    = addProjColumnSQL( colMap.getPTextClobColumn().getName() );
        m_listFieldSetter.add( new AClobStringWithFormatFieldSetter( m_RecordClass,
            columnMap.getVColumn().getJavaFieldName(),
            pcolVarchar,
            pcolClob ) );
    }

}
