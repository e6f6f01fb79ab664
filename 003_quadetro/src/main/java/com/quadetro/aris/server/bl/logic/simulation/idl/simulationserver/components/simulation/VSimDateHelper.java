/*
 * Marshals VSimDate to and from CORBA streams and Any containers. write emits the year as a 32-bit
 * long and then month, day, hour, minute and second as one octet each, and read consumes them in
 * the same sequence. type() builds a six-member struct TypeCode in that same order and caches it
 * in typeCode_. insert and extract go through write and read and use that TypeCode to fill and
 * check an Any.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimDate
 */
public final class VSimDateHelper 
{
    /**
     * Null until the first type() call, then reused by every call that follows, including the
     * struct TypeCodes that nest VSimDate.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The round trip through a stream stores the value in the Any together with the TypeCode
        // from type().
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate extract(org.omg.CORBA.Any any)
    {
        // Any content whose TypeCode is not equivalent to VSimDate's raises BAD_OPERATION before a
        // byte is read.
        if ( any.type().equivalent(type()) ) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        } else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /** type of data object */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The six members are listed in the same order as read and write, because a receiver
            // decodes the struct by position and not by name.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Year";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_Month";
            // tk_octet is an uninterpreted 8-bit value, which maps to the signed Java byte used
            // for the five small fields.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_DayInMonth";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_Hour";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_Minute";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_Second";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            typeCode_ = orb.create_struct_tc(id(),"VSimDate",members);
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimDate:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate();
        // Example: writing year 2020, month 3, day 15, hour 8, minute 30, second 59 emits 2020 as
        // four bytes and then 3, 15, 8, 30, 59 as single bytes, which this read recovers in the
        // same order.
        s.m_Year = in.read_long();
        s.m_Month = in.read_octet();
        s.m_DayInMonth = in.read_octet();
        s.m_Hour = in.read_octet();
        s.m_Minute = in.read_octet();
        s.m_Second = in.read_octet();
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate s)
    {
        // s must not be null, and its month through second are sent as their raw byte bits.
        out.write_long(s.m_Year);
        out.write_octet(s.m_Month);
        out.write_octet(s.m_DayInMonth);
        out.write_octet(s.m_Hour);
        out.write_octet(s.m_Minute);
        out.write_octet(s.m_Second);
    }

}
