/*
 * Boxes one VModelDefaults in a public, mutable field so the defaults can be passed as a
 * serializable object; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VModelDefaults".
 * 
 */
public class VModelDefaultsHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = -304058997234557182L;
	/**
     * the value
     */
    public VModelDefaults value;

    /**
     * Constructor
     */
    public VModelDefaultsHolder() {
    }

    /**
     * Constructor
     */
    public VModelDefaultsHolder(final VModelDefaults obj) {
        value = obj;
    }
}
