/*
 * Builds the read side of an all-set query for CLOB-mapped columns. Each visited column adds one
 * projected column and a field setter that copies that result column into the record field. Plain
 * CLOB columns and formatted CLOB string columns both use AASACLOBFieldSetter, and for the
 * formatted kind only the text value column is projected.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder {
    public AAllsetIteratorBuilder(IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMapping) {
        super(db, mapping, schemaMapping);
    }
    
    @Override
    public void visitCLOBColumnMap(ACLOBColumnMap columnMap) {
        // The projection index returned here links the selected column to its setter, so both must
        // come from the same call.
        int nProjColumnIndex = addProjColumnSQL(columnMap.getPColumn().getName());
        m_listFieldSetter.add(new AASACLOBFieldSetter(m_RecordClass, columnMap.getVColumn().getJavaFieldName(), nProjColumnIndex));
    }

    @Override
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap columnMap) {
        // only the text value column is read
        AASAClobStringWithFormatColumnMap clobCol = (AASAClobStringWithFormatColumnMap) columnMap;
        // The TNF column is not selected here, although the update builder writes it.
        int nProjColumnIndexForClob = addProjColumnSQL(clobCol.getPTextValueColumn().getName());
        m_listFieldSetter.add(new AASACLOBFieldSetter(m_RecordClass, columnMap.getVColumn().getJavaFieldName(), nProjColumnIndexForClob));
    }
}
