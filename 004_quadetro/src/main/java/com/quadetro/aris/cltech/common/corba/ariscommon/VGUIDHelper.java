/*
 * Marshals VGUID as a CORBA value type rather than as a struct. insert and extract use the Any's
 * value methods, and read and write use the value operations of CORBA 2.3 streams with VGUID's
 * repository ID. type() builds a value TypeCode with one public member, m_Data, and caches it in
 * typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VGUIDHelper
{
	// Private internal class state
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value)
	{
		// The value is inserted by reference together with its TypeCode, without the manual stream
		// round trip that the struct helpers use.
		any.insert_Value(value, type());
	}

	public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID extract (org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent(type()) )
		{
			java.io.Serializable v = any.extract_Value ();

			// A null value is accepted and returned as null. A value of another class falls
			// through to BAD_OPERATION.
			if (v == null || v instanceof com.quadetro.aris.cltech.common.corba.ariscommon.VGUID)
				return (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID) v;
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[1];
			org.omg.CORBA.TypeCode _tcOf_members;
			_tcOf_members = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.type();
			_members[0] = new org.omg.CORBA.ValueMember(
				"m_Data",
				null,
				null,
				null,
				_tcOf_members,
				null,
			org.omg.CORBA.PUBLIC_MEMBER.value);
			// The TypeCode uses the VM_NONE modifier and has no concrete base type; m_Data is its
			// only member.
			typeCode_ = orb.create_value_tc(id(),"VGUID",org.omg.CORBA.VM_NONE.value,null,_members);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:ariscommon/VGUID:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID read (org.omg.CORBA.portable.InputStream input)
	{
		// A plain stream is rejected with BAD_PARAM because value types need the CORBA 2.3
		// read_value.
		if (! (input instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			// Value types can only be read from a CORBA 2.3 input stream, so narrow the type.
			org.omg.CORBA_2_3.portable.InputStream ins = (org.omg.CORBA_2_3.portable.InputStream) input;
			// The repository ID tells the stream which value type to expect. The result is cast,
			// so a value of a different class causes ClassCastException.
			java.io.Serializable proxy = ins.read_value(id());
			return (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID)proxy;
		}
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value)
	{
		// A plain output stream is rejected with BAD_PARAM.
		if (! (output instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// Value types can only be written to a CORBA 2.3 output stream, so narrow the type.
			org.omg.CORBA_2_3.portable.OutputStream outs = (org.omg.CORBA_2_3.portable.OutputStream) output;
			// Writes value together with VGUID's repository ID.
			outs.write_value(value, id());
		}
	}

}
