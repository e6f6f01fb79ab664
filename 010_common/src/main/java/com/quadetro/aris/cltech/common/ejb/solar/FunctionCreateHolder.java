package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * Holder class to provide handling of struct parameter for remote calls
 */
public class FunctionCreateHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	/**
	 * Fixed serialization ID. Changing it breaks deserialization of instances that were written
	 * with the old value on the other side of a remote call.
	 */
	static final long serialVersionUID = 4996291167911793687L;

	/**
     * Holding struct field for remote calls
     */
    public FunctionCreate value;

    /**
     * Creates a new instance of {@link FunctionCreateHolder}.
     */
    public FunctionCreateHolder() {
    }

    /**
     * Creates a new instance of {@link FunctionCreateHolder}.
     *
     * @param newValue The structure to hold
     */
    public FunctionCreateHolder(final FunctionCreate newValue) {
        this.value = newValue;
    }
}
