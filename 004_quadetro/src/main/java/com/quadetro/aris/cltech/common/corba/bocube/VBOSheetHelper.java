/*
 * Marshals the VBOSheet struct for CORBA by writing and reading its three members in a fixed
 * order: node id, name and access rights. insert writes the sheet to a scratch stream and has the
 * Any read it back under type(). extract checks the type code and then calls read, so both Any
 * paths rely on read and write. type() builds a struct type code whose member order has to match
 * that stream order.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * bocube/VBOSheetHelper.
 */
public final class VBOSheetHelper
{
    /**
     * Null until type() first runs; after that, every caller reuses it.
     */
    private static TypeCode typeCode_;

    public VBOSheetHelper() {}

    public static void insert(Any any, VBOSheet s)
    {
        OutputStream os = any.create_output_stream();
        write(os, s);
        // The Any is filled from a stream built by write, so it holds the marshalled bytes, not a
        // reference to s.
        any.read_value(os.create_input_stream(), type());
    }

    public static VBOSheet extract(Any any)
    {
        // The type code is compared by equivalence rather than by identity, so a matching type
        // code from elsewhere is accepted; a mismatch throws BAD_OPERATION.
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
            StructMember members[] = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_NodeId";
            // The node id member reuses VNodeIdHelper's type code, so the nested type is described
            // the same way as in that helper.
            members[0].type = VNodeIdHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_Name";
            // The primitive kinds given for m_Name and m_accessRights have to stay consistent with
            // the read_wstring and read_long calls in read and write.
            members[1].type = orb.get_primitive_tc(TCKind.from_int(27));
            members[2] = new StructMember();
            members[2].name = "m_accessRights";
            members[2].type = orb.get_primitive_tc(TCKind.from_int(3));
            typeCode_ = orb.create_struct_tc(id(), "VBOSheet", members);
        }
        return typeCode_;
    }

    public static String id()
    {
		return "IDL:bocube/VBOSheet:1.0";
    }

    public static VBOSheet read(InputStream istream)
    {
        // Members must be read in exactly the order write emits them; reordering would shift every
        // later value on the stream.
        VBOSheet s = new VBOSheet();
		s.m_NodeId = VNodeIdHelper.read(istream);
		s.m_Name = istream.read_wstring();
		s.m_accessRights = istream.read_long();
        return s;
    }

    public static void write(OutputStream ostream, VBOSheet s)
    {
		VNodeIdHelper.write(ostream,s.m_NodeId);
		ostream.write_wstring(s.m_Name);
		ostream.write_long(s.m_accessRights);
    }
}
