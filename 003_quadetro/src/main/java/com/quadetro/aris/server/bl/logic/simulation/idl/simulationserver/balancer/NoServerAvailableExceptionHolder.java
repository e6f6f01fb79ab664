/*
 * Streamable wrapper that carries a NoServerAvailableException through out or inout positions.
 * _read and _write hand off to the helper, so the value is rebuilt from the id alone and no reason
 * text travels.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public final class NoServerAvailableExceptionHolder implements org.omg.CORBA.portable.Streamable {
    public NoServerAvailableException value;

    public NoServerAvailableExceptionHolder() {
    }

    public NoServerAvailableExceptionHolder(NoServerAvailableException init) {
        value = init;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = NoServerAvailableExceptionHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        NoServerAvailableExceptionHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NoServerAvailableExceptionHelper.type();
    }
}
