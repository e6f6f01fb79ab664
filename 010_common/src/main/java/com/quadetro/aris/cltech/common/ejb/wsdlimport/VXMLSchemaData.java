package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMLSchemaData implements Serializable, ITLObject {
    static final long serialVersionUID = 5685658365057193646L;
    public String loactionURL;
    public String containerDocument;
    public String targetNamespace;
    public StubHolder schemaDocument;
    
    public VXMLSchemaData () {
    }
    
    public VXMLSchemaData (String loactionURL, String containerDocument, String targetNamespace, StubHolder schemaDocument) {
        this.loactionURL = loactionURL;
        this.containerDocument = containerDocument;
        this.targetNamespace = targetNamespace;
        this.schemaDocument = schemaDocument;
    }
}
