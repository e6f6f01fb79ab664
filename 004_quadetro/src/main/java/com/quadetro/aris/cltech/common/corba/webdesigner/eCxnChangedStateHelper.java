/*
 * Marshals eCxnChangedState as a CORBA enum. Write and read send its integer value as a ulong, and
 * insert and extract wrap the same encoding in an Any. The type method builds the enum TypeCode on
 * first use and keeps it for later calls.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCxnChangedStateHelper
{
	private static TypeCode typeCode_;
	
	public static void insert(Any any, eCxnChangedState that){
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}
	
	public static eCxnChangedState extract(Any any){
		// Only an Any whose TypeCode is equivalent to this enum's is decoded; anything else raises
		// BAD_OPERATION.
		if(any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	
	public static TypeCode type(){
		if(typeCode_ == null){
			ORB orb = ORB.init();
			// The member order fixes the wire values: UNCHANGED is 0, NEW 1, DELETED 2.
			String[] memberNames = new String[3];
			memberNames[0] = "UNCHANGED";
			memberNames[1] = "NEW";
			memberNames[2] = "DELETED";
			
			typeCode_ = orb.create_enum_tc(id(), "eCxnChangedState", memberNames);
		}
		return typeCode_;
	}

	
	public static String id(){
		return "IDL:webdesigner/eCxnChangedState:1.0";
	}

	
	public static eCxnChangedState read (InputStream in){
		return eCxnChangedState.from_int(in.read_ulong());		
	}

	
	public static void write (OutputStream out, eCxnChangedState that){
		out.write_ulong(that.value ());
	}
}
