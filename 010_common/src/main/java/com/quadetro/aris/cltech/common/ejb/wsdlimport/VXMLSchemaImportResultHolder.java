/*
 * Serializable mutable wrapper that carries one VXMLSchemaImportResult in its public value field,
 * which either constructor may leave null.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VXMLSchemaImportResultHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 1893946674041565632L;
    public VXMLSchemaImportResultHolder() {
        super();
    }

    public VXMLSchemaImportResultHolder(VXMLSchemaImportResult value) {
        super();
        this.value = value;
    }

    public VXMLSchemaImportResult value;
}
