/*
 * Column map for ARIS timestamp fields with a single physical column. accept() sends visitors to
 * visitTimeStampColumnMap, and ASystemExtensions registers the class under the "timestamp" key.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class ATimeStampColumnMap extends AARISExtensionColumnMap{
    private final APColumn m_PColumn;
        
    public ATimeStampColumnMap(IFieldMetadata fieldMeta, APColumn pCol) {
        super(fieldMeta);        
        m_PColumn = pCol;
    }

    public void accept(IVPVisitor visitor) {
        getARISExtensionVisitor(visitor).visitTimeStampColumnMap(this);
    }

    public APColumn getPColumn() {
        return m_PColumn;
    }    
}
