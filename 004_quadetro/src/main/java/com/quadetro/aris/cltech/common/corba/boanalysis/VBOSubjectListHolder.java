package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * A holder class for the type boanalysis/VBOSubjectList
 */

public final class VBOSubjectListHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Carries the sequence for out and inout parameters. It is set by _read and sent by _write.
	 */
	public VBOSubject value[];

/**
 * The constructor without a value.
 */
public VBOSubjectListHolder () {
}
/**
 * The constructor.
 */
public VBOSubjectListHolder (VBOSubject[] oValue) {
	value = oValue;
}
/**
 * This method reads a sequence from the input stream.
 * @param oIs the input stream
 */
public void _read(org.omg.CORBA.portable.InputStream oIs) {
	// Replaces the current array with a newly read one. The count written by the sender sets its
	// length.
	value = VBOSubjectListHelper.read (oIs);
}
/**
 * This method writes a sequence to the output stream.
 * @param oOs the output stream
 */
public void _write(org.omg.CORBA.portable.OutputStream oOs) {
	// The held array must not be null when it is written.
	VBOSubjectListHelper.write (oOs, value);
}
/**
 * This method returns a TypeCode.
 * @return a TypeCode
 */
public org.omg.CORBA.TypeCode _type() {
	return VBOSubjectListHelper.type ();
}
}
