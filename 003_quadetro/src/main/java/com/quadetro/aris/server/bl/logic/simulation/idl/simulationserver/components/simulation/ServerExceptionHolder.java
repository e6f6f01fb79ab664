/*
 * Mutable holder that lets a ServerException travel as an out or inout argument; stream reads,
 * writes and the type code are handed to ServerExceptionHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class ServerExceptionHolder implements org.omg.CORBA.portable.Streamable {

    public ServerExceptionHolder() {
    }

    public ServerExceptionHolder(final ServerException _value) {
        value = _value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = ServerExceptionHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        ServerExceptionHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ServerExceptionHelper.type();
    }

    public ServerException value;
}
