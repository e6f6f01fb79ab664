/*
 * Marshals VBOCellDef structs for CORBA. write emits the column id, then the row id, then the cell
 * node id list, and read consumes them in that same order into a new struct. insert and extract
 * carry a struct into or out of an Any, checked against the type code from type(). The member
 * order in type(), read and write must stay identical, or the encoded data and its description
 * will disagree.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOCellDefHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOCellDef that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOCellDef extract(Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built once and cached in the static field; the three members are named after the struct
        // fields and typed by the same helpers that read and write uses.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] _members = new StructMember[3];
            _members[0] = new StructMember();
            _members[0].name = "m_ColItemId";
            _members[0].type = VActionObjectIdHelper.type();
            _members[1] = new StructMember();
            _members[1].name = "m_RowItemId";
            _members[1].type = VActionObjectIdHelper.type();
            _members[2] = new StructMember();
            _members[2].name = "m_CellItemIds";
            _members[2].type = NodeIdListHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "VBOCellDef", _members);
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOCellDef:1.0";
    }

    public static VBOCellDef read(InputStream in)
    {
        VBOCellDef that = new VBOCellDef();
        that.m_ColItemId = VActionObjectIdHelper.read(in);
        that.m_RowItemId = VActionObjectIdHelper.read(in);
        that.m_CellItemIds = NodeIdListHelper.read(in);
        return that;
    }

    /**
     * A null that throws NullPointerException at the first field access.
     */
    public static void write(OutputStream out, VBOCellDef that)
    {
        VActionObjectIdHelper.write(out, that.m_ColItemId);
        VActionObjectIdHelper.write(out, that.m_RowItemId);
        NodeIdListHelper.write(out, that.m_CellItemIds);
    }
}
