/*
 * Holds a whole VErrorMessages array in a public field, the same shape as VXMLImportResult's error
 * list, so the list can be passed as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for array "VErrorMessagesList_t".
 * 
 */
public class VErrorMessagesList_tHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = -3402089022066429482L;
	/**
     * the value
     */
    public com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] value;

    /**
     * Constructor
     */
    public VErrorMessagesList_tHolder() {
    }

    /**
     * Constructor
     */
    public VErrorMessagesList_tHolder(final com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] obj) {
        // Stores the caller's array reference without copying, so later writes to that array also
        // show through this holder.
        value = obj;
    }
}
