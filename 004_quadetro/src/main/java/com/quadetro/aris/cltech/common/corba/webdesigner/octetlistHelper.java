/*
 * Marshals octetlist, an unbounded octet sequence held as byte[]. Write sends the length as a
 * ulong and then the raw bytes, and read reverses this. Insert and extract go through an Any, and
 * type builds the alias TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class octetlistHelper
{
	private static TypeCode typeCode_;
	
	public static void insert(Any any, byte[] that){
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static byte[] extract(Any any){
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type(){
		if(typeCode_ == null){
			ORB orb = ORB.init();
			
			// A bound of 0 in create_sequence_tc means the sequence has no length limit.
			typeCode_ = orb.create_alias_tc(id(), "octetlist", orb.create_sequence_tc(0 , orb.get_primitive_tc(TCKind.tk_octet)));
		}
		return typeCode_;
	}
	
	public static String id(){
		return "IDL:webdesigner/octetlist:1.0";
	}
	
	public static byte[] read(InputStream in){
		int size = in.read_ulong();
		// The ulong lands in a Java int, so lengths of 2^31 or more appear negative and are
		// rejected with MARSHAL.
		if(size < 0)
		{
			throw new MARSHAL();
		}
		int chunkSize = 8192;
		if(size <= chunkSize)
		{
			byte[] value = new byte[size];
			in.read_octet_array(value, 0, size);
			return value;
		}
		// Longer payloads are read in 8192-byte chunks, so memory grows with the bytes actually
		// received rather than with the announced length; 20000 bytes arrive as 8192, 8192 and
		// 3616.
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = size;
		while(remaining > 0){
			int count = Math.min(remaining, chunkSize);
			in.read_octet_array(chunk, 0, count);
			buffer.write(chunk, 0, count);
			remaining -= count;
		}
		return buffer.toByteArray();
	}

	
	public static void write(OutputStream out, byte[] that){
		int size = that.length;
		out.write_ulong(size);
		out.write_octet_array(that, 0, size);
	}
}
