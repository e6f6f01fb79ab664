/*
 * Marshals arrays of VSimDetailStatData as an unbounded IDL sequence: a 32-bit count, then each
 * element written by VSimDetailStatDataHelper. type() wraps that sequence in a named alias
 * TypeCode and caches it in typeCode_. insert and extract put arrays into an Any and take them
 * back out after comparing TypeCodes.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimDetailStatDatas
 */
public final class VSimDetailStatDatasHelper 
{
    /**
     * Caches the alias TypeCode; null only until type() first runs.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] extract(org.omg.CORBA.Any any)
    {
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
            // A sequence bound of 0 means no maximum length; the element TypeCode is the struct
            // from VSimDetailStatDataHelper, which in turn contains the table TypeCode.
            typeCode_ = orb.create_alias_tc(id(),"VSimDetailStatDatas",
                    orb.create_sequence_tc(0,
                        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.type()));
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimDetailStatDatas:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] read(org.omg.CORBA.portable.InputStream in)
    {
        // Example: a count of 4 allocates four slots and reads four structs, each with its id and
        // table. A count above 2147483647 turns negative in the int and makes the allocation
        // throw.
        int __length0 = in.read_ulong();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[__length0];
        for (int i=0; i<__length0; i++) 
        {
            s[i] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.read(in);
        }
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] s)
    {
        // The count goes out before the elements so that read can size its array first; an empty
        // array writes only 0, and a null array fails at s.length.
        int __length0 = s.length;
        out.write_ulong(__length0);
        for (int i=0; i<__length0; i++) 
        {
            // Each element must be non-null, because VSimDetailStatDataHelper.write dereferences
            // it.
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.write(out, s[i]);
        }
    }

}
