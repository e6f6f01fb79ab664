package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMLSchemaImportResult implements Serializable, ITLObject {
    static final long serialVersionUID = 6611720486456271948L;
    public VSOID[] schemaElements;
    
    public VXMLSchemaImportResult () {
    }
    
    public VXMLSchemaImportResult (VSOID[] schemaElements) {
        this.schemaElements = schemaElements;
    }
}
