/*
 * Carries one VErrorMessages value through CORBA out and inout parameters, leaving stream reading,
 * writing and the TypeCode to VErrorMessagesHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VErrorMessages
 */
public final class VErrorMessagesHolder implements Streamable {
	public VErrorMessages value;

	// constructors
	public VErrorMessagesHolder() {
	}


	public VErrorMessagesHolder(VErrorMessages initialValue) {
		this.value = initialValue;
	}


	public void _read(InputStream i) {
		// Always replaces value with a newly read struct.
		this.value = VErrorMessagesHelper.read(i);
	}


	public void _write(OutputStream o) {
		VErrorMessagesHelper.write(o, this.value);
	}


	public TypeCode _type() {
		return VErrorMessagesHelper.type();
	}

}
