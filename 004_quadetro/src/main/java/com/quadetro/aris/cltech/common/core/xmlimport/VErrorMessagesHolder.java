/*
 * Boxes one VErrorMessages in a public, mutable field so the struct can be passed as a
 * serializable object; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for struct "VErrorMessages".
 * 
 */
public class VErrorMessagesHolder
        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = -3598866781054008475L;
	/**
     * the value
     */
    public VErrorMessages value;

    /**
     * Constructor
     */
    public VErrorMessagesHolder() {
    }

    /**
     * Constructor
     */
    public VErrorMessagesHolder(final VErrorMessages obj) {
        value = obj;
    }
}
