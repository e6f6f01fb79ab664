/*
 * Marshals Ellipse2 structs for CORBA. write emits the fifteen members in a fixed order, handing
 * roundness and aPosition to PositionHelper and size to DimensionHelper, and read consumes them in
 * the same order into a new object. type() assembles a matching struct TypeCode that nests the
 * Position and Dimension type codes, and caches it. insert and extract wrap write and read around
 * an Any, checking the type code on the way out.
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

public final class Ellipse2Helper
{
    /**
     * Cached struct TypeCode; null until type() first runs, then returned on every later call.
     */
    private static TypeCode typeCode_;

    public Ellipse2Helper ()
    {
    }

    public static void insert (Any any, com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 myEllipse2)
    {
        // Encodes into a stream created by the Any, then loads those bytes back into the Any with
        // this type code, which is what later lets extract recognise the contents.
        OutputStream targetStream = any.create_output_stream ();
        write (targetStream, myEllipse2);
        any.read_value (targetStream.create_input_stream(), type ());
    }

    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 extract (Any any)
    {
        // Rejects an Any whose type code is not equivalent to this struct's, for example one
        // carrying a plain Ellipse with its fourteen members and different repository id, by
        // throwing BAD_OPERATION.
        if (any.type ().equivalent (type ()))
        {
            InputStream wrapper = any.create_input_stream ();
            return read (wrapper);
        }
        else
        {
            throw new BAD_OPERATION ();
        }
    }

    public static TypeCode type ()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, which is enough to act as a
            // factory for type codes.
            ORB orb = ORB.init ();
            // Fifteen members: three longlongs, seven longs, two Positions, one Dimension and two
            // booleans. The index order is the wire order and must stay in step with read and
            // write.
            StructMember smv[] = new StructMember [15];
            smv[0] = new StructMember ();
            smv[0].name = "Id";
            smv[0].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[1] = new StructMember ();
            smv[1].name = "modelId";
            smv[1].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[2] = new StructMember ();
            smv[2].name = "unionId";
            smv[2].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[3] = new StructMember ();
            smv[3].name = "zOrder";
            smv[3].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[4] = new StructMember ();
            smv[4].name = "pen_width";
            smv[4].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[5] = new StructMember ();
            smv[5].name = "pen_style";
            smv[5].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[6] = new StructMember ();
            smv[6].name = "pen_color";
            smv[6].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[7] = new StructMember ();
            smv[7].name = "brush_type";
            smv[7].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[8] = new StructMember ();
            smv[8].name = "brush_color";
            smv[8].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[9] = new StructMember ();
            smv[9].name = "brush_color2";
            smv[9].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[10] = new StructMember ();
            smv[10].name = "roundness";
            // Nested member types come from the other helpers, so the first call here also
            // triggers DimensionHelper.type().
            smv[10].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type ();
            smv[11] = new StructMember ();
            smv[11].name = "aPosition";
            smv[11].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type ();
            smv[12] = new StructMember ();
            smv[12].name = "size";
            smv[12].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.type ();
            smv[13] = new StructMember ();
            smv[13].name = "isShaded";
            smv[13].type = orb.get_primitive_tc (TCKind.tk_boolean);
            smv[14] = new StructMember ();
            smv[14].name = "hasSymbolEffect";
            smv[14].type = orb.get_primitive_tc (TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc (id (), "Ellipse2", smv);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:transfer/Ellipse2:1.0";
    }


    /**
     * Each call consumes values in the order type() declares. Reordering one line would shift
     * every later field; for example, swapping zOrder and pen_width would silently exchange their
     * values rather than fail.
     */
    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 read (InputStream in)
    {
        com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 myEllipse2 = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 ();
        myEllipse2.Id = in.read_longlong ();
        myEllipse2.modelId = in.read_longlong ();
        myEllipse2.unionId = in.read_longlong ();
        myEllipse2.zOrder = in.read_long ();
        myEllipse2.pen_width = in.read_long ();
        myEllipse2.pen_style = in.read_long ();
        myEllipse2.pen_color = in.read_long ();
        myEllipse2.brush_type = in.read_long ();
        myEllipse2.brush_color = in.read_long ();
        myEllipse2.brush_color2 = in.read_long ();
        myEllipse2.roundness = PositionHelper.read (in);
        myEllipse2.aPosition = PositionHelper.read (in);
        myEllipse2.size = DimensionHelper.read (in);
        myEllipse2.isShaded = in.read_boolean ();
        myEllipse2.hasSymbolEffect = in.read_boolean ();
        return myEllipse2;
    }

    /**
     * that must be non-null, as must that.size, since DimensionHelper.write dereferences it. A
     * null fails with NullPointerException partway through, after earlier members have already
     * been written to out.
     */
    public static void write (OutputStream out, com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2 that)
    {
        out.write_longlong (that.Id);
        out.write_longlong (that.modelId);
        out.write_longlong (that.unionId);
        out.write_long (that.zOrder);
        out.write_long (that.pen_width);
        out.write_long (that.pen_style);
        out.write_long (that.pen_color);
        out.write_long (that.brush_type);
        out.write_long (that.brush_color);
        out.write_long (that.brush_color2);
        PositionHelper.write (out, that.roundness);
        PositionHelper.write (out, that.aPosition);
        DimensionHelper.write (out, that.size);
        // The two booleans come last, one octet each, after the nested size struct.
        out.write_boolean (that.isShaded);
        out.write_boolean (that.hasSymbolEffect);
    }

}
