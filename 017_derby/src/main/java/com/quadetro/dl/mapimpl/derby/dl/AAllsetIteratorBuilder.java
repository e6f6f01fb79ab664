package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * Reads whole tables; a text with format is read from its varchar and its CLOB column.
 */
public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder {

	public AAllsetIteratorBuilder(IInternalDatabase p_db, IJDBCBasedMapping p_mapping, ISchemaMap p_schemaMap) {
		super(p_db, p_mapping, p_schemaMap);
	}

	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
		AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap) p_map;
		int nPosVarchar = addProjColumnSQL(map.getPTextVarcharColumn().getName());
		int nPosClob = addProjColumnSQL(map.getPTextClobColumn().getName());
		m_listFieldSetter.add(new AClobStringWithFormatFieldSetter(m_RecordClass, p_map.getVColumn().getJavaFieldName(), nPosVarchar, nPosClob));
	}
}
