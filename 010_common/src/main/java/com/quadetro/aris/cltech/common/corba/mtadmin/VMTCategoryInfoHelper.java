/*
 * Marshals the VMTCategoryInfo struct to and from CORBA streams and Any values. write emits the
 * fields as the localized-data list, then the GUID, then a long, and read consumes them in that
 * same order. type lazily builds a struct type code whose members follow that same order. insert
 * and extract use that type code to store values in, and check values from, an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VMTCategoryInfoHelper
{
    /**
     * Built by type() on first use and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert ( Any a, VMTCategoryInfo s )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, s );
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        // Round-trips the struct through a stream so that the Any holds the encoded value together
        // with this struct's type code.
        a.read_value( in, type() );
    }

    public static VMTCategoryInfo extract ( Any from )
    {
        // Throws BAD_OPERATION unless the Any carries an equivalent type.
        if ( from.type().equivalent( type() ) )
            return read( from.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type ()
    {
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();
            // The member order must match read and write, or decoders that work from the type code
            // would misread the stream.
            typeCode_ = orb.create_struct_tc( id(), "VMTCategoryInfo",
                    new org.omg.CORBA.StructMember[]
                            {
                                    new org.omg.CORBA.StructMember( "m_NameAndDescription", VMTLocalizedDataList_tHelper.type(), null ),
                                    new org.omg.CORBA.StructMember( "m_Guid", VGUIDHelper.type(), null ),
                                    new org.omg.CORBA.StructMember( "m_lPatternType", orb.get_primitive_tc( TCKind.tk_long ), null )
                            } );
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:mtadmin/VMTCategoryInfo:1.0";
    }

    public static VMTCategoryInfo read ( org.omg.CORBA.portable.InputStream in )
    {
        VMTCategoryInfo s = new VMTCategoryInfo();
        // Fields are read in exactly the order that write emits them; changing either side alone
        // corrupts decoding.
        s.m_NameAndDescription = VMTLocalizedDataList_tHelper.read( in );
        s.m_Guid = VGUIDHelper.read( in );
        s.m_lPatternType = in.read_long();
        return s;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream out, VMTCategoryInfo s )
    {
        VMTLocalizedDataList_tHelper.write( out, s.m_NameAndDescription );
        VGUIDHelper.write( out, s.m_Guid );
        // The int is written as an IDL long, a 32-bit value, which matches read_long in read.
        out.write_long( s.m_lPatternType );
    }

}
