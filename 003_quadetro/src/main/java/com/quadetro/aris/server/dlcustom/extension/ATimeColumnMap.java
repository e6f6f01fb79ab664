/*
 * Column map for ARIS time fields that keeps one physical column. accept() passes it to the ARIS
 * extension visitor's visitTimeColumnMap, and ASystemExtensions registers the class under the
 * "time" key.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * ColumnMap binding used to reflect ARIS ATime columns
 */
public class ATimeColumnMap extends AARISExtensionColumnMap{
    private final APColumn m_PColumn;
        
    public ATimeColumnMap(IFieldMetadata fieldMeta, APColumn pCol) {
        super(fieldMeta);        
        m_PColumn = pCol;
    }

    public void accept(IVPVisitor visitor) {
        getARISExtensionVisitor(visitor).visitTimeColumnMap(this);
    }

    public APColumn getPColumn() {
        return m_PColumn;
    }    
}
