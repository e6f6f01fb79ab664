/*
 * Converts ServerException to and from CORBA streams and Any values, and supplies its type code.
 * On the wire the exception is its repository id string, then the message as a wide string, then
 * the code as a long. write and read keep that order, and insert and extract reuse them through
 * the Any's own streams.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class ServerExceptionHelper {


    public static void insert(org.omg.CORBA.Any a, ServerException t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        // Writing to a scratch stream and reading it back under type() loads the encoded exception
        // into the Any.
        a.read_value(out.create_input_stream(), type());
    }

    public static ServerException extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type())) return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        // The type code is built on first use and then cached in typeCode_.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_sErrorMessage";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_shErrorCode";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            typeCode_ = orb.create_exception_tc(id(), "ServerException", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/ServerException:1.0";
    }


    public static ServerException read(org.omg.CORBA.portable.InputStream in) {
        // A leading id that does not match means the stream holds something else, so MARSHAL is
        // thrown before any field is read.
        if (!id().equals(in.read_string())) throw new org.omg.CORBA.MARSHAL();
        ServerException _ex = new ServerException();
        _ex.m_sErrorMessage = in.read_wstring();
        _ex.m_shErrorCode = in.read_long();
        return _ex;
    }


    public static void write(org.omg.CORBA.portable.OutputStream out, ServerException _ex) {
        out.write_string(id());
        out.write_wstring(_ex.m_sErrorMessage);
        out.write_long(_ex.m_shErrorCode);
    }


}
