/*
 * Converts FSNode structs to and from CORBA streams and Any values. read and write handle the
 * three primitive members directly and pass nodeFont to FontHelper, in the order type() declares.
 * type() caches the struct TypeCode it builds. insert and extract wrap write and read around an
 * Any tagged with that code.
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

public final class FSNodeHelper
{
    /**
     * Built on the first type() call and reused after that.
     */
    private static TypeCode typeCode_;

    public FSNodeHelper ()
    {
    }

    public static void insert (Any any, com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode myFSNode)
    {
        OutputStream targetStream = any.create_output_stream ();
        write (targetStream, myFSNode);
        any.read_value (targetStream.create_input_stream(), type ());
    }

    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode extract (Any any)
    {
        // Only an Any tagged with a type code equivalent to FSNode's is decoded; anything else
        // throws BAD_OPERATION.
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
            // Four members in wire order: Id, fSSheetId, localeId, nodeFont. The first three take
            // 20 bytes before alignment, and FontHelper determines the size of nodeFont.
            StructMember smv[] = new StructMember [4];
            smv[0] = new StructMember ();
            smv[0].name = "Id";
            smv[0].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[1] = new StructMember ();
            smv[1].name = "fSSheetId";
            smv[1].type = orb.get_primitive_tc (TCKind.tk_longlong);
            smv[2] = new StructMember ();
            smv[2].name = "localeId";
            smv[2].type = orb.get_primitive_tc (TCKind.tk_long);
            smv[3] = new StructMember ();
            smv[3].name = "nodeFont";
            smv[3].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.FontHelper.type ();
            typeCode_ = orb.create_struct_tc (id (), "FSNode", smv);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:transfer/FSNode:1.0";
    }


    public static com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode read (InputStream in)
    {
        com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode myFSNode = new com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode();
        myFSNode.Id = in.read_longlong ();
        myFSNode.fSSheetId = in.read_longlong ();
        myFSNode.localeId = in.read_long ();
        myFSNode.nodeFont = FontHelper.read (in);
        return myFSNode;
    }

    /**
     * A null that fails at once with NullPointerException; FontHelper.write decides what a null
     * nodeFont does.
     */
    public static void write (OutputStream out, com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode that)
    {
        out.write_longlong (that.Id);
        out.write_longlong (that.fSSheetId);
        out.write_long (that.localeId);
        FontHelper.write (out, that.nodeFont);
    }

}
