/*
 * Moves VErrorMessages structs to and from CORBA streams and Any values. write and read handle the
 * two fields in a fixed order: a 32-bit long, then a wide string. type() describes that same
 * layout as a struct TypeCode, which insert and extract use to tag an Any or to check one. The
 * TypeCode is built on first use and then kept in a static field for every later call.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VErrorMessagesHelper
{
    /**
     * Writes the struct into a stream created by the Any itself. It then loads those bytes back
     * into the Any together with type(), so the Any ends up holding both the value and its
     * TypeCode.
     */
    public static void insert(Any a, VErrorMessages that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VErrorMessages extract(Any a)
    {
        // The check uses TypeCode equivalence, not identity. An Any of any other type raises
        // BAD_OPERATION before a single byte is read.
        if(!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The member order here must match the order read and write use; if the two differ,
            // the TypeCode describes a layout other than the bytes on the wire.
            StructMember amember[] = new StructMember[2];
            int j = 0;
            amember[j] = new StructMember();
            amember[j].name = "m_nErrorLevel";
            amember[j].type = orb.get_primitive_tc(TCKind.tk_long);
            j++;

            amember[j] = new StructMember();
            amember[j].name = "m_sErrorMessage";
            amember[j].type = orb.get_primitive_tc(TCKind.tk_wstring);
            j++;

            typeCode_ = orb.create_struct_tc(id(), "VErrorMessages", amember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:contentfiltering/VErrorMessages:1.0";
    }

    /**
     * Fields are read in declaration order, and each read advances the stream, so the long must
     * come before the wide string.
     */
    public static VErrorMessages read(InputStream istream)
    {
        VErrorMessages result = new VErrorMessages();
        result.m_nErrorLevel = istream.read_long();
        result.m_sErrorMessage = istream.read_wstring();
        return result;
    }

    public static void write(OutputStream ostream, VErrorMessages value)
    {
        ostream.write_long(value.m_nErrorLevel);
        ostream.write_wstring(value.m_sErrorMessage);
    }
}
