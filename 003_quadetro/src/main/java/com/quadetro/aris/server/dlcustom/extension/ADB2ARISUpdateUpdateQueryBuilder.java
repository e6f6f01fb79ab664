/*
 * Update query builder that writes a styled-document field into six columns: a fragment column and
 * a CLOB column for each of plain text, plain TNF and styled text. A single byte-sensitive param
 * setter receives all six indexes and supplies the values from the record field.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

class ADB2ARISUpdateUpdateQueryBuilder extends AARISDefaultUpdateUpdateQueryBuilder
{

    protected ADB2ARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder queryBuilder)
    {
        super(queryBuilder);
    }
    
    
    public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap columnMap)
    {
        // Only a fragment-based styled-document map is accepted; any other subclass throws
        // ClassCastException here.
        AFragmentBasedStyledDocumentColumnMap pcolumnMap = (AFragmentBasedStyledDocumentColumnMap) columnMap;
        
        // The fragment triple is registered first; the index returned by each call is the slot its
        // value is bound to.
        int plainTextFragmentColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTextFragmentColumn().getName());
        int plainTNFFragmentColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTNFFragmentColumn().getName());
        int styledDocFragmentColumnIndex = addColumnValuePairSQL(pcolumnMap.getPStyledTextFragmentColumn().getName());
        
        // The CLOB triple follows, keeping the plain text, plain TNF, styled text order used for
        // the fragments.
        int plainTextClobColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTextClobColumn().getName());
        int plainTNFClobColumnIndex = addColumnValuePairSQL(pcolumnMap.getPPlainTNFClobColumn().getName());
        int styledDocClobColumnIndex = addColumnValuePairSQL(pcolumnMap.getPStyledTextClobColumn().getName());

        // The constructor arguments must mirror the order in which the columns were added, so any
        // change to the six calls above needs a matching change here.
        AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter paramFieldSetter =
            new AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter(
                    getRecordClass(), 
                    pcolumnMap.getVColumn().getJavaFieldName(), 
                    pcolumnMap.getVColumn().isMandatory(), 
                    plainTextFragmentColumnIndex, 
                    plainTNFFragmentColumnIndex, 
                    styledDocFragmentColumnIndex,
                    plainTextClobColumnIndex, 
                    plainTNFClobColumnIndex, 
                    styledDocClobColumnIndex);
        addParamFieldSetter(paramFieldSetter);
    }

}
