/*
 * Marshals the CORBA VFreezeInitData struct. write streams the analyse groups, the filter GUID
 * string and the model type numbers in that order, read decodes them in the same order, and type()
 * describes the same layout for the Any handling in insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public final class VFreezeInitDataHelper {
	/**
	 * Filled on the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type_code = null;

	public static void insert(org.omg.CORBA.Any a,
			VFreezeInitData that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Re-reads the written bytes so that the Any stores both the value and its TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static VFreezeInitData extract(
			org.omg.CORBA.Any a) {
		// Decoding is only attempted when the Any's TypeCode is equivalent; otherwise
		// BAD_OPERATION is raised.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type_code == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type_code = orb
					.create_struct_tc(
							id(),
							"VFreezeInitData",
							new org.omg.CORBA.StructMember[] {
									new org.omg.CORBA.StructMember(
											"m_analyseGroups",
											com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper
													.type(), null),
									new org.omg.CORBA.StructMember("m_filterGUID", orb
											.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
									new org.omg.CORBA.StructMember(
											"m_modelTypeNums",
											longlistHelper
													.type(), null) });
		}
		return _type_code;
	}

	public static String id() {
		return "IDL:bofreezer/VFreezeInitData:1.0";
	}

	public static VFreezeInitData read(
			org.omg.CORBA.portable.InputStream istream) {
		VFreezeInitData value = new VFreezeInitData();
		value.m_analyseGroups = com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper
				.read(istream);
		value.m_filterGUID = istream.read_string();
		value.m_modelTypeNums = longlistHelper
				.read(istream);
		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream,
			VFreezeInitData value) {
		com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper
				.write(ostream, value.m_analyseGroups);
		// The string member is written between the two sequences, matching read and the TypeCode
		// member order.
		ostream.write_string(value.m_filterGUID);
		longlistHelper.write(
				ostream, value.m_modelTypeNums);
	}
}
