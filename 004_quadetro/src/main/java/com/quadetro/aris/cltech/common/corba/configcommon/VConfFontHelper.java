/*
 * Marshals VConfFont structs for CORBA. write sends the GUID and then the style list, and read
 * builds a new VConfFont in that same order. type() builds a two-member struct TypeCode on its
 * first call and caches it. insert and extract use that TypeCode to place a value in an Any or
 * take it out.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class VConfFontHelper
{
    private static TypeCode typeCode_ = null;



    public static void insert( Any any, VConfFont that )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, that );
        any.read_value( out.create_input_stream(), type() );
    }



    public static VConfFont extract( Any any )
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else
        // raises BAD_OPERATION.
        if ( any.type().equivalent( type() ) )
            return read( any.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }



    public static TypeCode type()
    {
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();

            // Member order must match read and write, with the GUID first and the style list
            // second.
            StructMember[] members = new StructMember[2];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Guid";
            members[0].type = VGUIDHelper.type();

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_Styles";
            members[1].type = ConfFontStyleList_tHelper.type();
            
            typeCode_ = orb.create_struct_tc( id(), "VConfFont", members );
        }
        return typeCode_;
    }



    public static String id()
    {
        return "IDL:configcommon/VConfFont:1.0";
    }



    public static VConfFont read( org.omg.CORBA.portable.InputStream in )
    {
        VConfFont val = new VConfFont();
        val.m_Guid = VGUIDHelper.read( in );
        val.m_Styles = ConfFontStyleList_tHelper.read( in );
        return val;
    }



    public static void write( org.omg.CORBA.portable.OutputStream out, VConfFont that )
    {
        VGUIDHelper.write( out, that.m_Guid );
        ConfFontStyleList_tHelper.write( out, that.m_Styles );
    }
}
