/*
 * Serializable wrapper that holds one VXMLImportResult in a public field.
 * VXMLImportResultHolderConvertor converts it to and from the core package's holder of the same
 * name.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLImportResultHolder implements Serializable, ICLObject {
    
    static final long serialVersionUID = -7547915039966904511L;
    
    /**
     * May be null; the holder convertor passes null through unchanged.
     */
    public VXMLImportResult value;
    
    
    /** Default constructor. */
    public VXMLImportResultHolder() {
        
    }
    
    /** Fully initializing constructor. */
    public VXMLImportResultHolder(VXMLImportResult value) {
        this.value = value;
    }
}
