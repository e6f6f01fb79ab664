/*
 * Wraps one CouldNotAddIconAttrAssignException in a mutable value field so it can travel through
 * CORBA streams as a Streamable. Reading, writing and the TypeCode are all handed to
 * CouldNotAddIconAttrAssignExceptionHelper, so the wire form is the helper's repository id.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CouldNotAddIconAttrAssignExceptionHolder
        implements Streamable {

    // --------------------------------------------------------------------
    // Instance variables
    // --------------------------------------------------------------------

    public CouldNotAddIconAttrAssignException value;

    // --------------------------------------------------------------------
    // Cons
    // --------------------------------------------------------------------

    public CouldNotAddIconAttrAssignExceptionHolder() {
        this(null);
    }

    public CouldNotAddIconAttrAssignExceptionHolder(
            CouldNotAddIconAttrAssignException initial) {

        super();
        value = initial;
    }

    // --------------------------------------------------------------------
    // Streamable-Methods
    // --------------------------------------------------------------------

    public void _read(
            InputStream in) {

        // Each read replaces value with a new exception built by the helper, dropping whatever it
        // held before.
        value = CouldNotAddIconAttrAssignExceptionHelper.read(in);
    }

    public void _write(
            OutputStream out) {

        // The helper writes only the id, so this works even while value is still null.
        CouldNotAddIconAttrAssignExceptionHelper.write(out, value);
    }

    public TypeCode _type() {
        return CouldNotAddIconAttrAssignExceptionHelper.type();
    }

}
