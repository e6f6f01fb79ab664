package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Lets a VUserDefAttr be passed as an out or inout parameter through _read and _write.
 */
public final class VUserDefAttrHolder
        implements Streamable {

    /**
     * Instance of the <tt>VUserDefAttr</tt> that is held by this holder.
     */
    public VUserDefAttr value;

    /**
     * Default constructor.
     */
    public VUserDefAttrHolder() {

    }

    /**
     * Initialises holder the specified value.
     * @param value initial value of the held instance of
     *             <tt>VUserDefAttr</tt>.
     */
    public VUserDefAttrHolder(VUserDefAttr value) {

        // Stores the reference as given; no copy is made.
        this.value = value;
    }

    /**
     * Reads an instance of <tt>VUserDefAttr</tt> from the stream
     * and sets <tt>value</tt> field appropriately.
     * @param _is stream to read from.
     */
    public void _read(InputStream _is) {

        value = VUserDefAttrHelper.read(_is);
    }

    /**
     * Writes the value of the <tt>value</tt> field to the stream.
     * @param _os stream to write to.
     */
    public void _write(OutputStream _os) {

        // value must be set first. A null value makes the helper throw NullPointerException.
        VUserDefAttrHelper.write(_os, value);
    }

    /**
     * Returns the <tt>TypeCode</tt> of the <tt>value</tt> field.
     * @return TypeCode of the <tt>value</tt> field.
     */
    public TypeCode _type() {

        return VUserDefAttrHelper.type();
    }
}
