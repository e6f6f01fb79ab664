package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

/**
 * Holder class to provide handling of struct parameter for remote calls
 */
public class HandshakeResultValuesHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	/**
	 * Fixed serialization ID. It must match on both ends of the remote call.
	 */
	static final long serialVersionUID = 5787433936783010131L;

	/**
     * Holding struct field for remote calls
     */
    public StubHolder value;

    /**
     * Creates a new instance of {@link HandshakeResultValuesHolder}.
     */
    public HandshakeResultValuesHolder() {
    }

    /**
     * Creates a new instance of {@link HandshakeResultValuesHolder}.
     *
     * @param newValue The structure to hold
     */
    public HandshakeResultValuesHolder(final StubHolder newValue) {
        // Holds the serializable StubHolder, not an adapter. The holder convertor turns it into a
        // HandshakeResultValuesBI.
        this.value = newValue;
    }
}
