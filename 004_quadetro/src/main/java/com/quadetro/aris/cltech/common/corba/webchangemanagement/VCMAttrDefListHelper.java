/*
 * Marshals VCMAttrDefList, an alias for an unbounded sequence of VCMAttrDef values. The wire form
 * is a ulong count followed by each element, written through VCMAttrDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class VCMAttrDefListHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, VCMAttrDef[] s)
	{
		// The array is marshalled into a temporary stream and read back into the Any under the
		// alias TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(),type());
	}

	public static VCMAttrDef[] extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Bound 0 marks the sequence as unbounded.
			typeCode_ = orb.create_alias_tc ( id() , "VCMAttrDefList", orb.create_sequence_tc( 0, VCMAttrDefHelper.type() ) );
		}
		return typeCode_;
	}

	public static java.lang.String id()
	{
		return "IDL:webchangemanagement/VCMAttrDefList:1.0";
	}


	public static VCMAttrDef[] read(org.omg.CORBA.portable.InputStream in)
	{
		VCMAttrDef[] _result;
		// The count read here sets the array size, and that many values are read in order.
		int _l_result2 = in.read_ulong();
		_result = new VCMAttrDef[_l_result2];
		for (int i = 0; i < _l_result2; i ++)
			_result[i] = VCMAttrDefHelper.read(in);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VCMAttrDef[] s)
	{
		out.write_ulong(s.length);
		for( int i0 = 0; i0 < s.length; i0++)
			VCMAttrDefHelper.write(out,s[i0]);
	}

}
