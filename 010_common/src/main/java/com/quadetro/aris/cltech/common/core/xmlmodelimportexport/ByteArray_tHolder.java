package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for sequence data type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_t.
 */
public class ByteArray_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Changing this number makes holders serialized with the current value fail to deserialize.
	 */
	static final long serialVersionUID = 9026991135538163149L;

	/**
	 * The value that is held by this class.
	 */
	public byte[] value;

	/**
	 * Default constructor, does not initialize the held value.
	 */
	public ByteArray_tHolder() { }

	/**
	 * Constructor setting an initial value.
	 * @param initialValue the initial value
	 */
	public ByteArray_tHolder(byte[] initialValue) {
		// Only the array reference is stored, so later changes to its bytes are seen through both
		// references.
		value = initialValue;
	}

}
