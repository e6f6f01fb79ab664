/*
 * Allset iterator builder that overrides two column-map visits. For a BLOB column and for a
 * styled-document column, each visit adds one projected SQL column and a field setter that fills
 * the record field from that column.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

public class AASAARISAllsetIteratorBuilder extends AARISDefaultAllsetIteratorBuilder
{

    public AASAARISAllsetIteratorBuilder(IAllsetIteratorBuilder allsetIteratorBuilder)
    {
        super(allsetIteratorBuilder);
    }
    
    
    /**
     * The int returned by addProjColumnSQL becomes the setter's first result-set column, so the
     * setter reads the same column that was just projected.
     */
    public void visitBLOBColumnMap(ABLOBColumnMap columnMap)
    {
        ABinaryStreamBasedBLOBFieldSetter fieldSetter = 
            new ABinaryStreamBasedBLOBFieldSetter(
                    getRecordClass(), 
                    columnMap.getVColumn().getJavaFieldName(), 
                    addProjColumnSQL(columnMap.getPColumn().getName()));

        addFieldSetter(fieldSetter);
    }
    
    
    public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap columnMap)
    {
        // Assumes a simple styled-document map; any other ABaseStyledDocumentColumnMap subclass
        // throws ClassCastException here. Of its columns, only the styled text column is
        // projected.
        ASimpleStyledDocumentColumnMap pcolumnMap = (ASimpleStyledDocumentColumnMap) columnMap;
        ASimpleStyledDocumentFieldSetter fieldSetter = 
            new ASimpleStyledDocumentFieldSetter(
                    getRecordClass(), 
                    columnMap.getVColumn().getJavaFieldName(), 
                    addProjColumnSQL(pcolumnMap.getPStyledTextColumn().getName()));

        addFieldSetter(fieldSetter);
    }

}
