package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Holder class for : AGEException
 */
public final class AGEExceptionHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Carries an AGEException for out and inout parameters. _read replaces value, and _write
     * marshals value as it is.
     */
    public AGEException value;

    // Constructors
    public AGEExceptionHolder() {
    }
    public AGEExceptionHolder(AGEException initialValue) {
        value = initialValue;
    }

    // Read from input stream
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = AGEExceptionHelper.read(in);
    }

    // Write to output stream
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        AGEExceptionHelper.write(out,value);
    }

    // Get TypeCode
    public org.omg.CORBA.TypeCode _type() {
        return AGEExceptionHelper.type();
    }

}
