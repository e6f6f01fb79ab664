/*
 * Converts Lane structs to and from CORBA streams and Any values. type() builds, once, a struct
 * TypeCode listing the twelve members with their IDL kinds. read and write walk the same members
 * in the same order, so the wire layout, the TypeCode and the Lane fields must change together.
 * insert writes the struct into the Any's output stream and reads it back under type(). extract
 * checks that the TypeCodes are equivalent first.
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

public final class LaneHelper
{
    /**
     * Cached struct TypeCode, null until type() first runs.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, Lane lane)
    {
        OutputStream os = any.create_output_stream();
        write(os, lane);
        // Reading the bytes back under type() leaves the Any tagged as a Lane.
        any.read_value(os.create_input_stream(), type());
    }

    public static Lane extract(Any any)
    {
        // A mismatching TypeCode raises BAD_OPERATION instead of decoding the bytes as a Lane.
        if(any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            // Twelve entries, one per Lane field, in the order read and write use.
            StructMember _members[] = new StructMember[12];
            _members[0] = new StructMember();
            _members[0].name = "Id";
            // tk_longlong pairs with Java long and read_longlong; the nine int members below use
            // tk_long, which pairs with Java int.
            _members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            _members[1] = new StructMember();
            _members[1].name = "modelId";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_longlong);
            _members[2] = new StructMember();
            _members[2].name = "typeNum";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[3] = new StructMember();
            _members[3].name = "startBorder";
            _members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[4] = new StructMember();
            _members[4].name = "endBorder";
            _members[4].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[5] = new StructMember();
            _members[5].name = "pen_width";
            _members[5].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[6] = new StructMember();
            _members[6].name = "pen_style";
            _members[6].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[7] = new StructMember();
            _members[7].name = "pen_color";
            _members[7].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[8] = new StructMember();
            _members[8].name = "brush_type";
            _members[8].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[9] = new StructMember();
            _members[9].name = "brush_color";
            _members[9].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[10] = new StructMember();
            _members[10].name = "brush_color2";
            _members[10].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[11] = new StructMember();
            _members[11].name = "isHorizontal";
            // tk_boolean pairs with read_boolean and write_boolean.
            _members[11].type = orb.get_primitive_tc(TCKind.tk_boolean);
            // The struct's repository ID comes from id(), and its name is the literal Lane.
            typeCode_ = orb.create_struct_tc(id(), "Lane", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Lane:1.0";
    }

    public static Lane read(InputStream is)
    {
        // Fields are read strictly in TypeCode order; the stream carries no field names, so a
        // different order would misalign every later value.
        Lane lane = new Lane();
        lane.Id = is.read_longlong();
        lane.modelId = is.read_longlong();
        lane.typeNum = is.read_long();
        lane.startBorder = is.read_long();
        lane.endBorder = is.read_long();
        lane.pen_width = is.read_long();
        lane.pen_style = is.read_long();
        lane.pen_color = is.read_long();
        lane.brush_type = is.read_long();
        lane.brush_color = is.read_long();
        lane.brush_color2 = is.read_long();
        lane.isHorizontal = is.read_boolean();
        return lane;
    }

    public static void write(OutputStream os, Lane lane)
    {
        // Writes in the order read expects: two long long values, nine long values, then a
        // boolean.
        os.write_longlong(lane.Id);
        os.write_longlong(lane.modelId);
        os.write_long(lane.typeNum);
        os.write_long(lane.startBorder);
        os.write_long(lane.endBorder);
        os.write_long(lane.pen_width);
        os.write_long(lane.pen_style);
        os.write_long(lane.pen_color);
        os.write_long(lane.brush_type);
        os.write_long(lane.brush_color);
        os.write_long(lane.brush_color2);
        os.write_boolean(lane.isHorizontal);
    }
}
