/*
 * Marshals VSimDetailStatData to and from CORBA streams and Any containers. write emits the 32-bit
 * id and then hands the StatValue table to TableHelper, and read restores them in that order.
 * type() builds a two-member struct TypeCode that uses TableHelper's TypeCode for the table and
 * caches it in typeCode_. insert and extract combine write, read and that TypeCode to move values
 * through an Any.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimDetailStatData
 */
public final class VSimDetailStatDataHelper 
{
    /**
     * Built on the first type() call and then returned unchanged by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The Any ends up holding the encoded value labelled with this struct's TypeCode, which
        // extract compares against.
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData extract(org.omg.CORBA.Any any)
    {
        // BAD_OPERATION signals that the Any holds some other type; nothing is read from it in
        // that case.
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
            members[0].name = "m_StatsID";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_DetailStatData";
            // The table member's TypeCode must describe exactly what TableHelper.read and write
            // put on the wire, because receivers decode by these TypeCodes.
            members[1].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.TableHelper.type();
            typeCode_ = orb.create_struct_tc(id(),"VSimDetailStatData",members);
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimDetailStatData:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData();
        // The id is read before the table because write emits it first; the table then consumes
        // the rest of this struct's bytes through TableHelper.
        s.m_StatsID = in.read_long();
        s.m_DetailStatData = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.TableHelper.read(in);
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData s)
    {
        // s must not be null, since its id field is read directly.
        out.write_long(s.m_StatsID);
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.TableHelper.write(out, s.m_DetailStatData);
    }

}
