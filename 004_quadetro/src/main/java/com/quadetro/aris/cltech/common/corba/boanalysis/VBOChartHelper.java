/*
 * Marshals the VBOChart struct for CORBA. It builds and caches the struct's TypeCode, reads and
 * writes the struct's six members in a fixed order, and uses those operations to put a VBOChart
 * into an Any or take one out. The member order in type(), read and write must stay identical,
 * because each member is read back in the order it was written.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.BAD_OPERATION;

public final class VBOChartHelper
{

    public VBOChartHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VBOChart s)
    {
        // The struct is written to a scratch stream, and the Any then reads it back under this
        // helper's TypeCode, which sets both the Any's value and its type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOChart extract(org.omg.CORBA.Any any)
    {
        // Extraction proceeds only when the Any's TypeCode is equivalent to this struct's; any
        // other content raises BAD_OPERATION instead of being read as a VBOChart.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and kept in typeCode_, so later calls return the
        // same object.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The six members are listed in the same order that read and write use on the stream.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[6];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_chartDefID";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_NodeId";
            members[1].type = VActionObjectIdHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_startPos";
            members[2].type = VPositionHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_endPos";
            members[3].type = VPositionHelper.type();
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_iZOrder";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_selectedItems";
            members[5].type = VActionObjectIdListHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBOChart", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOChart:1.0";
    }

    public static VBOChart read(org.omg.CORBA.portable.InputStream istream)
    {
        VBOChart s = new VBOChart();
        s.m_chartDefID = istream.read_wstring();
        s.m_NodeId = VActionObjectIdHelper.read(istream);
        s.m_startPos = VPositionHelper.read(istream);
        s.m_endPos = VPositionHelper.read(istream);
        // m_iZOrder travels as a CORBA long, which maps to a 32-bit Java int.
        s.m_iZOrder = istream.read_long();
        s.m_selectedItems = VActionObjectIdListHelper.read(istream);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOChart s)
    {
        ostream.write_wstring(s.m_chartDefID);
        VActionObjectIdHelper.write(ostream, s.m_NodeId);
        VPositionHelper.write(ostream, s.m_startPos);
        VPositionHelper.write(ostream, s.m_endPos);
        ostream.write_long(s.m_iZOrder);
        VActionObjectIdListHelper.write(ostream, s.m_selectedItems);
    }

    private static org.omg.CORBA.TypeCode typeCode_;
}
