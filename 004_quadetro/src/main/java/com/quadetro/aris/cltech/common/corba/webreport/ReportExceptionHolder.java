package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : ReportException
 */

public final class ReportExceptionHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Held value of type ReportException
     */
    public ReportException value;

    /**
     * Default constructor
     */
    public ReportExceptionHolder() {
    }

    /**
     * Constructor with value initialisation
     * @param initial The initial value
     */
    public ReportExceptionHolder(ReportException initial) {
        value = initial;
    }

    /**
     * Read the ReportException value from _istr
     * @param _istr The stream from which to read the value
     */
    public void _read(org.omg.CORBA.portable.InputStream _istr) {
        // Replaces the held value. A stream whose leading id is not this exception's fails with
        // MARSHAL.
        value = ReportExceptionHelper.read(_istr);
    }

    /**
     * Write the ReportException value into _ostr
     * @param _ostr The stream into which to write the value
     */
    public void _write(org.omg.CORBA.portable.OutputStream _ostr) {
        // The value must be set first, since the helper reads its nError and message fields.
        ReportExceptionHelper.write(_ostr, value);
    }

    /**
     * Return the TypeCode of ReportException
     * @return The wrapped TypeCode
     */
    public TypeCode _type() {
        return ReportExceptionHelper.type();
    }

}
