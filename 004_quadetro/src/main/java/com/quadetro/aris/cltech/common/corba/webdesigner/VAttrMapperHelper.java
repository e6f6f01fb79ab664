/*
 * Supplies the CORBA support for VAttrMapper values. It inserts them into and extracts them from
 * an Any, builds the value TypeCode, and reads or writes them on a stream by repository id. The
 * TypeCode is built once on first use and cached, and insert and extract both depend on it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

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

public final class VAttrMapperHelper
{
	
	private static TypeCode typeCode_;
	
	public static void insert (Any a, VAttrMapper that)
	{
		a.insert_Value((Serializable)that, type());
	}
	
	public static VAttrMapper extract(Any a)
	{
		// An Any holding a non-equivalent type is refused with BAD_OPERATION before its value is
		// touched.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		
		Serializable val= a.extract_Value();
		if(val==null)
			return null;
		else
		if (val instanceof VAttrMapper)
			return (VAttrMapper)val;
		else
			throw new BAD_OPERATION();
	}
	
	public static TypeCode type()
	{
		// Built lazily, so ORB.init and the member helpers' type() calls run only while the cache
		// is still null.
		if( typeCode_==null)
		{
	    	ORB orb= ORB.init();
			ValueMember[] members = new ValueMember[3];
			
			{// own members
				// Members follow marshalling order: a long, then the VNodeId and
				// VAttrDefActionObject value types taken from their own helpers.
				members[0]= new ValueMember();
				members[0].name="m_iTypeNum";
				members[0].type=orb.get_primitive_tc(TCKind.tk_long); 
				members[0].access=PUBLIC_MEMBER.value;
				members[1]= new ValueMember();
				members[1].name="m_language";
				members[1].type=VNodeIdHelper.type(); 
				members[1].access=PUBLIC_MEMBER.value;
				members[2]= new ValueMember();
				members[2].name="m_oAttrDef";
				members[2].type=VAttrDefActionObjectHelper.type(); 
				members[2].access=PUBLIC_MEMBER.value;
			}
		
			// A modifier of 0 with a null concrete base describes a plain value type that derives
			// from no other value.
			typeCode_ = 
				orb.create_value_tc(
					VAttrMapperHelper.id(),
					"VAttrMapper",
					(short) 0,
					null,
					members);
		}
		return typeCode_;
	}
	
	public static String id(){
		return "IDL:webdesigner/VAttrMapper:1.0";
	}
	
	public static VAttrMapper read(InputStream istream)
	{
		// Reading a value by repository id needs the CORBA 2.3 stream API, so any other stream is
		// refused with BAD_PARAM.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
		{throw new BAD_PARAM();}
		return (VAttrMapper)
			((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(
				VAttrMapperHelper.id());		
	}
	public static void write(OutputStream ostream,VAttrMapper value)
	{
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			{throw new BAD_PARAM();}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(
			(java.io.Serializable)value,
			VAttrMapperHelper.id());		
	}
}
