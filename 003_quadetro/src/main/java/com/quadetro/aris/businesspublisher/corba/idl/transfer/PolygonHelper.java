/*
 * Converts Polygon structs to and from the CORBA wire form and Any values. write sends three
 * 64-bit values, zOrder, the vertex sequence through PointsHelper, six 32-bit pen and brush values
 * and one boolean. read consumes them in that order into a new Polygon. type() declares twelve
 * members in the same order, and extract checks the Any against it before reading, so changing a
 * field's position means changing all three methods together.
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

public final class PolygonHelper
{

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, Polygon polygon)
    {
        // The struct is serialised into a stream obtained from the Any, and the Any then loads
        // those bytes along with the struct type code.
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, polygon);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Polygon extract(Any any)
    {
        // An Any holding a Polygon2 fails this check, because its id and member count differ, and
        // so raises BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The singleton ORB from the no-argument init serves only to build type codes here.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[12];
            members[0] = new StructMember();
            members[0].name = "Id";
            // long long members match the Java long fields, and IDL long members match the Java
            // int fields.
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
            // The nested Points alias keeps the vertex member tied to PointsHelper's repository
            // id.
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
            // The member order above has to match the wire order used by read and write.
            typeCode_ = orb.create_struct_tc(id(), "Polygon", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Polygon:1.0";
    }

    public static Polygon read(InputStream inputstream)
    {
        Polygon polygon = new Polygon();
        // The fields are consumed strictly in write's order, and each read continues where the
        // previous one stopped.
        polygon.Id = inputstream.read_longlong();
        polygon.modelId = inputstream.read_longlong();
        polygon.unionId = inputstream.read_longlong();
        polygon.zOrder = inputstream.read_long();
        // Reads a count and then that many positions; a polygon with 2 vertices uses 4 + 2 × 8 =
        // 20 bytes here, before padding.
        polygon.data = PointsHelper.read(inputstream);
        polygon.pen_width = inputstream.read_long();
        polygon.pen_style = inputstream.read_long();
        polygon.pen_color = inputstream.read_long();
        polygon.brush_type = inputstream.read_long();
        polygon.brush_color = inputstream.read_long();
        polygon.brush_color2 = inputstream.read_long();
        // The fill flag is the final value, and nothing follows it for this type.
        polygon.isFilled = inputstream.read_boolean();
        return polygon;
    }

    public static void write(OutputStream outputstream, Polygon polygon)
    {
        outputstream.write_longlong(polygon.Id);
        outputstream.write_longlong(polygon.modelId);
        outputstream.write_longlong(polygon.unionId);
        outputstream.write_long(polygon.zOrder);
        // polygon.data must be non-null, because PointsHelper reads its length.
        PointsHelper.write(outputstream, polygon.data);
        outputstream.write_long(polygon.pen_width);
        outputstream.write_long(polygon.pen_style);
        outputstream.write_long(polygon.pen_color);
        outputstream.write_long(polygon.brush_type);
        outputstream.write_long(polygon.brush_color);
        outputstream.write_long(polygon.brush_color2);
        outputstream.write_boolean(polygon.isFilled);
    }
}
