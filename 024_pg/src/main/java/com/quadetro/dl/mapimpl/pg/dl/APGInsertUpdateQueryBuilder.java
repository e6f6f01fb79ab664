package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Implements mapping-specific SQL templates stored in a SQLAssembler for insert a record in a table
 * 
 */
public class APGInsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder {

    public APGInsertUpdateQueryBuilder(IJDBCBasedMapping p_mapping, IMappingContext p_mappingcontext) {
        super(p_mapping, p_mappingcontext);
    }

	
    /**
     * Use for update of CLOB column
     * 
     * @see AInsertUpdateQueryBuilder#visitCLOBColumnMap(ACLOBColumnMap)
     */
    public void visitCLOBColumnMap(ACLOBColumnMap p_columnMap) {
        // The column's position in the column/value pairs goes to the setter, along with whether
        // the field is mandatory.
        int li_position = addColumnValuePairSQL(p_columnMap.getPColumn().getName());
        addParamFieldSetter( new AUpdateCLOBParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(), p_columnMap.getVColumn().isMandatory(), li_position) );
    }

    /**
     * Use for update of CLOB STRING column with format
     * 
     * @see AInsertUpdateQueryBuilder#visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap)
     */
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_columnMap) {
        // The cast throws ClassCastException for any map that is not an
        // AClobStringWithFormatColumnMap.
        AClobStringWithFormatColumnMap li_map = (AClobStringWithFormatColumnMap) p_columnMap;
        
        // Six columns are added in this fixed order: text fragment, TNF fragment, text varchar,
        // TNF varchar, text CLOB, TNF CLOB. The setter receives all six positions, plus the text
        // fragment and text varchar lengths; any reordering must keep the positions matched to the
        // setter's arguments.
        int li_posTextVarchar = addColumnValuePairSQL(li_map.getPTextFragmentColumn().getName());
        int li_posTNFVarchar = addColumnValuePairSQL(li_map.getPTNFFragmentColumn().getName());
        int li_posVarchar = addColumnValuePairSQL(li_map.getPTextVarcharColumn().getName());
        int li_posNFVarchar = addColumnValuePairSQL(li_map.getPTNFVarcharColumn().getName());
        int li_posClob = addColumnValuePairSQL(li_map.getPTextClobColumn().getName());
        int li_posNFClob = addColumnValuePairSQL(li_map.getPTNFClobColumn().getName());
        
        addParamFieldSetter( new AUpdateClobStringWithFormatParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(), p_columnMap.getVColumn().isMandatory(),
                													li_map.getPTextFragmentColumn().getLength(), li_map.getPTextVarcharColumn().getLength(),
                													li_posTextVarchar, li_posTNFVarchar, li_posVarchar, li_posNFVarchar, li_posClob, li_posNFClob));
    }
}
