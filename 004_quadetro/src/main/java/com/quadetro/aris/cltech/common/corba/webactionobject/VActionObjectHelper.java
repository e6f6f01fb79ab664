/*
 * Provides the CORBA support for VActionObject values. It inserts values into and extracts them
 * from an Any, builds the value-type TypeCode, and reads or writes values through CORBA 2.3
 * streams keyed by the repository id. The TypeCode is built once and cached in a static field. Its
 * member list names m_ID, m_shActionType and m_iItemKind in the same order in which VActionObject
 * streams them.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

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

public final class VActionObjectHelper
{
  	/**
  	 * Stays null until type() first runs; later calls return the same instance.
  	 */
  	private static TypeCode typeCode_;
  
  	public static void insert(Any any, VActionObject value)
  	{
    		any.insert_Value(value, type());
  	}
  	
  	public static VActionObject extract(Any any)
  	{
    		if (any.type().equivalent(type()))
    		{
    			// Extraction succeeds only when the Any holds null or a VActionObject; any other
    			// value, like a non-equivalent TypeCode, raises BAD_OPERATION.
    			Serializable result = any.extract_Value();

			if ((result == null) || (result instanceof VActionObject))
			{
				return (VActionObject)result;
			}
			else
			{
				throw new BAD_OPERATION();
			}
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
			ORB orb;
      		
			orb = ORB.init();
      		
			ValueMember[] members;
			
			// The member count, names and types must stay in step with VActionObject._read and
			// _write.
			members = new ValueMember[3];
			
			members[0] = new ValueMember();
			
			members[0].name = "m_ID";
			members[0].type = VActionObjectIdHelper.type();
			members[0].access = PUBLIC_MEMBER.value;
			
			members[1] = new ValueMember();
			
			members[1].name = "m_shActionType";
			members[1].type = orb.get_primitive_tc(TCKind.tk_short);
			members[1].access = PUBLIC_MEMBER.value;
			
			members[2] = new ValueMember();
			
			members[2].name = "m_iItemKind";
			members[2].type = orb.get_primitive_tc(TCKind.tk_long);
			members[2].access = PUBLIC_MEMBER.value;
      		
			// Modifier 0 is VM_NONE, meaning neither custom nor abstract, and the null concrete
			// base means the value type has no base value type.
			typeCode_ = orb.create_value_tc(VActionObjectHelper.id(), "VActionObject", (short) 0, null, members);
      		}
      
      		return typeCode_;
  	}
	  
  	public static String id()
  	{
    		return "IDL:webactionobject/VActionObject:1.0";
  	}
  	 
  	public static VActionObject read(InputStream in)
  	{
    		// Value types are read only through the CORBA 2.3 stream subtype, so a plain stream is
    		// rejected with BAD_PARAM before any data is consumed.
    		if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
    		{
    			throw new BAD_PARAM();
    		}
      
    		// The repository id tells the stream which value type to expect, and the result is
    		// cast to VActionObject.
    		return (VActionObject)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  	}
  	
  	public static void write(OutputStream out, VActionObject value)
  	{
    		// Writing has the same CORBA 2.3 requirement as read, and the value is written under
    		// this type's repository id.
    		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
    		{
    			throw new BAD_PARAM();
    		}
      
    		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value, id());
  	}
}
