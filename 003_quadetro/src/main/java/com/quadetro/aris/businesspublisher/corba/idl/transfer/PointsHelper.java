/*
 * Marshals an unbounded sequence of Position values, aliased under its own repository id, to and
 * from CORBA streams and Any values. write sends the element count and then each element through
 * PositionHelper, and read takes them back in that same order, so the two must stay in step.
 * insert and extract go through these two methods and tag or check the Any with the alias type
 * code that type() builds on first use.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PointsHelper
{

    /**
     * Null until type() first runs, then reused by every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, Position positions[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, positions);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Position[] extract(Any any)
    {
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
            // A bound of 0 makes the sequence unbounded, and the alias gives it the id that id()
            // returns.
            typeCode_ = orb.create_alias_tc(id(), "Points", orb.create_sequence_tc(0, PositionHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Points:1.0";
    }

    public static Position[] read(InputStream inputstream)
    {
        Position positions[];
        // The count comes before the elements, so two points arrive as 2, x0, y0, x1, y1.
        int length = inputstream.read_ulong();
        positions = new Position[length];
        for(int i = 0; i < length; i++)
            positions[i] = PositionHelper.read(inputstream);

        return positions;
    }

    public static void write(OutputStream outputstream, Position positions[])
    {
        int length = positions.length;
        // The positions array must be non-null, because its length is read here.
        outputstream.write_ulong(length);
        for(int i = 0; i < length; i++)
            PositionHelper.write(outputstream, positions[i]);

    }
}
