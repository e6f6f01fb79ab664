/*
 * Marshals the two-member Position struct, x then y, each as a 32-bit IDL long, and wraps it in or
 * takes it out of an Any. The type code is built once and cached. PointsHelper uses this type code
 * and read and write for every sequence element, so a change here changes the layout of every
 * point list.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PositionHelper
{

    /**
     * Stays null until type() first runs, then holds the cached struct type code.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, Position position)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, position);
        // Loads the freshly written bytes back into the Any with the Position type code.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Position extract(Any any)
    {
        // A mismatched type code raises BAD_OPERATION instead of reading two integers from foreign
        // data.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "x";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "y";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            // The member order x, y has to match read and write.
            typeCode_ = orb.create_struct_tc(id(), "Position", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Position:1.0";
    }

    public static Position read(InputStream inputstream)
    {
        Position position = new Position();
        // Position (3, -4) is written as two 4-byte integers, 3 then -4, and read back in that
        // order.
        position.x = inputstream.read_long();
        position.y = inputstream.read_long();
        return position;
    }

    public static void write(OutputStream outputstream, Position position)
    {
        outputstream.write_long(position.x);
        // position must be non-null, because its fields are read directly.
        outputstream.write_long(position.y);
    }
}
