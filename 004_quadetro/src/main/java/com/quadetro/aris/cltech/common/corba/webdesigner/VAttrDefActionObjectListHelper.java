package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper;

/**
 * The IDL:webdesigner/VAttrDefActionObjectList:1.0 helper class.
 * 
 */
public final class VAttrDefActionObjectListHelper {
	/**
	 * Inserts the given object into the given any object.
	 */
	public static void insert(org.omg.CORBA.Any any,
			VAttrDefActionObject[] that) {
		// Marshals the array, then lets the any read it back under the alias type code, so the any
		// holds it as VAttrDefActionObjectList.
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, that);
		any.read_value(os.create_input_stream(), type());
	}

	/**
	 * Extracts the IDL:webdesigner/VAttrDefActionObjectList:1.0 object from the
	 * given any object.
	 * 
	 * @throws org.omg.CORBA.BAD_OPERATION
	 *             If the given any object contains a different object than the
	 *             IDL:webdesigner/VAttrDefActionObjectList:1.0.
	 */
	public static VAttrDefActionObject[] extract(org.omg.CORBA.Any any) {
		// Each extract reads the any's stream again and returns a new array.
		if ((any.type().equivalent(type()))) {
			return (read(any.create_input_stream()));
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode;

	/**
	 * Returns the type code for the type
	 * IDL:webdesigner/VAttrDefActionObjectList:1.0.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// An alias of an unbounded sequence; bound 0 means no length limit.
			typeCode = orb.create_alias_tc(id(), "VAttrDefActionObjectList",
					orb.create_sequence_tc(0,
							VAttrDefActionObjectHelper.type()));
		}
		return (typeCode);
	}

	public static java.lang.String id() {
		String id = "IDL:webdesigner/VAttrDefActionObjectList:1.0";
		return (id);
	}

	public static VAttrDefActionObject[] read(org.omg.CORBA.portable.InputStream is) {
		// The element count comes from the stream. A count above Integer.MAX_VALUE reads as
		// negative, and the allocation then throws NegativeArraySizeException.
		int size = is.read_ulong();
		VAttrDefActionObject[] temp = new VAttrDefActionObject[size];
		for (int i = 0; i < size; i++) {
			temp[i] = VAttrDefActionObjectHelper.read(is);
		}
		return (temp);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os,
			VAttrDefActionObject[] that) {
		// A null array throws NullPointerException here. An empty array writes only the count 0.
		int size = that.length;
		os.write_ulong(size);
		for (int i = 0; i < size; i++) {
			VAttrDefActionObjectHelper.write(os, that[i]);
		}
	}

}
