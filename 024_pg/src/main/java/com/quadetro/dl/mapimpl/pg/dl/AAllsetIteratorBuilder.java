package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder {

	public AAllsetIteratorBuilder(IInternalDatabase p_db, IJDBCBasedMapping p_mapping,
			ISchemaMap p_schemaMap) {
		super(p_db, p_mapping, p_schemaMap);
	}
	
	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
        // The cast throws ClassCastException for any map that is not an
        // AClobStringWithFormatColumnMap.
        AClobStringWithFormatColumnMap li_Map =
            (AClobStringWithFormatColumnMap) p_map;
        
        // The varchar column is projected before the CLOB column; both projection positions go to
        // the field setter, which fills the record's Java field.
        int li_posVarch = addProjColumnSQL(li_Map.getPTextVarcharColumn().getName());
        int li_posClob = addProjColumnSQL(li_Map.getPTextClobColumn().getName());

        m_listFieldSetter.add(new AClobStringWithFormatFieldSetter(
        		m_RecordClass, p_map.getVColumn().getJavaFieldName(), li_posVarch,
        		li_posClob));
    }	
}
