package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

/**
 * Projection clause builder for HSQLDB: a text with format is read from its varchar and its CLOB
 * column, as AAllsetIteratorBuilder does.
 */
public class AHSQLDBPlanNodeBuilderForProjClause extends APlanNodeBuilderForProjClause {

    public AHSQLDBPlanNodeBuilderForProjClause(IJDBCBasedMapping p_mapping, ISchemaMap p_schemaMap, ABuildProjInfo p_projInfo, String p_sAlias) {
        super(p_mapping, p_schemaMap, p_projInfo, p_sAlias);
    }

    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_map) {
        AClobStringWithFormatColumnMap li_map = (AClobStringWithFormatColumnMap) p_map;
        int li_posVarchar = addProjColumnSQL(li_map.getPTextVarcharColumn().getName());
        int li_posClob = addProjColumnSQL(li_map.getPTextClobColumn().getName());
        addFieldSetter(new AClobStringWithFormatFieldSetter(getRecordClass(), p_map.getVColumn().getJavaFieldName(), li_posVarchar, li_posClob));
    }
}
