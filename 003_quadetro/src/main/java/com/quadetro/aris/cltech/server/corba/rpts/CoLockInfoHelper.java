/*
 * Marshals the lock record to and from CORBA streams and Any values, and describes it with a
 * TypeCode. write and read handle the same fields in the same order that type() lists the struct
 * members: four wide strings, a long, then a boolean. Changing the order or types in any one of
 * these three methods without the other two breaks the wire format. insert writes into a fresh
 * stream and loads that into the Any together with the type code. extract checks the Any's type
 * first and throws BAD_OPERATION on a mismatch.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoLockInfoHelper
{
	public static void insert(Any a, CoLockInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// read_value sets both the Any's contents and its type code from the stream just written.
		a.read_value(out.create_input_stream(), type());
	}
	
	
	public static CoLockInfo extract(Any a)
	{
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		else
			return read(a.create_input_stream());
	}
	
	
	/**
	 * Built on the first call to type() and reused after that; it stays null until then.
	 */
	private static TypeCode typeCode_;
	private static String _id = "IDL:rpts/CoLockInfo:1.0";
	
	
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, which is enough for building
			// type codes.
			ORB orb = ORB.init();
			StructMember x[] = new StructMember[6];
			x[0] = new StructMember();
			x[0].name = "m_sClientID";
			x[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			x[1] = new StructMember();
			x[1].name = "m_sUserName";
			x[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			x[2] = new StructMember();
			x[2].name = "m_sHostName";
			x[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			x[3] = new StructMember();
			x[3].name = "m_sIPAdress";
			x[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
			x[4] = new StructMember();
			x[4].name = "m_GUILocale";
			// tk_long is a 32-bit signed integer, which matches read_long and write_long below.
			x[4].type = orb.get_primitive_tc(TCKind.tk_long);
			x[5] = new StructMember();
			x[5].name = "bCheckLockOnly";
			x[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc(id(), "CoLockInfo", x);
		}
		return typeCode_;
	}
	
	
	public static String id()
	{
		return _id;
	}
	
	
	public static CoLockInfo read(InputStream istream)
	{
		CoLockInfo value = new CoLockInfo();
		value. m_sClientID = istream.read_wstring();
		value. m_sUserName = istream.read_wstring();
		value. m_sHostName = istream.read_wstring();
		value. m_sIPAdress = istream.read_wstring();
		value. m_GUILocale = istream.read_long();
		value. bCheckLockOnly = istream.read_boolean();
		
		return value;
	}
	
	
	public static void write(OutputStream ostream, CoLockInfo value)
	{
		ostream.write_wstring(value. m_sClientID);
		ostream.write_wstring(value. m_sUserName);
		ostream.write_wstring(value. m_sHostName);
		ostream.write_wstring(value. m_sIPAdress);
		ostream.write_long(value. m_GUILocale);
		ostream.write_boolean(value. bCheckLockOnly);
	}
	
	
	public CoLockInfoHelper()
	{
	}
}
