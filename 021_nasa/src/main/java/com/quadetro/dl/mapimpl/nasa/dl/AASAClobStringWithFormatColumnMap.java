package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Maps a CLOB string field to two physical columns: one holding the normalized form (TNF)
 * and one holding the plain text value.
 */
public class AASAClobStringWithFormatColumnMap extends ABaseClobStringWithFormatColumnMap {
    /**
     * Text searches with TNFEQ compare against this column. Projections read only the plain text
     * column.
     */
    private APColumn m_PTNFColumn;
    private APColumn m_PTextValueColumn;
    
    public AASAClobStringWithFormatColumnMap(IFieldMetadata vColumn, APColumn pTNFColumn, APColumn pTextValueColumn) {
        super(vColumn);
        m_PTNFColumn = pTNFColumn;
        m_PTextValueColumn = pTextValueColumn;
    }
    

    /**
     * Builders handle this map in visitClobStringWithFormatColumnMap and cast it back to this
     * class there.
     */
    public void accept(IVPVisitor visitor) {
        visitor.visitClobStringWithFormatColumnMap(this);
    }

    
    public APColumn getPTNFColumn() {
        return m_PTNFColumn;
    }

    
    public APColumn getPTextValueColumn() {
        return m_PTextValueColumn;
    }
}
