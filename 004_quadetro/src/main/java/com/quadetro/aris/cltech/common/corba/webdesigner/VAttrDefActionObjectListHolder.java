package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;

/**
 * The IDL:webdesigner/VAttrDefActionObjectList:1.0 static holder class.
 * 
 */
public final class VAttrDefActionObjectListHolder implements
		org.omg.CORBA.portable.Streamable {
	/**
	 * Public member variable to hold value instances.
	 */
	public VAttrDefActionObject[] value;

	/**
	 * Default constructor.
	 */
	public VAttrDefActionObjectListHolder() {
	}

	/**
	 * Constructor to initialize this holder with a value instance.
	 */
	public VAttrDefActionObjectListHolder(VAttrDefActionObject[] value) {
		// Keeps the array reference given, not a copy.
		this.value = value;
	}

	/**
	 * Reads from the given CORBA stream the contents to the member variable.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i) {
		// Replaces value with a new array read from the stream.
		this.value = VAttrDefActionObjectListHelper.read(i);
	}

	/**
	 * Writes the contents of the member variable to the given CORBA stream.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		// value must be non-null, because the helper reads its length.
		VAttrDefActionObjectListHelper.write(o, this.value);
	}

	/**
	 * Returns the type of the member variable.
	 */
	public org.omg.CORBA.TypeCode _type() {
		return (VAttrDefActionObjectListHelper.type());
	}

}
