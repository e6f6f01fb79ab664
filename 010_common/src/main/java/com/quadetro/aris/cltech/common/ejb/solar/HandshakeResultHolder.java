package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * Holder class to provide handling of struct parameter for remote calls
 */
public class HandshakeResultHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	/**
	 * Fixed serialization ID. Changing it breaks deserialization against the remote side.
	 */
	static final long serialVersionUID = -4740716653344945563L;

	/**
     * Holding struct field for remote calls
     */
    public HandshakeResult value;

    /**
     * Creates a new instance of {@link HandshakeResultHolder}.
     */
    public HandshakeResultHolder() {
    }

    /**
     * Creates a new instance of {@link HandshakeResultHolder}.
     *
     * @param newValue The structure to hold
     */
    public HandshakeResultHolder(final HandshakeResult newValue) {
        this.value = newValue;
    }
}
