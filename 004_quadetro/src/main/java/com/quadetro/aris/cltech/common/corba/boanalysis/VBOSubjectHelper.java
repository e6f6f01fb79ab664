package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * A helper class for the value type
 */

public final class VBOSubjectHelper
{

/**
 * This method stores a value in an element of the type IDL: Helper.any -> any.
 * @param oAny an element of the type IDL: Helper.any
 * @param oValue the value
 */
public static void insert(org.omg.CORBA.Any oAny,VBOSubject oValue) {
	oAny.insert_Value (oValue,type());
}
/**
 * This method reads a value from an element of the type IDL: Helper.any -> any.
 * @param oAny an element of the type IDL: Helper.any
 * @return the value
 */
public static VBOSubject extract(org.omg.CORBA.Any oAny) {
	// Extraction succeeds only if the Any's TypeCode is equivalent to this type. A null value is
	// returned as null, and any other mismatch raises BAD_OPERATION.
	if (oAny.type().equivalent (type())) {
		Object oObj = oAny.extract_Value();
		if (oObj == null || oObj instanceof VBOSubject) {
			return (VBOSubject)oObj;
		};
	};
	throw  new org.omg.CORBA.BAD_OPERATION();
}
/**
 * This method returns a TypeCode.
 * @return a TypeCode
 */
public static org.omg.CORBA.TypeCode type() {
	// The TypeCode is built on first use and cached in typeCode_. ORB.init() without arguments
	// returns the singleton ORB.
	if (typeCode_ == null) {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
		org.omg.CORBA.ValueMember valueMembers[] = new org.omg.CORBA.ValueMember[1];
valueMembers[0] = new org.omg.CORBA.ValueMember();
valueMembers[0].name = "m_iType";
valueMembers[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int(3));
valueMembers[0].access = 1;
		// Only m_iType is declared as a member here. The concrete base TypeCode comes from
		// VBOItemTypeHelper.type().
		typeCode_ = orb.create_value_tc(
			id(),
			"VBOSubject",
			 org.omg.CORBA.VM_NONE.value,
			VBOItemTypeHelper.type(),
			valueMembers);
	};
	return typeCode_;
}
/**
 * This method returns "IDL:boanalysis/VBOSubject:1.0"
 */
public static java.lang.String id() {
	return "IDL:boanalysis/VBOSubject:1.0";
}
/**
 * This method reads a value from the input stream.
 * @param oIs the input stream
 * @return the value
 */
public static VBOSubject read(org.omg.CORBA.portable.InputStream oIs) {
	// Value types can only be read from CORBA_2_3 streams, so any other stream is rejected with
	// BAD_PARAM.
	if (!(oIs instanceof org.omg.CORBA_2_3.portable.InputStream)) {
		throw new org.omg.CORBA.BAD_PARAM();
	};
	return (VBOSubject)((org.omg.CORBA_2_3.portable.InputStream)oIs).read_value(id());
}
/**
 * This method writes a value to the output stream.
 * @param oOs the output stream
 * @param oObject the value
 */
public static void write(org.omg.CORBA.portable.OutputStream oOs,VBOSubject oObject) {
	// The same rule applies to writing: a stream that is not CORBA_2_3 raises BAD_PARAM.
	if (!(oOs instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
		throw new org.omg.CORBA.BAD_PARAM();
		};
	((org.omg.CORBA_2_3.portable.OutputStream)oOs).write_value (oObject,id());
}

private static org.omg.CORBA.TypeCode typeCode_ = null;
}
