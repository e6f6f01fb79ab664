/*
 * Marshals SSearchOptions to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write handle the members in one fixed order: m_GroupID through VSOIDHelper,
 * the boolean as a primitive, then m_TextOptions through STextMatchOptionsHelper. insert and
 * extract are built on these methods and type.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SSearchOptionsHelper {
    /**
     * Struct TypeCode created on the first type() call and cached after that.
     */
    private static TypeCode typeCode_;


    public SSearchOptionsHelper() {
    }
    
    /**
     * Writes the value to a scratch stream, then loads the Any from that stream with this struct's
     * TypeCode.
     */
    public static void insert( Any a, SSearchOptions that ) {
        OutputStream out = a.create_output_stream();
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static SSearchOptions extract( Any a ) {
        // Decodes only when the Any's TypeCode is equivalent. Otherwise it throws BAD_OPERATION.
        if( a.type().equivalent( type() ) ) {
            return read( a.create_input_stream() );
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if( typeCode_ == null ) {
            ORB orb = ORB.init();
            StructMember[] s = new StructMember[3];
            s[0] = new StructMember();
            s[0].name = "m_GroupID";
            s[0].type = VSOIDHelper.type();
            s[1] = new StructMember();
            s[1].name = "m_bIncludeSubGroups";
            // The flag is a primitive member, so its TypeCode comes from the ORB and not from a
            // helper.
            s[1].type = orb.get_primitive_tc( TCKind.tk_boolean );
            s[2] = new StructMember();
            s[2].name = "m_TextOptions";
            s[2].type = STextMatchOptionsHelper.type();

            typeCode_ = orb.create_struct_tc( id(), "SSearchOptions", s );
        }
        return typeCode_;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:queryexecution/SSearchOptions:1.0";


    /**
     * Reads in the same member order as the TypeCode and write. The boolean is read directly from
     * the stream between the two helper calls.
     */
    public static SSearchOptions read( InputStream istream ) {
        SSearchOptions value = null;
        value = new SSearchOptions();
        value.m_GroupID = VSOIDHelper.read( istream );
        value.m_bIncludeSubGroups = istream.read_boolean();
        value.m_TextOptions = STextMatchOptionsHelper.read( istream );

        return value;
    }

    /**
     * The order must mirror read. value is dereferenced directly, so it must be non-null.
     */
    public static void write( OutputStream ostream, SSearchOptions value ) {
        VSOIDHelper.write( ostream, value.m_GroupID );
        ostream.write_boolean( value.m_bIncludeSubGroups );
        STextMatchOptionsHelper.write( ostream, value.m_TextOptions );
    }

}
