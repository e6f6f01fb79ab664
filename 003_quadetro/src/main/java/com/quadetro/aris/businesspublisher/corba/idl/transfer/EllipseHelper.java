/*
 * Marshals the fourteen-member Ellipse struct between Java objects, CDR streams and Any values.
 * write and read walk the members in the same fixed order, handing the two Position members to
 * PositionHelper and size to DimensionHelper. type() builds the matching struct TypeCode once and
 * keeps it in typeCode_. insert encodes through write and tags the Any with type(); extract checks
 * that tag before decoding with read.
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

public final class EllipseHelper
{
    /**
     * Holds the type code after the first type() call; every later call returns this same
     * instance.
     */
    private static TypeCode typeCode_;

    public EllipseHelper ()
    {
    }

    public static void insert (Any any, com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse myEllipse)
    {
        OutputStream targetStream = any.create_output_stream ();
        write (targetStream, myEllipse);
        // Loading the encoded bytes with type() attached makes the Any self-describing, which
        // extract relies on.
        any.read_value (targetStream.create_input_stream(), type ());
    }

    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse extract (Any any)
    {
        // An Any built by Ellipse2Helper.insert carries fifteen members and a different repository
        // id, so it is not equivalent and ends in BAD_OPERATION here.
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
            ORB orb = ORB.init ();
            // Index order is the wire order: 3 longlongs (24 bytes), 7 longs (28 bytes), two
            // Positions, a Dimension (two longs, 8 bytes) and one boolean, before alignment
            // padding. Keep it aligned with read and write.
            StructMember smv[] = new StructMember [14];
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
            smv[10].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type ();
            smv[11] = new StructMember ();
            smv[11].name = "aPosition";
            smv[11].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type ();
            smv[12] = new StructMember ();
            smv[12].name = "size";
            // Reuses DimensionHelper's cached type code, so the first call here also builds that
            // one.
            smv[12].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.type ();
            smv[13] = new StructMember ();
            smv[13].name = "isShaded";
            smv[13].type = orb.get_primitive_tc (TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc (id (), "Ellipse", smv);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:transfer/Ellipse:1.0";
    }


    /**
     * Builds a new Ellipse and fills it field by field. A stream that is not positioned at the
     * start of an encoded Ellipse yields shifted, meaningless values.
     */
    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse read (InputStream in)
    {
        com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse myEllipse = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse();
        myEllipse.Id = in.read_longlong ();
        myEllipse.modelId = in.read_longlong ();
        myEllipse.unionId = in.read_longlong ();
        myEllipse.zOrder = in.read_long ();
        myEllipse.pen_width = in.read_long ();
        myEllipse.pen_style = in.read_long ();
        myEllipse.pen_color = in.read_long ();
        myEllipse.brush_type = in.read_long ();
        myEllipse.brush_color = in.read_long ();
        myEllipse.brush_color2 = in.read_long ();
        // roundness and aPosition use the same helper, so only their position in the stream tells
        // them apart.
        myEllipse.roundness = PositionHelper.read (in);
        myEllipse.aPosition = PositionHelper.read (in);
        myEllipse.size = DimensionHelper.read (in);
        myEllipse.isShaded = in.read_boolean ();
        return myEllipse;
    }

    /**
     * Requires non-null that and that.size; a NullPointerException midway leaves the earlier
     * members already written to out.
     */
    public static void write (OutputStream out, com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse that)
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
        out.write_boolean (that.isShaded);
    }

}
