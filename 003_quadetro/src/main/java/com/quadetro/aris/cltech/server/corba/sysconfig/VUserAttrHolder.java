package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Lets a VUserAttr be passed as an out or inout parameter. The ORB fills or sends value through
 * _read and _write.
 */
public final class VUserAttrHolder
        implements Streamable {

    /**
     * Instance of the <tt>VUserAttr</tt> that is held by this holder.
     */
    public VUserAttr value;

    /**
     * Default constructor.
     */
    public VUserAttrHolder() {

    }

    /**
     * Initialises holder the specified value.
     * @param value initial value of the held instance of
     *             <tt>VUserAttr</tt>.
     */
    public VUserAttrHolder(VUserAttr value) {

        // Stores the reference as given; no copy is made.
        this.value = value;
    }

    /**
     * Reads an instance of <tt>VUserAttr</tt> from the stream
     * and sets <tt>value</tt> field appropriately.
     * @param _is stream to read from.
     */
    public void _read(InputStream _is) {

        value = VUserAttrHelper.read(_is);
    }

    /**
     * Writes the value of the <tt>value</tt> field to the stream.
     * @param _os stream to write to.
     */
    public void _write(OutputStream _os) {

        // value must be set first. A null value makes the helper throw NullPointerException.
        VUserAttrHelper.write(_os, value);
    }

    /**
     * Returns the <tt>TypeCode</tt> of the <tt>value</tt> field.
     * @return TypeCode of the <tt>value</tt> field.
     */
    public TypeCode _type() {

        return VUserAttrHelper.type();
    }
}
