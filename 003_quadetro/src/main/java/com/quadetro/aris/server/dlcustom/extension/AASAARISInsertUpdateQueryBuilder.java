/*
 * Insert query builder that writes a styled-document field as three column-value pairs: plain
 * text, plain TNF and styled text.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;

class AASAARISInsertUpdateQueryBuilder extends AARISDefaultInsertUpdateQueryBuilder
{

    protected AASAARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder queryBuilder)
    {
        super(queryBuilder);
    }

    
    public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap columnMap)
    {
        // Only a simple styled-document map is accepted; any other subclass fails this cast.
        ASimpleStyledDocumentColumnMap pcolumnMap = (ASimpleStyledDocumentColumnMap) columnMap;
        
        // The three indexes are taken in this order and passed to the param setter in the same
        // order. If these calls are reordered without also reordering the constructor arguments,
        // values go to the wrong columns.
        int plainTextColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTextColumn().getName());
        int plainTNFColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTNFColumn().getName());
        int styledDocColumnIndex = addColumnValuePairSQL(pcolumnMap.getPStyledTextColumn().getName());

        ASimpleUpdateStyledDocumentParamFieldSetter paramFieldSetter =
            new ASimpleUpdateStyledDocumentParamFieldSetter(
                    getRecordClass(), 
                    pcolumnMap.getVColumn().getJavaFieldName(), 
                    pcolumnMap.getVColumn().isMandatory(), 
                    plainTextColumnIndex, 
                    plainTNFColumnIndex, 
                    styledDocColumnIndex);
        addParamFieldSetter(paramFieldSetter);
    }
}
