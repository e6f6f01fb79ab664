/*
 * Marshals FSSheet structs. write emits Id as a longlong and then isDefault as a boolean, and read
 * consumes them in that order. type() builds and caches the matching two-member struct TypeCode.
 * insert and extract move an FSSheet into and out of an Any using those methods and that type
 * code.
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

public final class FSSheetHelper
{
    /**
     * Null until the first type() call, then the shared cached type code.
     */
    private static TypeCode typeCode_;

    public FSSheetHelper ()
    {
    }

    public static void insert (Any any, com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet myFSSheet)
    {
        OutputStream targetStream = any.create_output_stream ();
        write (targetStream, myFSSheet);
        any.read_value (targetStream.create_input_stream(), type ());
    }

    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet extract (Any any)
    {
        // A mismatched or empty Any throws BAD_OPERATION instead of being decoded.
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
            StructMember smv[] = new StructMember [2];
            smv[0] = new StructMember ();
            smv[0].name = "Id";
            smv[0].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[1] = new StructMember ();
            smv[1].name = "isDefault";
            smv[1].type = orb.get_primitive_tc (TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc (id (), "FSSheet", smv);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:transfer/FSSheet:1.0";
    }


    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet read (InputStream in)
    {
        com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet myFSSheet = new com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet();
        // An encoded FSSheet takes 8 bytes for Id plus 1 octet for isDefault, 9 in all before any
        // alignment padding.
        myFSSheet.Id = in.read_longlong ();
        myFSSheet.isDefault = in.read_boolean ();
        return myFSSheet;
    }

    /**
     * A null that causes a NullPointerException before anything is written.
     */
    public static void write (OutputStream out, com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet that)
    {
        out.write_longlong (that.Id);
        out.write_boolean (that.isDefault);
    }

}
