/*
 * Marshals VFailedToDeleteConDefInfo as a CORBA struct and builds its type code. write and read
 * handle the node id first, through VNodeIdHelper, and then the message as a wide string. That
 * order must match the member order declared in type(). insert and extract carry the struct in an
 * Any tagged with that type code.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFailedToDeleteConDefInfoHelper
{
    private static TypeCode typeCode_;

    public static void insert( Any a, VFailedToDeleteConDefInfo that )
    {
	OutputStream out = a.create_output_stream();
	write( out, that );
	a.read_value( out.create_input_stream(), type());
    }

    public static VFailedToDeleteConDefInfo extract( Any a )
    {
	// An Any with a non-equivalent type code is rejected with BAD_OPERATION.
	if( a.type().equivalent( type()))
	    return read( a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built once and cached; member 0 is the node id and member 1 the wide-string message,
        // matching the read and write order.
        if( typeCode_ == null )
	{
	    ORB orb = ORB.init();
            StructMember[] _members0 = new StructMember[2];
            _members0[0] = new StructMember();
            _members0[0].name = "m_connectableDefID";
            _members0[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            _members0[1] = new StructMember();
            _members0[1].name = "m_message";
            _members0[1].type = orb.get_primitive_tc( TCKind.tk_wstring );
            typeCode_ = orb.create_struct_tc( id(), "VFailedToDeleteConDefInfo", _members0 );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/VFailedToDeleteConDefInfo:1.0";
    }

    public static VFailedToDeleteConDefInfo read( InputStream in )
    {
	VFailedToDeleteConDefInfo result = new VFailedToDeleteConDefInfo();
	result.m_connectableDefID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read( in );
	result.m_message = in.read_wstring();
	return result;
    }

    /**
     * A null struct throws NullPointerException at the first field access.
     */
    public static void write( OutputStream out, VFailedToDeleteConDefInfo that )
    {
	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write( out, that.m_connectableDefID );
	out.write_wstring( that.m_message );
    }

}
