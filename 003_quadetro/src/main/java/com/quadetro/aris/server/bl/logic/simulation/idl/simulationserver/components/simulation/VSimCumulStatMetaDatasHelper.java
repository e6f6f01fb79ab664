/*
 * Marshals arrays of VSimCumulStatMetaData as an unbounded IDL sequence: a 32-bit element count,
 * then each element written by VSimCumulStatMetaDataHelper. type() wraps that sequence in a named
 * alias TypeCode and caches it in typeCode_. insert and extract use that TypeCode to put arrays
 * into an Any and to take them back out after a type check.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimCumulStatMetaDatas
 */
public final class VSimCumulStatMetaDatasHelper 
{
    /**
     * Stays null until type() first runs and then keeps the alias TypeCode for reuse.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] extract(org.omg.CORBA.Any any)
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
            // A bound of 0 in create_sequence_tc means the sequence has no maximum length; the
            // alias adds the repository id from id() and the name around it.
            typeCode_ = orb.create_alias_tc(id(),"VSimCumulStatMetaDatas",
                    orb.create_sequence_tc(0,
                        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.type()));
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimCumulStatMetaDatas:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] read(org.omg.CORBA.portable.InputStream in)
    {
        // read_ulong returns the unsigned count in a Java int, so a count above 2147483647 turns
        // negative and the allocation throws NegativeArraySizeException. Example: a count of 3
        // gives a three-slot array filled by three element reads.
        int __length0 = in.read_ulong();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[__length0];
        for (int i=0; i<__length0; i++) 
        {
            // Each element read consumes exactly the bytes that one element write produced, so the
            // elements must follow each other in array order.
            s[i] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.read(in);
        }
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] s)
    {
        // An empty array writes only a count of 0 and reads back as a zero-length array, not null;
        // a null array fails at s.length.
        int __length0 = s.length;
        out.write_ulong(__length0);
        for (int i=0; i<__length0; i++) 
        {
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.write(out, s[i]);
        }
    }

}
