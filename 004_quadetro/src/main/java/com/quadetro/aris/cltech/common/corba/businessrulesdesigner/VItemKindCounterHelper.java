/*
 * Marshals VItemKindCounter to and from CORBA streams and Any values and describes it with a
 * struct type code. The write method sends mItemKind and then mCounter as IDL longs, and read
 * expects them in that same order. The insert and extract methods route through write and read and
 * tag the Any with type().
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.TypeCode;

public final class VItemKindCounterHelper
{
    /**
     * Built on the first call to type() and reused by later calls.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VItemKindCounter that)
    {
        // Writes the struct to a scratch stream, then loads the Any from that stream together with
        // its type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        VItemKindCounterHelper.write(out, that);
        any.read_value(out.create_input_stream(), VItemKindCounterHelper.type());
    }

    public static VItemKindCounter extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose type code is equivalent to this struct's is read. Any other type
        // raises BAD_OPERATION.
        if (any.type().equivalent(VItemKindCounterHelper.type()))
        {
            return VItemKindCounterHelper.read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "mItemKind";
            // tk_long is a 32-bit IDL type, which matches the Java int fields. The member order
            // here must match the field order used by read and write.
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "mCounter";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = orb.create_struct_tc(VItemKindCounterHelper.id(), "VItemKindCounter", members);
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:businessrulesdesigner/VItemKindCounter:1.0";
    }

    public static VItemKindCounter read(org.omg.CORBA.portable.InputStream input)
    {
        VItemKindCounter result = new VItemKindCounter();
        // Fields are read in the order write emits them, and swapping the order would exchange the
        // two values.
        result.mItemKind = input.read_long();
        result.mCounter = input.read_long();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, VItemKindCounter that)
    {
        output.write_long(that.mItemKind);
        output.write_long(that.mCounter);
    }
}
