/*
 * Marshals a VNodeIdList as a length-prefixed array of VNodeId values, with each element streamed
 * by VNodeIdHelper. type() lazily builds and caches an alias TypeCode over an unbounded sequence.
 * insert and extract wrap write and read, and extract rejects an Any whose TypeCode differs.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VNodeIdListHelper
{
	private static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] extract (org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent( type()))
		{	   
			return read (any.create_input_stream());
		}
		 else 
		{
			// Thrown when the Any holds some type other than this list.
			throw new org.omg.CORBA.BAD_OPERATION();
		}	
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			_type = orb.create_alias_tc(id(),"VNodeIdList",orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type()));
		}
		return _type;	
	}

	public static String id()
	{
		return "IDL:webdesigner/VNodeIdList:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] read (org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _result;
		// The count is read before any element, so the array is sized first; a count of 0 yields
		// an empty array and reads nothing more.
		int length = in.read_ulong();
		_result = new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[length];
		for (int i = 0; i < _result.length; i++)
				_result[i] = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] s)
	{
		// write emits s.length and then each element in index order, matching what read expects; a
		// null s throws NullPointerException.
		out.write_ulong(s.length);
		for (int i = 0; i < s.length; i++)
		{
			com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out,s[i]);
		}
	}

}
