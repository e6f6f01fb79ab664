package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * A holder class for the type boanalysis/VBOSubject
 */

public final class VBOSubjectHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Carries the value for out and inout parameters. It is set by _read and sent by _write.
	 */
	public VBOSubject value;

/**
 * The constructor without a value.
 */
public VBOSubjectHolder () {
}
/**
 * The constructor.
 */
public VBOSubjectHolder (VBOSubject oValue) {
	value = oValue;
}
/**
 * This method reads a value from the input stream.
 * @param oIs the input stream
 */
public void _read(org.omg.CORBA.portable.InputStream oIs) {
	// Replaces the current value with the one read through VBOSubjectHelper.
	value = VBOSubjectHelper.read (oIs);
}
/**
 * This method writes a value to the output stream.
 * @param oOs the output stream
 */
public void _write(org.omg.CORBA.portable.OutputStream oOs) {
	VBOSubjectHelper.write (oOs, value);
}
/**
 * This method returns a TypeCode.
 * @return a TypeCode
 */
public org.omg.CORBA.TypeCode _type() {
	return VBOSubjectHelper.type ();
}
}
