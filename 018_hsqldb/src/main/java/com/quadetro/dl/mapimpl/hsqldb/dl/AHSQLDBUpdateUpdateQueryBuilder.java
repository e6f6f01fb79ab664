package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Update query builder for HSQLDB; CLOB columns are set like in AHSQLDBInsertUpdateQueryBuilder.
 */
public class AHSQLDBUpdateUpdateQueryBuilder extends AUpdateUpdateQueryBuilder {

    public AHSQLDBUpdateUpdateQueryBuilder(IJDBCBasedMapping p_mapping, IMappingContext p_mappingcontext) {
        super(p_mapping, p_mappingcontext);
    }

    public void visitCLOBColumnMap(ACLOBColumnMap p_columnMap) {
        int li_position = addColumnValuePairSQL(p_columnMap.getPColumn().getName());
        addParamFieldSetter( new AUpdateCLOBParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(), p_columnMap.getVColumn().isMandatory(), li_position) );
    }

    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_columnMap) {
        AClobStringWithFormatColumnMap li_map = (AClobStringWithFormatColumnMap) p_columnMap;

        // Same order as in AHSQLDBInsertUpdateQueryBuilder: text fragment, TNF fragment, text
        // varchar, TNF varchar, text CLOB, TNF CLOB.
        int li_posTextFragment = addColumnValuePairSQL(li_map.getPTextFragmentColumn().getName());
        int li_posTNFFragment = addColumnValuePairSQL(li_map.getPTNFFragmentColumn().getName());
        int li_posVarchar = addColumnValuePairSQL(li_map.getPTextVarcharColumn().getName());
        int li_posNFVarchar = addColumnValuePairSQL(li_map.getPTNFVarcharColumn().getName());
        int li_posClob = addColumnValuePairSQL(li_map.getPTextClobColumn().getName());
        int li_posNFClob = addColumnValuePairSQL(li_map.getPTNFClobColumn().getName());

        addParamFieldSetter( new AUpdateClobStringWithFormatParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(), p_columnMap.getVColumn().isMandatory(),
                li_map.getPTextFragmentColumn().getLength(), li_map.getPTextVarcharColumn().getLength(),
                li_posTextFragment, li_posTNFFragment, li_posVarchar, li_posNFVarchar, li_posClob, li_posNFClob));
    }
}
