/*
 * Wraps one CouldNotAddUserDefAttributeException in a public value field so it can be passed as a
 * Streamable through CORBA streams. _read, _write and _type all delegate to
 * CouldNotAddUserDefAttributeExceptionHelper, so the stream holds only the helper's repository id.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CouldNotAddUserDefAttributeExceptionHolder
        implements Streamable {

    // --------------------------------------------------------------------
    // Instance variables
    // --------------------------------------------------------------------

    public CouldNotAddUserDefAttributeException value;

    // --------------------------------------------------------------------
    // Cons
    // --------------------------------------------------------------------

    public CouldNotAddUserDefAttributeExceptionHolder() {
        this(null);
    }

    public CouldNotAddUserDefAttributeExceptionHolder(
            CouldNotAddUserDefAttributeException initial) {

        super();
        value = initial;
    }

    // --------------------------------------------------------------------
    // Streamable-Methods
    // --------------------------------------------------------------------

    public void _read(
            InputStream in) {

        // The previous value is replaced by the fresh exception the helper builds after checking
        // the id.
        value = CouldNotAddUserDefAttributeExceptionHelper.read(in);
    }

    public void _write(
            OutputStream out) {

        // Because the helper writes just the id, a null value still produces a valid stream.
        CouldNotAddUserDefAttributeExceptionHelper.write(out, value);
    }

    public TypeCode _type() {
        return CouldNotAddUserDefAttributeExceptionHelper.type();
    }

}
