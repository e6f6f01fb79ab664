/*
 * Writes and reads AModelParams to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode under the id from id(). write and read go field by field in the same order:
 * layoutParams, then flags as a 32-bit long, then modelSettings. type() lists the members in that
 * order too, so all three must change together.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class AModelParamsHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * The value is written to a stream taken from the Any, then loaded back into the Any together
     * with type(), so the Any carries both the data and its type.
     */
    public static void insert (final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams t) {
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, t);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams extract (final org.omg.CORBA.Any any)
    {
        // An Any whose type is not equivalent to this struct's TypeCode is rejected with
        // BAD_OPERATION instead of being read.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type () {
        if (typeCode_ == null) {
            final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "layoutParams";
            members[0].type = com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.type();

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "flags";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "modelSettings";
            members[2].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "AModelParams", members);
        }
        return typeCode_;
    }  
    
    public static String id () { return "IDL:webreportbase/AModelParams:1.0"; }

    public static com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams read (final org.omg.CORBA.portable.InputStream in)
    {
        final com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams t = new com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams();
        
        t.layoutParams = com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.read(in);
        // Read in the same position where write emits it; reading out of order would shift every
        // later field.
        t.flags = in.read_long();
        t.modelSettings = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.read(in);

        return t;
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams t) {
        com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.write(out, t.layoutParams);
        out.write_long(t.flags);
        com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.write(out, t.modelSettings);
    }
}
