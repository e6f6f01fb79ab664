package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VImportedXsdSchemas implements Serializable, ITLObject {
    static final long serialVersionUID = 8062935225159185936L;
    public VSOID[] xsdSchemas;
    
    public VImportedXsdSchemas () {
    }
    
    public VImportedXsdSchemas (VSOID[] xsdSchemas) {
        this.xsdSchemas = xsdSchemas;
    }
}
