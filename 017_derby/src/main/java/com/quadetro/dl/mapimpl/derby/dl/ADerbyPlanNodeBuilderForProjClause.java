package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

/**
 * Projection clause builder for Derby: a text with format is read from its varchar and its CLOB
 * column.
 */
public class ADerbyPlanNodeBuilderForProjClause extends APlanNodeBuilderForProjClause {

	public ADerbyPlanNodeBuilderForProjClause(IJDBCBasedMapping p_mapping, ISchemaMap p_schemaMap, ABuildProjInfo p_projInfo, String p_sAlias) {
		super(p_mapping, p_schemaMap, p_projInfo, p_sAlias);
	}

	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
		AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap) p_map;
		int nPosVarchar = addProjColumnSQL(map.getPTextVarcharColumn().getName());
		int nPosClob = addProjColumnSQL(map.getPTextClobColumn().getName());
		addFieldSetter(new AClobStringWithFormatFieldSetter(getRecordClass(), p_map.getVColumn().getJavaFieldName(), nPosVarchar, nPosClob));
	}
}
