/*
 * Marshals the CORBA VFreezeInfo struct. write and read stream its four members in a fixed order,
 * type() builds the matching struct TypeCode, and insert and extract use these to move a value
 * into and out of an Any. The member order in type(), read and write must stay identical, or
 * encoded data will not decode.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public final class VFreezeInfoHelper {
	/**
	 * Cached TypeCode, filled on the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type_code = null;

	public static void insert(org.omg.CORBA.Any a,
			VFreezeInfo that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Reads the just-written bytes back into the Any together with the TypeCode, so the Any
		// holds the value and knows its type.
		a.read_value(out.create_input_stream(), type());
	}

	public static VFreezeInfo extract(
			org.omg.CORBA.Any a) {
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
		// BAD_OPERATION.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type_code == null) {
			// The TypeCode is built once with the default ORB, and later calls return the cached
			// instance.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type_code = orb
					.create_struct_tc(
							id(),
							"VFreezeInfo",
							new org.omg.CORBA.StructMember[] {
									new org.omg.CORBA.StructMember(
											"m_modelOIDs",
											com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper
													.type(), null),
									new org.omg.CORBA.StructMember(
											"m_importFiles",
											stringlistHelper
													.type(), null),
									new org.omg.CORBA.StructMember(
											"m_isValue", orb
													.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
											null),
									new org.omg.CORBA.StructMember(
											"m_cmStrategy",
											com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHelper
													.type(), null)		});
		}
		return _type_code;
	}

	public static String id() {
		return "IDL:bofreezer/VFreezeInfo:1.0";
	}

	public static VFreezeInfo read(
			org.omg.CORBA.portable.InputStream istream) {
		VFreezeInfo value = new VFreezeInfo();
		value.m_modelOIDs = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper
				.read(istream);
		value.m_importFiles = stringlistHelper
				.read(istream);
		value.m_isValue = istream.read_boolean();
		value.m_cmStrategy = com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHelper
				.read(istream);		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream, VFreezeInfo value) {
		com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper
				.write(ostream, value.m_modelOIDs);
		stringlistHelper.write(
				ostream, value.m_importFiles);
		ostream.write_boolean(value.m_isValue);
		com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHelper.write(ostream, value.m_cmStrategy);	}
}
