/*
 * Marshals PrefixInfoList_t, an IDL alias for a sequence of SPrefixInfo, as a Java SPrefixInfo
 * array. write emits the element count as an unsigned long and then each element through
 * SPrefixInfoHelper, and read reverses that order. insert and extract move the array into and out
 * of an Any through those stream methods, tagged with the alias TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Helper class : PrefixInfoList_t
 *  
 */


public final class PrefixInfoList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, SPrefixInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static SPrefixInfo[] extract(org.omg.CORBA.Any any)
	{
		if( any.type().equivalent( type() ) )
		{
			return read(any.create_input_stream());
		}
		
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	        // A bound of 0 in create_sequence_tc denotes an unbounded sequence. The alias wraps it
	        // so that the TypeCode carries this repository id.
	        typeCode_ =
	            orb.create_alias_tc
	                (
	                    id(),
	                    "PrefixInfoList_t",
	                    orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SPrefixInfoHelper.type())
	                );
		}
		
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:attrmaintaintypes/PrefixInfoList_t:1.0";
	}

	public static SPrefixInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		SPrefixInfo value[] = null;
		
		// The count is read as a ulong into a Java int and sizes the array before the elements are
		// read; for example, a count of 3 reads three SPrefixInfo structs in order.
		int _len0 = in.read_ulong();
		
		value = new SPrefixInfo[_len0];
		
	    for (int _o1 = 0;_o1 < value.length; ++_o1)
	    {
	    	value[_o1] = com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SPrefixInfoHelper.read(in);
	    }
	
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, SPrefixInfo[] value)
	{
		// An empty array writes only a zero count and no elements.
		out.write_ulong(value.length);
	    
	    for (int _i0 = 0;_i0 < value.length; ++_i0)
	    {
	    	com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SPrefixInfoHelper.write(out, value[_i0]);
	    }
	}

} // end of class PrefixInfoList_tHelper
