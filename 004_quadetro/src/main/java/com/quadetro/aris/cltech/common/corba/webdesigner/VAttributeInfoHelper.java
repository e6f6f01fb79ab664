/*
 * Supplies the CORBA support for VAttributeInfo values: Any insertion and extraction, a cached
 * value TypeCode, and stream reading and writing by repository id. type() builds the TypeCode on
 * its first call and reuses it afterwards.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VAttributeInfoHelper
{
	
	private static TypeCode typeCode_;
	
	public static void insert (Any a, VAttributeInfo that)
	{
		a.insert_Value((Serializable)that, type());
	}
	
	public static VAttributeInfo extract(Any a)
	{
		// Extraction fails with BAD_OPERATION unless the Any's type is equivalent to this
		// TypeCode; a null value is returned as null.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		
		Serializable val= a.extract_Value();
		if(val==null)
			return null;
		else
		if (val instanceof VAttributeInfo)
			return (VAttributeInfo)val;
		else
			throw new BAD_OPERATION();
	}
	
	public static TypeCode type()
	{
		if( typeCode_==null)
		{
	    	ORB orb= ORB.init();
			// The two members follow the order VAttributeInfo's _read and _write use: a long for
			// m_attrTypeNum, then a wide string for m_value.
			ValueMember[] members = new ValueMember[2];
			
			{// own members
				members[0]= new ValueMember();
				members[0].name="m_attrTypeNum";
				members[0].type=orb.get_primitive_tc(TCKind.tk_long); 
				members[0].access=PUBLIC_MEMBER.value;
				members[1]= new ValueMember();
				members[1].name="m_value";
				members[1].type=orb.get_primitive_tc(TCKind.tk_wstring); 
				members[1].access=PUBLIC_MEMBER.value;
			}
		
			// A modifier of 0 and a null concrete base give a value type that derives from no
			// other value.
			typeCode_ = 
				orb.create_value_tc(
					VAttributeInfoHelper.id(),
					"VAttributeInfo",
					(short) 0,
					null,
					members);
		}
		return typeCode_;
	}
	
	public static String id(){
		return "IDL:webdesigner/VAttributeInfo:1.0";
	}
	
	public static VAttributeInfo read(InputStream istream)
	{
		// Only CORBA 2.3 streams can read a value by repository id; any other stream gets
		// BAD_PARAM.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
		{throw new BAD_PARAM();}
		return (VAttributeInfo)
			((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(
				VAttributeInfoHelper.id());		
	}
	public static void write(OutputStream ostream,VAttributeInfo value)
	{
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			{throw new BAD_PARAM();}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(
			(java.io.Serializable)value,
			VAttributeInfoHelper.id());		
	}
}
