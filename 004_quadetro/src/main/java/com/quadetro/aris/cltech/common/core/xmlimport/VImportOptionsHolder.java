/*
 * Boxes one VImportOptions in a public, mutable field so the import options can be passed as a
 * serializable object; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VImportOptions".
 * 
 */
public class VImportOptionsHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = -6141393594708096098L;
	/**
     * the value
     */
    public VImportOptions value;

    /**
     * Constructor
     */
    public VImportOptionsHolder() {
    }

    /**
     * Constructor
     */
    public VImportOptionsHolder(final VImportOptions obj) {
        value = obj;
    }
}
