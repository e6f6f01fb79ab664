/*
 * Builds INSERT statements for CLOB columns. Each visit adds column/value SQL through the
 * inherited builder and registers a parameter setter that later fills the returned placeholder
 * positions from the record. The plain CLOB case binds one parameter; the text-with-format case
 * binds two, the normalized form and the text.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;

public class AASAInsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder {

    public AASAInsertUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext staticCtx) {
        super(mapping, staticCtx);
    }

    
    /**
     * Writes the CLOB value directly as a statement parameter.
     */
    public void visitCLOBColumnMap(ACLOBColumnMap clobColumnMap) {
        // addColumnValuePairSQL returns the placeholder position that the setter must fill.
        int lastColPos = addColumnValuePairSQL(clobColumnMap.getPColumn().getName());
        addParamFieldSetter(new AASAUpdateSimpleCLOBParamFieldSetter(getRecordClass(),
                clobColumnMap.getVColumn().getJavaFieldName(), clobColumnMap.getVColumn().isMandatory(), lastColPos));
    }
    
    
    /**
     * Writes the normalized form and the plain text value into their two columns.
     */
    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap clobColumnMap) {
        // Only AASAClobStringWithFormatColumnMap is accepted; any other subclass fails here with
        // ClassCastException.
        AASAClobStringWithFormatColumnMap clobStringWithFormatColumnMap = (AASAClobStringWithFormatColumnMap)clobColumnMap;
        int paramIndexTNFColumn = addColumnValuePairSQL(clobStringWithFormatColumnMap.getPTNFColumn().getName());
        // The TNF column is added before the text column, and the two positions go to the setter
        // in that same order; swapping one without the other would write each value into the other
        // column.
        int paramIndexTextColumn =  addColumnValuePairSQL(clobStringWithFormatColumnMap.getPTextValueColumn().getName());
        addParamFieldSetter(new AASAUpdateCLOBParamFieldSetter(getRecordClass(),
                clobColumnMap.getVColumn().getJavaFieldName(), clobColumnMap.getVColumn().isMandatory(), paramIndexTNFColumn, paramIndexTextColumn));
    }
    
    
}
