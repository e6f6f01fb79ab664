/*
 * Holds one HandshakeSapFunctionModuleInfo struct for CORBA out or inout parameters, delegating
 * streaming and type code to HandshakeSapFunctionModuleInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapFunctionModuleInfoHolder implements Streamable {
	public HandshakeSapFunctionModuleInfo value;

	public HandshakeSapFunctionModuleInfoHolder() {
	}

	public HandshakeSapFunctionModuleInfoHolder(HandshakeSapFunctionModuleInfo value) {
		this.value = value;
	}

	/**
	 * Always assigns a newly built struct, so the previous value object is replaced rather than
	 * filled in.
	 */
	public void _read(InputStream in) {
		value = HandshakeSapFunctionModuleInfoHelper.read(in);
	}

	public void _write(OutputStream out) {
		HandshakeSapFunctionModuleInfoHelper.write(out, value);
	}

	public TypeCode _type() {
		return HandshakeSapFunctionModuleInfoHelper.type();
	}
}
