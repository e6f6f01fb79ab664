package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * A helper class for the type boanalysis/VBOSubjectList
 */

public final class VBOSubjectListHelper
{

/**
 * This method stores a sequence in an element of the type IDL: Helper.any -> any.
 * @param oAny an element of the type IDL: Helper.any
 * @param oValue the sequence
 */
public static void insert(org.omg.CORBA.Any oAny,VBOSubject oValue[]) {
	// The sequence is written to a stream and then read back into the Any, which tags it with the
	// alias TypeCode.
	org.omg.CORBA.portable.OutputStream out = oAny.create_output_stream ();
	write(out, oValue);
	oAny.read_value(out.create_input_stream(), type());
}
/**
 * This method reads a sequence from an element of the type IDL: Helper.any -> any.
 * @param oAny an element of the type IDL: Helper.any
 * @return the sequence
 */
public static VBOSubject[] extract(org.omg.CORBA.Any oAny) {
	// Only an Any whose TypeCode is equivalent to this alias is read. Anything else raises
	// BAD_OPERATION.
	if (oAny.type().equivalent (type())) {
		org.omg.CORBA.portable.InputStream in = oAny.create_input_stream();
		return read(in);
	} else {
		throw new org.omg.CORBA.BAD_OPERATION ();
		}
}
/**
 * This method returns a TypeCode.
 * @return a TypeCode.
 */
public static org.omg.CORBA.TypeCode type() {
	// This is an alias of an unbounded sequence (bound 0) of VBOSubject, built once and cached.
	if (typeCode_ == null) {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
		typeCode_ = orb.create_alias_tc(
			id(),
			"VBOSubjectList",
			orb.create_sequence_tc(0, VBOSubjectHelper.type() ));

	};
	return typeCode_;
}
/**
 * This method returns "IDL:boanalysis/VBOSubjectList:1.0"
 */
public static java.lang.String id() {
	return "IDL:boanalysis/VBOSubjectList:1.0";
}
/**
 * This method reads a sequence from the input stream.
 * @param oIs the input stream
 * @return the sequence
 */
public static VBOSubject[] read(org.omg.CORBA.portable.InputStream oIs) {
	VBOSubject oResult[];
	// The length comes from an unsigned long stored in an int. A count above Integer.MAX_VALUE
	// turns negative, and the allocation then throws NegativeArraySizeException.
	oResult = new VBOSubject[oIs.read_ulong ()];
	for (int i=0;i<oResult.length;i++) {
		oResult[i] = VBOSubjectHelper.read(oIs);
		};
	return oResult;
}
/**
 * This method writes a sequence to the output stream.
 * @param oOs the output stream
 * @param oObject the sequence
 */
public static void write(org.omg.CORBA.portable.OutputStream oOs,VBOSubject[] oObject) {
	// The element count is written first, followed by each element. A null array throws
	// NullPointerException here.
	int ii = oObject.length;
	oOs.write_ulong (ii);
	for (int i=0;i<oObject.length;i++) {
		VBOSubjectHelper.write(oOs, oObject[i]);
		};
}

private static org.omg.CORBA.TypeCode typeCode_ = null;
}
