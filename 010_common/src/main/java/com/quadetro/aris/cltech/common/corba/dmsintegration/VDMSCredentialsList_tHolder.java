package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VDMSCredentialsList_t
 */
public final class VDMSCredentialsList_tHolder implements Streamable {
	/** internal storage (sequence of VDMSCredentials) */
	public VDMSCredentials[] value;

	/** default constructor */
	public VDMSCredentialsList_tHolder() {
	}

	/** constructor with value */
	public VDMSCredentialsList_tHolder(VDMSCredentials[] init_value) {
		value = init_value;
	}

	/** read value from input stream */
	public void _read(InputStream input) {
		// Replaces value with a new array sized by the count read from the stream.
		value = VDMSCredentialsList_tHelper.read(input);
	}

	/** write value to output stream */
	public void _write(OutputStream output) {
		// value must be non-null, since writing takes its length before any element.
		VDMSCredentialsList_tHelper.write(output, value);
	}

	/** get type code */
	public TypeCode _type() {
		return VDMSCredentialsList_tHelper.type();
	}

}
