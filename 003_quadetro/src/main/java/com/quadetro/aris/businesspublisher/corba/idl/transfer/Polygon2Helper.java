/*
 * Converts Polygon2 structs to and from the CORBA wire form and Any values. write sends the fields
 * in a fixed order: three 64-bit values, zOrder, the vertex sequence through PointsHelper, six
 * 32-bit pen and brush values, then two booleans. read takes exactly that order into a new object.
 * type() lists the same members in the same order, and extract relies on it by checking the Any's
 * type code before reading. Any reordering must be made in all three places together, or values
 * land in the wrong fields.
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

public final class Polygon2Helper
{

    /**
     * Null until type() first runs, then cached for later calls.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, Polygon2 polygon2)
    {
        // The struct is written into a scratch stream that the Any supplies, and those bytes are
        // then loaded back into the Any together with the struct type code.
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, polygon2);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Polygon2 extract(Any any)
    {
        // Uses structural equivalence, so an Any with a different type code, such as one holding a
        // Polygon, raises BAD_OPERATION instead of being misread.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The no-argument init returns the singleton ORB, which is enough for building type
            // codes.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[13];
            members[0] = new StructMember();
            members[0].name = "Id";
            // IDL long long maps to Java long and IDL long to Java int, matching the field types.
            members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[1] = new StructMember();
            members[1].name = "modelId";
            members[1].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[2] = new StructMember();
            members[2].name = "unionId";
            members[2].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[3] = new StructMember();
            members[3].name = "zOrder";
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "data";
            // Reuses the Points alias, so the nested member carries the same repository id that
            // PointsHelper uses.
            members[4].type = PointsHelper.type();
            members[5] = new StructMember();
            members[5].name = "pen_width";
            members[5].type = orb.get_primitive_tc(TCKind.tk_long);
            members[6] = new StructMember();
            members[6].name = "pen_style";
            members[6].type = orb.get_primitive_tc(TCKind.tk_long);
            members[7] = new StructMember();
            members[7].name = "pen_color";
            members[7].type = orb.get_primitive_tc(TCKind.tk_long);
            members[8] = new StructMember();
            members[8].name = "brush_type";
            members[8].type = orb.get_primitive_tc(TCKind.tk_long);
            members[9] = new StructMember();
            members[9].name = "brush_color";
            members[9].type = orb.get_primitive_tc(TCKind.tk_long);
            members[10] = new StructMember();
            members[10].name = "brush_color2";
            members[10].type = orb.get_primitive_tc(TCKind.tk_long);
            members[11] = new StructMember();
            members[11].name = "isFilled";
            members[11].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[12] = new StructMember();
            members[12].name = "hasSymbolEffect";
            members[12].type = orb.get_primitive_tc(TCKind.tk_boolean);
            // The members array order has to match read and write, since a struct type code
            // describes field order on the wire.
            typeCode_ = orb.create_struct_tc(id(), "Polygon2", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Polygon2:1.0";
    }

    public static Polygon2 read(InputStream inputstream)
    {
        Polygon2 polygon2 = new Polygon2();
        // Each read takes the value at the stream position where the previous read stopped, so
        // this order must mirror write exactly.
        polygon2.Id = inputstream.read_longlong();
        polygon2.modelId = inputstream.read_longlong();
        polygon2.unionId = inputstream.read_longlong();
        polygon2.zOrder = inputstream.read_long();
        // PointsHelper takes a count and then that many positions, so three vertices take 4 bytes
        // for the count plus 8 per vertex, 28 in all, before any alignment padding.
        polygon2.data = PointsHelper.read(inputstream);
        polygon2.pen_width = inputstream.read_long();
        polygon2.pen_style = inputstream.read_long();
        polygon2.pen_color = inputstream.read_long();
        polygon2.brush_type = inputstream.read_long();
        polygon2.brush_color = inputstream.read_long();
        polygon2.brush_color2 = inputstream.read_long();
        // The two booleans come last, each read as a single value.
        polygon2.isFilled = inputstream.read_boolean();
        polygon2.hasSymbolEffect = inputstream.read_boolean();
        return polygon2;
    }

    public static void write(OutputStream outputstream, Polygon2 polygon2)
    {
        outputstream.write_longlong(polygon2.Id);
        outputstream.write_longlong(polygon2.modelId);
        outputstream.write_longlong(polygon2.unionId);
        outputstream.write_long(polygon2.zOrder);
        // polygon2.data must be non-null, because PointsHelper reads its length.
        PointsHelper.write(outputstream, polygon2.data);
        outputstream.write_long(polygon2.pen_width);
        outputstream.write_long(polygon2.pen_style);
        outputstream.write_long(polygon2.pen_color);
        outputstream.write_long(polygon2.brush_type);
        outputstream.write_long(polygon2.brush_color);
        outputstream.write_long(polygon2.brush_color2);
        outputstream.write_boolean(polygon2.isFilled);
        outputstream.write_boolean(polygon2.hasSymbolEffect);
    }
}
