/*
 * Boxes one VImportOptionsESR in a public, mutable field so the ESR options can be passed as a
 * serializable object; after the no-argument constructor the field is null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VImportOptionsESR".
 * 
 */
public class VImportOptionsESRHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 3999413695620298306L;
	/**
     * the value
     */
    public com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR value;

    /**
     * Constructor
     */
    public VImportOptionsESRHolder() {
    }

    /**
     * Constructor
     */
    public VImportOptionsESRHolder(final VImportOptionsESR obj) {
        value = obj;
    }
}
