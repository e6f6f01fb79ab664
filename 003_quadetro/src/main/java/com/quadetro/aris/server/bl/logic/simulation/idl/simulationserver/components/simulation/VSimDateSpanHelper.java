/*
 * Marshals VSimDateSpan by writing its start and then its end date through VSimDateHelper, and
 * reads them back in the same order. type() builds a two-member struct TypeCode that nests
 * VSimDate's TypeCode twice and caches it in typeCode_. insert and extract use write, read and
 * that TypeCode to move spans through an Any with a type check.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimDateSpan
 */
public final class VSimDateSpanHelper 
{
    /**
     * Holds the span's struct TypeCode after the first type() call, so it is built only once.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // After this step the Any holds the encoded span together with the span TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan extract(org.omg.CORBA.Any any)
    {
        // A mismatched TypeCode in the Any leads to BAD_OPERATION rather than to a misread span.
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
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Start";
            // Both members reuse VSimDateHelper's cached TypeCode, so a change to VSimDate's
            // layout changes this struct's description as well.
            members[0].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_End";
            members[1].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.type();
            typeCode_ = orb.create_struct_tc(id(),"VSimDateSpan",members);
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimDateSpan:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan();
        // Under CDR alignment, a date that starts on a 4-byte boundary takes 9 bytes, so the
        // second date's year is padded forward to offset 12; the stream inserts that padding, and
        // read and write agree on it only while the two dates keep this order.
        s.m_Start = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.read(in);
        s.m_End = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.read(in);
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan s)
    {
        // A span whose m_Start or m_End is null fails inside VSimDateHelper.write, which
        // dereferences the date directly.
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.write(out, s.m_Start);
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.write(out, s.m_End);
    }

}
