/*
 * Holds a CouldNotAddUserDefSymbolException as a Streamable for CORBA holder use, passing reads,
 * writes and the type code to CouldNotAddUserDefSymbolExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CouldNotAddUserDefSymbolExceptionHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null. _write passes it unchanged, although the helper writes only the repository id
     * and never reads it.
     */
    public CouldNotAddUserDefSymbolException value = null;

    public CouldNotAddUserDefSymbolExceptionHolder() {
    }

    public CouldNotAddUserDefSymbolExceptionHolder(CouldNotAddUserDefSymbolException initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = CouldNotAddUserDefSymbolExceptionHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        CouldNotAddUserDefSymbolExceptionHelper.write(o, this.value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return CouldNotAddUserDefSymbolExceptionHelper.type();
    }
}
