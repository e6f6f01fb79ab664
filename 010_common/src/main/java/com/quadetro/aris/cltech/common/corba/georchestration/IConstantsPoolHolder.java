/*
 * Holds one IConstantsPool reference in a mutable Streamable for out or inout parameters, handing
 * marshalling and the TypeCode to IConstantsPoolHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class used for passing parameters by reference.
 */
public final class IConstantsPoolHolder implements org.omg.CORBA.portable.Streamable {
	public IConstantsPool value;

	public IConstantsPoolHolder() {
	}

	public IConstantsPoolHolder(IConstantsPool value) {
		this.value = value;
	}

	/**
	 * Replaces value with the reference read from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream stream) {
		this.value = IConstantsPoolHelper.read(stream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream stream) {
		IConstantsPoolHelper.write(stream, this.value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IConstantsPoolHelper.type();
	}
}
