/*
 * Marshals an array of VNodeId as the CORBA sequence alias NodeIdList. write emits an unsigned
 * element count and then each element through VNodeIdHelper, and read consumes the same layout in
 * the same order. insert and extract carry that encoding into and out of an Any, and extract first
 * checks the Any's TypeCode against type(). type() builds the alias TypeCode on first use and
 * caches it in a static field that every caller shares.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NodeIdListHelper
{
	/**
	 * Cached alias TypeCode, which stays null until the first call to type() and is reused
	 * afterwards.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any any, VNodeId[] value)
	{
		// Encodes into a stream created by the Any, then turns it into an input stream so
		// read_value can load those bytes into the Any tagged with the alias TypeCode.
		OutputStream outstream = any.create_output_stream();
		
		write(outstream, value);
		
		InputStream instream = outstream.create_input_stream();
		
		any.read_value(instream, type());
	}
	
	public static VNodeId[] extract(Any any)
	{
		// An Any whose TypeCode is not equivalent to the NodeIdList alias is refused with
		// BAD_OPERATION instead of being decoded.
		if (any.type().equivalent(type()))
		{
			InputStream instream = any.create_input_stream();
			
			return read(instream);
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			
			// A sequence bound of 0 makes the aliased sequence unbounded; element types come from
			// VNodeIdHelper.type().
			typeCode_ = orb.create_alias_tc
			(
			 	NodeIdListHelper.id(), "NodeIdList",
			 	orb.create_sequence_tc
			 	(
			 		0, VNodeIdHelper.type()
			 	)
			);
		}
		
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:webactionobject/NodeIdList:1.0";
	}
	
	public static VNodeId[] read(InputStream instream)
	{
		VNodeId[] result;
		
		// The count read first sizes the array, so an empty list on the wire yields a zero-length
		// array and the loop does not run.
		result = new VNodeId[instream.read_ulong()];
		
		for (int i = 0; i < result.length; i++)
		{
		    result[i] = VNodeIdHelper.read(instream);
		}

		return result;
	}
	
	public static void write(OutputStream outstream, VNodeId[] value)
	{
		int len;
		
		len = value.length;
		
		outstream.write_ulong(len);
		
		for (int i = 0; i < len; i++)
		{
		    VNodeIdHelper.write(outstream, value[i]);
		}
	}
}
