package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

 // File: VErrorMessagesListHolder

/**
 * Holder class for : VErrorMessagesList
 *
 *  VErrorMessagesList is a sequence<VErrorMessages>
 */
public final class VErrorMessagesListHolder implements Streamable {

	/** internal VErrorMessagesList value */
	public VErrorMessages value[] ;

	/** default constructor */
	public VErrorMessagesListHolder() { }

	/** constructor with value initialization */
	public VErrorMessagesListHolder(VErrorMessages[] initial) {
		// Stores the given array reference as is.
		value = initial;
	}

	/** read VErrorMessagesList from a marshalled stream */
	public void _read(InputStream istream) {
		// Replaces value with a newly allocated array read from the stream.
		value = VErrorMessagesListHelper.read(istream);
	}

	/** write VErrorMessagesList into a marshalled stream */
	public void _write(OutputStream ostream) {
		// value must be non-null here, because the helper reads its length before writing any
		// elements.
		VErrorMessagesListHelper.write(ostream, value);
	}

	/** get the VErrorMessagesList TypeCode */
	public TypeCode _type() {
		return VErrorMessagesListHelper.type();
	}

}
