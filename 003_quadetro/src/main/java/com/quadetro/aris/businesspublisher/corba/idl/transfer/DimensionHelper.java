/*
 * Converts Dimension structs to and from the CORBA wire format and Any values. write and read
 * marshal width and then height as two 32-bit IDL longs. type() builds a matching struct TypeCode
 * once and caches it in typeCode_. insert and extract combine these to move a Dimension into or
 * out of an Any.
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

public final class DimensionHelper
{
    /**
     * Built lazily by type() and reused afterwards; it stays null until the first call.
     */
    private static TypeCode typeCode_;

    public DimensionHelper ()
    {
    }

    public static void insert (Any any, com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension myDimension)
    {
        OutputStream targetStream = any.create_output_stream ();
        write (targetStream, myDimension);
        // Loads the just-written bytes back into the Any together with this type code, so extract
        // can check the type before decoding.
        any.read_value (targetStream.create_input_stream(), type ());
    }

    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension extract (Any any)
    {
        // An Any holding any other type, or nothing at all, fails here with BAD_OPERATION instead
        // of being misread as two ints.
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
            // Member order here must match read and write: width first, then height, 8 bytes in
            // all.
            StructMember smv[] = new StructMember [2];
            smv[0] = new StructMember ();
            smv[0].name = "width";
            smv[0].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[1] = new StructMember ();
            smv[1].name = "height";
            smv[1].type = orb.get_primitive_tc (TCKind.tk_long);
            typeCode_ = orb.create_struct_tc (id (), "Dimension", smv);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:transfer/Dimension:1.0";
    }


    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension read (InputStream in)
    {
        com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension myDimension = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension();
        myDimension.width = in.read_long ();
        myDimension.height = in.read_long ();
        return myDimension;
    }

    public static void write (OutputStream out, com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension that)
    {
        out.write_long (that.width);
        out.write_long (that.height);
    }

}
