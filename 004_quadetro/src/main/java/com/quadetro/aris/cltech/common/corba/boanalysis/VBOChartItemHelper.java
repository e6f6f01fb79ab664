/*
 * Handles CORBA marshalling for VBOChartItem. It builds a cached two-member struct TypeCode,
 * streams m_iColor as a long followed by the node id, and uses that pair of operations to insert a
 * VBOChartItem into an Any or extract one from it.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.BAD_OPERATION;

public final class VBOChartItemHelper
{

    public VBOChartItemHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VBOChartItem s)
    {
        // The Any's value and type are set by writing the item to a scratch stream and having the
        // Any read it back under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOChartItem extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to VBOChartItem's is read; anything else raises
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built lazily on the first call and then reused from typeCode_.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_iColor";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_NodeId";
            members[1].type = VActionObjectIdHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBOChartItem", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOChartItem:1.0";
    }

    public static VBOChartItem read(org.omg.CORBA.portable.InputStream istream)
    {
        VBOChartItem s = new VBOChartItem();
        // The order here, m_iColor before m_NodeId, must match write and the member list in
        // type().
        s.m_iColor = istream.read_long();
        s.m_NodeId = VActionObjectIdHelper.read(istream);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOChartItem s)
    {
        ostream.write_long(s.m_iColor);
        VActionObjectIdHelper.write(ostream, s.m_NodeId);
    }

    private static org.omg.CORBA.TypeCode typeCode_;
}
