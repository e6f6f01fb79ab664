/*
 * Marshals VUserInfo to and from CORBA streams and Any values, and describes it to the ORB as a
 * struct TypeCode. write and read handle the fields in a fixed order: the name as a wide string,
 * then the id through VSOIDHelper. insert and extract reuse them by sending the value through a
 * stream created from the Any.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VUserInfoHelper
{
    /**
     * Cached struct TypeCode, built on the first call to type() and returned on every later call.
     */
    private static TypeCode typeCode_;

    public static void insert (final Any any, final VUserInfo that)
    {
        final OutputStream out = any.create_output_stream ();
        write (out, that);
        // The written bytes are read back into the Any together with this struct's TypeCode, so
        // the Any holds both the value and its type.
        any.read_value (out.create_input_stream (), type ());
    }
    public static VUserInfo extract (final Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is read; any other content
        // raises BAD_OPERATION.
        if (any.type ().equivalent (type ()))
            return read (any.create_input_stream ());
        throw new BAD_OPERATION ();
    }

    //
    // Get the corresponding TypeCode object for this IDL type.
    //
    public static TypeCode type ()
    {
        if (typeCode_ == null)
        {
            final ORB orb = ORB.init ();
            // The member names and their order here must match the field order that read and write
            // use on the stream.
            final StructMember[] members = new StructMember [2];

            members [0] = new StructMember ();
            members [0].name = "m_Name";
            members [0].type = orb.get_primitive_tc (TCKind.tk_wstring);

            members [1] = new StructMember ();
            members [1].name = "m_Id";
            members [1].type = VSOIDHelper.type ();
            typeCode_ = orb.create_struct_tc (VUserInfoHelper.id (), "VUserInfo", members);
        }
        return typeCode_;
    }

    //
    // Get the repository identifier ID for this IDL type.
    //
    public static String id ()
    {
        return "IDL:aris/VUserInfo:1.0";
    } // id

    public static VUserInfo read (final InputStream in)
    {
        final VUserInfo that = new VUserInfo ();
        // Fields are read in the same order write emits them, name first, then id; swapping them
        // would misread every value.
        that.m_Name = in.read_wstring ();
        that.m_Id = VSOIDHelper.read (in);
        return that;
    }

    public static void write (final OutputStream out, final VUserInfo that)
    {
        out.write_wstring (that.m_Name);
        VSOIDHelper.write (out, that.m_Id);
    }

}
