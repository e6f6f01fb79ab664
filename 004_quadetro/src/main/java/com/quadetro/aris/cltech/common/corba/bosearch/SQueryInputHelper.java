/*
 * Marshals the SQueryInput struct for CORBA. type() builds the struct's TypeCode from seven
 * members and caches it. read and write move those same seven fields through a stream in one fixed
 * order. insert and extract put a value into an Any, or take one out, by way of those stream
 * methods. The member order in type(), read and write must stay identical, because the stream
 * carries no field names, so changing one shifts every later field. Ids, the KPI operator and the
 * KPI value are handled by their own helpers.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class SQueryInputHelper
{


	/**
	 * Cached struct TypeCode; it stays null until the first type() call builds it, and later calls
	 * return that same instance.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any a, SQueryInput that)
	{
		// Encodes the value into a stream the Any created, then loads the Any from that stream's
		// input view tagged with type(), so the Any ends up holding both the bytes and the struct
		// TypeCode.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SQueryInput extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any of any other type with BAD_OPERATION before decoding; equivalent() is
		// used rather than equal(), so differences such as aliases do not cause a rejection.
		if (!a.type().equivalent(type()))
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, which is enough for building
			// TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Seven members in the order read() and write() use: VNodeId ids at positions 0, 2 and
			// 5, a wide string name, the KPI operator and value, and a boolean flag.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];

			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
			_members[0] = new org.omg.CORBA.StructMember(
					"m_AnalysisObjectId", _tcOf_members0, null);
			org.omg.CORBA.TypeCode _tcOf_members1 = null;
			_tcOf_members1 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[1] = new org.omg.CORBA.StructMember(
					"m_AnalysisObjectName", _tcOf_members1, null);
			org.omg.CORBA.TypeCode _tcOf_members2 = null;
			_tcOf_members2 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
			_members[2] = new org.omg.CORBA.StructMember(
					"m_KPIId", _tcOf_members2, null);
			org.omg.CORBA.TypeCode _tcOf_members3 = null;
			_tcOf_members3 = com.quadetro.aris.cltech.common.corba.bosearch.KPIOpHelper.type();
			_members[3] = new org.omg.CORBA.StructMember(
					"m_KPIOperator", _tcOf_members3, null);
			org.omg.CORBA.TypeCode _tcOf_members4 = null;
			_tcOf_members4 = com.quadetro.aris.cltech.common.corba.bosearch.KPIValueHelper.type();
			_members[4] = new org.omg.CORBA.StructMember(
					"m_KPIValue", _tcOf_members4, null);
			org.omg.CORBA.TypeCode _tcOf_members5 = null;
			_tcOf_members5 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
			_members[5] = new org.omg.CORBA.StructMember(
					"m_CurrentSheetId", _tcOf_members5, null);
			org.omg.CORBA.TypeCode _tcOf_members6 = null;
			_tcOf_members6 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[6] = new org.omg.CORBA.StructMember(
					"m_filterComplexKPIs", _tcOf_members6, null);
			// Uses id(), so the TypeCode and the helper report one repository id.
			typeCode_ = orb.create_struct_tc(id(), "SQueryInput", _members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:bosearch/SQueryInput:1.0";
	}

	/**
	 * Decodes fields strictly in declaration order; a stream written in another order or with
	 * another member count misaligns every later read.
	 */
	public static SQueryInput read(org.omg.CORBA.portable.InputStream istream)
	{
		SQueryInput value = new SQueryInput();
		value.m_AnalysisObjectId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(istream);
		value.m_AnalysisObjectName = istream.read_wstring();
		value.m_KPIId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(istream);
		value.m_KPIOperator = com.quadetro.aris.cltech.common.corba.bosearch.KPIOpHelper.read(istream);
		value.m_KPIValue = com.quadetro.aris.cltech.common.corba.bosearch.KPIValueHelper.read(istream);
		value.m_CurrentSheetId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(istream);
		value.m_filterComplexKPIs = istream.read_boolean();
		return value;
	}

	/**
	 * Mirror of read(): each field is written in exactly the order read() expects.
	 */
	public static void write(
			org.omg.CORBA.portable.OutputStream ostream, SQueryInput value)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(
				ostream, value.m_AnalysisObjectId);
		ostream.write_wstring(value.m_AnalysisObjectName);
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(ostream,
				value.m_KPIId);
		com.quadetro.aris.cltech.common.corba.bosearch.KPIOpHelper.write(ostream,
				value.m_KPIOperator);
		com.quadetro.aris.cltech.common.corba.bosearch.KPIValueHelper.write(ostream,
				value.m_KPIValue);
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(ostream,
				value.m_CurrentSheetId);
		ostream.write_boolean(value.m_filterComplexKPIs);
	}

}
