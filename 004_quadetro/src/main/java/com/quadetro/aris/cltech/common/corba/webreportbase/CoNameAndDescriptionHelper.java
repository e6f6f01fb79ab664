/*
 * Marshals CoNameAndDescription to and from CORBA streams and Any values. write and read move the
 * two fields as wide strings, Name first, and a Holder or list helper can reuse them. type()
 * builds the struct TypeCode once and caches it; insert and extract depend on it to tag or check
 * an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoNameAndDescriptionHelper
{
    /**
     * Set on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, CoNameAndDescription value)
    {
        OutputStream out = any.create_output_stream();
        // The value is written to a scratch stream, then read back into the Any together with the
        // struct TypeCode, which sets both its content and its type.
        write(out, value); any.read_value(out.create_input_stream(), type());
    }

    public static CoNameAndDescription extract(Any any)
    {
        // Extraction works only when the Any's TypeCode is equivalent to this struct's; any other
        // type raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() gives the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();

            members[0].name = "Name";
            // Both members are declared as wstring, which must agree with the write_wstring and
            // read_wstring calls below.
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();

            members[1].name = "Description";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "CoNameAndDescription", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoNameAndDescription:1.0";
    }

    public static CoNameAndDescription read(InputStream _is)
    {
        CoNameAndDescription value = new CoNameAndDescription();
        // The fields are read in the same order write() emits them; changing one order without the
        // other would swap or corrupt the fields.
        value.Name = _is.read_wstring();
        value.Description = _is.read_wstring();
        return value;
    }

    public static void write(OutputStream _os, CoNameAndDescription value)
    {
        _os.write_wstring(value.Name);
        _os.write_wstring(value.Description);
    }

}
