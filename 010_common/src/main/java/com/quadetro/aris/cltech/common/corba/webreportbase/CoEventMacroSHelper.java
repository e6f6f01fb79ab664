/*
 * Encodes and decodes the CoEventMacroS struct for CORBA, writing script info first via
 * CoScriptInfoSHelper and then the bytes via octetlistHelper. It also builds the struct type code
 * and moves values into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacroSHelper {

	// type
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, CoEventMacroS value) {
		org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
		write(outputstream, value);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoEventMacroS extract(org.omg.CORBA.Any any) {
		// Extraction succeeds only when the Any's type code is equivalent to this struct's.
		// Otherwise BAD_OPERATION is thrown.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		// The type code is built on the first call and cached. The member names and order here
		// describe the same layout that read and write use.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orbInstance = org.omg.CORBA.ORB.init();

			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tc = null;
			_tc = CoScriptInfoSHelper.type();
			_members0[0] = new org.omg.CORBA.StructMember("m_scriptInfo", _tc, null);
			_tc = octetlistHelper.type();
			_members0[1] = new org.omg.CORBA.StructMember("m_zipMacroCode", _tc, null);
			typeCode_ = orbInstance.create_struct_tc(CoEventMacroSHelper.id(), "CoEventMacroS", _members0);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webreportbase/CoEventMacroS:1.0";
	}

	/**
	 * Fields are read in the order write emits them. Swapping them would misread the data.
	 */
	public static CoEventMacroS read(org.omg.CORBA.portable.InputStream istream) {
		CoEventMacroS value = new CoEventMacroS();
		value.m_scriptInfo = CoScriptInfoSHelper.read(istream);
		value.m_zipMacroCode = octetlistHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CoEventMacroS value) {
		CoScriptInfoSHelper.write(ostream, value.m_scriptInfo);
		octetlistHelper.write(ostream, value.m_zipMacroCode);
	}

}
