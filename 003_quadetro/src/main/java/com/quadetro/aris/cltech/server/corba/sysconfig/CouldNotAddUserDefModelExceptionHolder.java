/*
 * Wraps a CouldNotAddUserDefModelException in a Streamable so it can travel as a CORBA holder,
 * with reading, writing and the type code all passed to CouldNotAddUserDefModelExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CouldNotAddUserDefModelExceptionHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until a constructor or _read sets it, and _write hands it to the helper as it stands.
     */
    public CouldNotAddUserDefModelException value = null;

    public CouldNotAddUserDefModelExceptionHolder() {
    }

    public CouldNotAddUserDefModelExceptionHolder(CouldNotAddUserDefModelException initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = CouldNotAddUserDefModelExceptionHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        CouldNotAddUserDefModelExceptionHelper.write(o, value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return CouldNotAddUserDefModelExceptionHelper.type();
    }
}
