/*
 * Marshals the SCOptions struct, whose only field is m_GroupOID, to and from CORBA streams and Any
 * values. It also describes the struct with a TypeCode that is built once and cached. insert and
 * extract go through write and read, so every path shares one wire layout.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SCOptionsHelper
{
    private static TypeCode _type = null;

    public static void insert( Any self, SCOptions value )
    {
        OutputStream out = self.create_output_stream();
        write( out, value );
        // Writing first and then reading back into the Any stores the value together with the
        // struct TypeCode, so a later extract can check it.
        self.read_value( out.create_input_stream(), type() );
    }

    public static SCOptions extract( Any self )
    {
        // Only an Any whose TypeCode is equivalent to this struct is read; any other Any raises
        // BAD_OPERATION.
        if( self.type().equivalent( type() ) )
        {
            return read( self.create_input_stream() );
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if( _type == null )
        {
            ORB orb = ORB.init();
            // There is one member, typed with the scimport VSOID alias, and it must match what
            // read and write put on the stream.
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "m_GroupOID";
            members[0].type = VSOIDHelper.type();
            _type = orb.create_struct_tc( id(), "SCOptions", members );
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:scimport/SCOptions:1.0";
    }

    public static SCOptions read( InputStream in )
    {
        SCOptions tmp = new SCOptions();
        tmp.m_GroupOID = VSOIDHelper.read( in );
        return tmp;
    }

    public static void write( OutputStream out, SCOptions value )
    {
        VSOIDHelper.write( out, value.m_GroupOID );
    }
}
