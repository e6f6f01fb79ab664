/*
 * Marshals VXMIExportResult2 to and from CORBA streams and Any values, and builds its struct type
 * code. read and write handle the fields in one fixed order: counter list, 32-bit long, then
 * boolean. That order must match between read and write and must also match the member order in
 * type(). insert round-trips the value through the Any's own output stream, so the Any holds it in
 * encoded form.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VXMIExportResult2
 */
public final class VXMIExportResult2Helper
{

	public static void insert(Any a, VXMIExportResult2 t) {
		OutputStream out = a.create_output_stream();
		VXMIExportResult2Helper.write(out, t);
		a.read_value(out.create_input_stream(), VXMIExportResult2Helper.type());
		}

	public static VXMIExportResult2 extract(Any a) {
		// Only an Any whose type code is equivalent to this struct's is decoded; anything else
		// raises BAD_OPERATION before any read.
		if ( !a.type().equivalent(VXMIExportResult2Helper.type()) ) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return VXMIExportResult2Helper.read(a.create_input_stream());
		}

	private static TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type() {
		// The type code is built once and cached in typeCode_, and later calls return the same
		// instance.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_ItemStatistic";
			_members[0].type = VItemKindCounterList2_tHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_lDuration";
			_members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_bSuccess";
			_members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
			typeCode_ = orb.create_struct_tc(VXMIExportResult2Helper.id(), "VXMIExportResult2", _members );
		}
		return typeCode_;
	}

	public static String id() {
		return _id;
	}

	public static VXMIExportResult2 read(InputStream _in) {
		VXMIExportResult2 _result = new VXMIExportResult2();
		_result.m_ItemStatistic = VItemKindCounterList2_tHelper.read(_in);
		_result.m_lDuration = _in.read_long();
		_result.m_bSuccess = _in.read_boolean();
		return _result;
	}

	public static void write(OutputStream _out, VXMIExportResult2 _s) {
		VItemKindCounterList2_tHelper.write(_out, _s.m_ItemStatistic);
		_out.write_long(_s.m_lDuration);
		_out.write_boolean(_s.m_bSuccess);
	}

	private final static String _id = "IDL:xmiexport/VXMIExportResult2:1.0";

}
