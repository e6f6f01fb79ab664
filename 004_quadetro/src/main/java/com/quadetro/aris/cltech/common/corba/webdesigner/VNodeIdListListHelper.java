package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Marshals a list of VNodeId lists as nested length-prefixed sequences. Each inner array is
 * delegated to VNodeIdListHelper, which writes its own count. The TypeCode is built once as an
 * alias over an unbounded sequence of the inner list type.
 */
public final class VNodeIdListListHelper
{
	private static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] extract (org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent( type()))
		{	   
			return read (any.create_input_stream());
		}
		 else 
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}	
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Nests the inner list TypeCode, so VNodeIdListHelper.type() is built first if it is
			// still null.
			_type = orb.create_alias_tc(id(),"VNodeIdListList",orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListHelper.type()));
		}
		return _type;	
	}

	public static String id()
	{
		return "IDL:webdesigner/VNodeIdListList:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] read (org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] _result;
		int length = in.read_ulong();
		// Creates a jagged array: only the outer length is known here, and each row gets its
		// length from its own count.
		_result = new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[length][];
		for (int j = 0; j < _result.length; j++)
				_result[j] = com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListHelper.read(in);

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] s)
	{
		// For {{a,b},{c}} this writes 2, then 2,a,b, then 1,c; an empty outer array writes only 0.
		out.write_ulong(s.length);
		for (int j = 0; j < s.length; j++)
		{
			com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListHelper.write(out,s[j]);
		}
	}

}
