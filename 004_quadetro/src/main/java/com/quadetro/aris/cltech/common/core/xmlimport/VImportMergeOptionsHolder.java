/*
 * Boxes one VImportMergeOptions in a public, mutable field so the merge settings can be passed as
 * a serializable object; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VImportMergeOptions".
 * 
 */
public class VImportMergeOptionsHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 7173374090006076396L;
	/**
     * the value
     */
    public VImportMergeOptions value;

    /**
     * Constructor
     */
    public VImportMergeOptionsHolder() {
    }

    /**
     * Constructor
     */
    public VImportMergeOptionsHolder(final VImportMergeOptions obj) {
        value = obj;
    }
}
