/*
 * Converts VSimTime to and from CORBA streams and Any values, and builds its TypeCode. write sends
 * days as an unsigned long long, hours, minutes and seconds as single octets, and milliseconds as
 * a short. read takes them back in the same order into a new record. insert and extract route
 * through write and read, and the TypeCode is created once and then cached.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimTimeHelper
{
    /**
     * Marshals the value into a temporary stream from the Any, then loads that stream back into
     * the Any with this struct's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any a, VSimTime that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VSimTime extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type ends in BAD_OPERATION before any bytes are read.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[5];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
            _members0[0] = new org.omg.CORBA.StructMember(
                    "m_shSimDays",
                    _tcOf_members0,
                    null);
            // Octet members map to Java byte, which is signed: an hour octet of 200 reads back as
            // -56, and write sends -56 as octet 200.
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            _members0[1] = new org.omg.CORBA.StructMember(
                    "m_bySimHours",
                    _tcOf_members0,
                    null);
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            _members0[2] = new org.omg.CORBA.StructMember(
                    "m_bySimMinutes",
                    _tcOf_members0,
                    null);
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            _members0[3] = new org.omg.CORBA.StructMember(
                    "m_bySimSeconds",
                    _tcOf_members0,
                    null);
            // Milliseconds travel as a signed 16-bit short, so values from -32768 to 32767 pass
            // unchanged.
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members0[4] = new org.omg.CORBA.StructMember(
                    "m_shSimMilliSeconds",
                    _tcOf_members0,
                    null);
            __typeCode = orb.create_struct_tc(VSimTimeHelper.id(), "VSimTime", _members0);
        }
        return __typeCode;
    }

    public static String id()
    {
        return "IDL:simulationserver/components/simulation/VSimTime:1.0";
    }

    public static VSimTime read(org.omg.CORBA.portable.InputStream istream)
    {
        // Every field is overwritten from the stream, so the constructor defaults never leak into
        // the result.
        VSimTime value = new VSimTime();
        value.m_shSimDays = istream.read_ulonglong();
        value.m_bySimHours = istream.read_octet();
        value.m_bySimMinutes = istream.read_octet();
        value.m_bySimSeconds = istream.read_octet();
        value.m_shSimMilliSeconds = istream.read_short();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimTime value)
    {
        ostream.write_ulonglong(value.m_shSimDays);
        ostream.write_octet(value.m_bySimHours);
        ostream.write_octet(value.m_bySimMinutes);
        ostream.write_octet(value.m_bySimSeconds);
        ostream.write_short(value.m_shSimMilliSeconds);
    }

}
