/*
 * Boxes one VXMLImportResult in a public, mutable field so the import result can be passed as a
 * serializable object; after the no-argument constructor the field is null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VXMLImportResult".
 * 
 */
public class VXMLImportResultHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = -2209900891623813139L;
	/**
     * the value
     */
    public VXMLImportResult value;

    /**
     * Constructor
     */
    public VXMLImportResultHolder() {
    }

    /**
     * Constructor
     */
    public VXMLImportResultHolder(final VXMLImportResult obj) {
        value = obj;
    }
}
