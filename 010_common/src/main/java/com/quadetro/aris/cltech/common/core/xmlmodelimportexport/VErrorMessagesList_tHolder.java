package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for sequence data type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessagesList_t.
 */
public class VErrorMessagesList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Changing this number breaks deserialization of holders serialized with the current value.
	 */
	static final long serialVersionUID = -8935521067160440246L;

	/**
	 * The value that is held by this class.
	 */
	public VErrorMessages[] value;

	/**
	 * Default constructor, does not initialize the held value.
	 */
	public VErrorMessagesList_tHolder() { }

	/**
	 * Constructor setting an initial value.
	 * @param initialValue the initial value
	 */
	public VErrorMessagesList_tHolder(VErrorMessages[] initialValue) {
		// The array is held by reference, so element changes made through either reference are
		// seen by both.
		value = initialValue;
	}

}
