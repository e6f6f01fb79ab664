package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the IDL alias GUIDList_t, used for out and inout parameters.
 */
public final class GUIDList_tHolder implements Streamable {

    /**
     * The member containing the value for this class.
     */
    public VGUID value[];

    /**
     * Empty constructor.
     */
    public GUIDList_tHolder() {
        // value stays null until it is set or read, and _write with a null value throws
        // NullPointerException.
        super();
    }

    /**
     * Constructor to initialize the holder.
     * 
     * @param initialValue
     *            The initial value for this holder.
     */
    public GUIDList_tHolder(VGUID[] initialValue) {
        // This stores the caller's array reference without copying it.
        value = initialValue;
    }

    /**
     * Reads a value for this class from a input stream.
     * 
     * @param in
     *            The input stream
     */
    public void _read(InputStream in) {
        // This replaces value with a newly allocated array decoded from the stream.
        value = GUIDList_tHelper.read(in);
    }

    /**
     * Writes the value conained in this class to the stream.
     * 
     * @param out
     *            The output stream
     */
    public void _write(OutputStream out) {
        GUIDList_tHelper.write(out, value);
    }

    /**
     * Returns the type code for the value.
     * 
     * @return The type code.
     */
    public TypeCode _type() {
        return GUIDList_tHelper.type();
    }
}
