package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VDMSCredentials
 * 
 * @see com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials
 */
public final class VDMSCredentialsHolder implements Streamable {
	/** internal storage */
	public VDMSCredentials value;

	/** default constructor */
	public VDMSCredentialsHolder() {
	}

	/** constructor with value */
	public VDMSCredentialsHolder(VDMSCredentials init_value) {
		value = init_value;
	}

	/** read value from input stream */
	public void _read(InputStream input) {
		// Replaces any previous value with a newly read struct.
		value = VDMSCredentialsHelper.read(input);
	}

	/** write value to output stream */
	public void _write(OutputStream output) {
		// value must be set first; a null value throws NullPointerException when its fields are
		// read.
		VDMSCredentialsHelper.write(output, value);
	}

	/** get type code */
	public TypeCode _type() {
		return VDMSCredentialsHelper.type();
	}

}
