/*
 * Marshals wstringlist like stringlist, except that each element is a wide string sent through
 * write_wstring and read_wstring, and the TypeCode uses tk_wstring. Both lists are String[] in
 * Java, yet their wire encodings differ. The helper used must therefore match the sequence type
 * declared in IDL.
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

public final class wstringlistHelper
{

	private static TypeCode typeCode_;
	
	public static void insert(Any any, String[] that){
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static String[] extract(Any any){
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
			
			typeCode_ = orb.create_alias_tc(id(), "wstringlist", orb.create_sequence_tc(0 , orb.get_primitive_tc(TCKind.tk_wstring)));
		}
		return typeCode_;
	}
	
	public static String id(){
		return "IDL:webdesigner/wstringlist:1.0";
	}
	
	public static String[] read(InputStream in){
		int size = in.read_ulong();
		// A count of 2^31 or more overflows the int, reads back negative and is rejected with
		// MARSHAL.
		if(size < 0)
		{
			throw new MARSHAL();
		}
	    // Elements are collected in a list instead of an array sized up front from the count.
	    java.util.ArrayList<String> value = new java.util.ArrayList<String>();
	    for(int i=0; i<size; i++){
	    	value.add(in.read_wstring());
	    }
	    return value.toArray(new String[value.size()]);
  	}

	
	public static void write(OutputStream out, String[] that){
		int size = that.length;
	    out.write_ulong(size);
	    for(int i=0; i<size; i++){
	    	out.write_wstring(that[i]);
	    }
	}
}
