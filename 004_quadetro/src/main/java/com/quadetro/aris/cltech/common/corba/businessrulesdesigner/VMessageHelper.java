/*
 * Serializes VMessage over CORBA streams and wraps it in Any values. write and read move the level
 * as a CORBA long, the text as a wide string and the hidden flag as a boolean, in that fixed
 * order. type() describes the same three members, in the same order, as a struct TypeCode. insert
 * and extract use that TypeCode to tag and check Any contents.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMessageHelper
{
    /**
     * Created lazily by type() and kept for later calls.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, VMessage value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMessage extract(Any any)
    {
        // An Any holding any other type is refused with BAD_OPERATION before its stream is
        // touched.
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
        {
            InputStream in = any.create_input_stream();
            VMessage value = read(in);
            return value;
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "mMessageLevel";
            // tk_long is the 32-bit CORBA long, matching the Java int field and the
            // read_long/write_long calls below.
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "mMessage";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "mHidden";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VMessage", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:businessrulesdesigner/VMessage:1.0";
    }

    public static VMessage read(InputStream in)
    {
        VMessage value = new VMessage();
        value.mMessageLevel = in.read_long();
        value.mMessage = in.read_wstring();
        value.mHidden = in.read_boolean();
        return value;
    }

    public static void write(OutputStream out, VMessage value)
    {
        out.write_long(value.mMessageLevel);
        out.write_wstring(value.mMessage);
        out.write_boolean(value.mHidden);
    }
}
