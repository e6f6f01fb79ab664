/*
 * Static CORBA helper for VBOTarget. It inserts the value into an Any and extracts it again,
 * builds the value's TypeCode once, and reads and writes it on CORBA 2.3 streams by repository id.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOTargetHelper
{

	public static void insert( Any a, VBOTarget that )
	{
		a.insert_Value(that, type());
	}
	
	public static VBOTarget extract( Any a )
	{
		// Extraction requires an equivalent type code; a null value is accepted, and any other
		// mismatch throws BAD_OPERATION.
		if( a.type().equivalent(type()) ) 
		{
			Serializable tmp = a.extract_Value(); 
			if( tmp == null || tmp instanceof VBOTarget )
			{
				return (VBOTarget)tmp;
			}
		}
			
		throw new BAD_OPERATION();
	}
	
	/**
	 * Built on the first call to type() and then reused.
	 */
	private static TypeCode typeCode_ = null;

	public static TypeCode type()
	{
		if( typeCode_ == null )
		{
			ORB orb = ORB.init();
			
			short mod = 0;  
				  
			ValueMember members[] = new ValueMember[1];   
				  
			members[0] = new ValueMember();
			members[0].name = "m_DBSessionId";
			members[0].type = DbSessionIdHelper.type();
			members[0].access = PUBLIC_MEMBER.value;  
		 
			// The null concrete base means the type code declares no base value type, with
			// m_DBSessionId as its only public member.
			typeCode_ = orb.create_value_tc(id(),"VBOTarget",mod, null, members );
		}
		
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:bomerge/VBOTarget:1.0";
	}

	public static VBOTarget read( InputStream istream )
	{
		// Value types can only be marshalled on CORBA 2.3 streams, so a plain portable stream is
		// rejected with BAD_PARAM.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) 
		{
			throw new BAD_PARAM();
		}
			
		return (VBOTarget)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}
	
	public static void write( OutputStream ostream, VBOTarget value )
	{
		// The same 2.3 stream requirement applies when writing.
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) 
		{
			throw new BAD_PARAM();
		}
			
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());			
	}
	
}
