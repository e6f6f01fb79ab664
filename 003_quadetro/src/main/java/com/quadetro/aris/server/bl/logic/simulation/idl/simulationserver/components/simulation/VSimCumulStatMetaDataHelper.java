/*
 * Converts VSimCumulStatMetaData values to and from CORBA streams and Any containers, and
 * describes them with a struct TypeCode built on first use. write and read handle the wire form:
 * an int, then the string list, which StringListHelper handles. insert and extract wrap those two
 * around an Any and check it against the TypeCode that type() builds and caches in typeCode_. The
 * field order in read, write and type() must stay the same, because the stream carries no field
 * names or tags to realign them.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : VSimCumulStatMetaData
 */
public final class VSimCumulStatMetaDataHelper 
{
    /**
     * Null until the first type() call; after that it holds the struct TypeCode that every later
     * call returns instead of building a new one.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert (aka "to_any") operator */
    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the just-marshalled bytes back under type() makes the Any carry both the value
        // and its TypeCode, which is what extract later checks.
        any.read_value(out.create_input_stream(), type());
    }

    /** extract (aka "from any") operator */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData extract(org.omg.CORBA.Any any)
    {
        // equivalent compares the structure of the TypeCodes; an Any holding any other type raises
        // BAD_OPERATION instead of decoding bytes laid out for a different type.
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
            // tk_long is the 32-bit IDL long, matching the Java int that write_long and read_long
            // carry.
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_CumulStatMetaData";
            members[1].type = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.type();
            typeCode_ = orb.create_struct_tc(id(),"VSimCumulStatMetaData",members);
        }
        return typeCode_;
    }

    /** repository identifier */
    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimCumulStatMetaData:1.0";
    }

    /** read data object from CORBA stream */
    public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData s = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData();
        // Fields are read in the order write emits them, the 32-bit id first and then the string
        // list; swapping them would misread this field and every byte after it.
        s.m_StatsID = in.read_long();
        s.m_CumulStatMetaData = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.read(in);
        return s;
    }

    /** write data object into CORBA stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData s)
    {
        // s must not be null, because its fields are dereferenced directly.
        out.write_long(s.m_StatsID);
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.write(out, s.m_CumulStatMetaData);
    }

}
