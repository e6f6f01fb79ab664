/*
 * Marshals VAgentClientInfo for CORBA. write puts the nested client info and then the password, as
 * a wide string, on a stream, and read takes them back in that same order. type() describes the
 * same two members as a struct TypeCode. insert and extract wrap these for an Any, and the holder
 * class relies on read, write and type.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VAgentClientInfoHelper
{

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_ = null;
    
	public static void insert(final Any any, final VAgentClientInfo that)
    {
		final OutputStream out = any.create_output_stream();
        write(out, that);
		// The Any reads back what was just written, so it ends up holding the value together with
		// this struct's TypeCode.
		any.read_value(out.create_input_stream(), type());
    }
	
	public static VAgentClientInfo extract(final Any any)
    {
   		// Only an Any whose type is equivalent to this struct is read; any other type ends in
   		// BAD_OPERATION.
   		if ( any.type().equivalent( type() ) )
   		{
   			return read(any.create_input_stream());
   		}
   		throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_ClientInfo";
            members[0].type = VClientInfoHelper.type();
            members[1] = new StructMember();
            members[1].name = "Password";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);            
            typeCode_ = orb.create_struct_tc(id(), "VAgentClientInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:adminagent/VAgentClientInfo:1.0";
    }    
        
    public static VAgentClientInfo read(final InputStream in)
    {
        
    	final VAgentClientInfo that = new VAgentClientInfo();

		that.m_ClientInfo = VClientInfoHelper.read(in);
        that.Password = in.read_wstring();
    	return that;
    }

    public static void write(final OutputStream out, final VAgentClientInfo that)
    {
    	VClientInfoHelper.write(out, that.m_ClientInfo);
        out.write_wstring(that.Password);
    }
}
