/*
 * Writes and reads ARectangle as four 32-bit CORBA longs and describes it with a struct TypeCode
 * under the id from id(). read and write use the order x, y, width, height, which matches the
 * member order in type(), so changing one of the three means changing all of them.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ARectangleHelper
{
    /**
     * Set by the first call to type() and returned unchanged by later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle t) {
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, t);
        // Loads the just-written bytes back into the Any along with type(), so the Any holds the
        // value and its type together.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle extract (final org.omg.CORBA.Any any)
    {
        // An Any of any other type raises BAD_OPERATION rather than being read.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type () {
        if (typeCode_ == null) {
            final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "x";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "y";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "width";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "height";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = orb.create_struct_tc(id(), "ARectangle", members);
        }
        return typeCode_;
    }  
    
    public static String id () { return "IDL:webreportbase/ARectangle:1.0"; }

    public static com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle read (final org.omg.CORBA.portable.InputStream in)
    {
        final com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle t = new com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle();
        
        // For a rectangle written as x=5, y=7, width=100, height=40, these four reads return 5, 7,
        // 100 and 40 in that order.
        t.x = in.read_long();
        t.y = in.read_long();
        t.width = in.read_long();
        t.height = in.read_long();

        return t;
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle t) {
        out.write_long(t.x);
        out.write_long(t.y);
        out.write_long(t.width);
        out.write_long(t.height);
    }
}
