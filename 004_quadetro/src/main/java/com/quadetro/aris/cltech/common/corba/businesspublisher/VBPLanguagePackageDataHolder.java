package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable container for a <tt>VBPLanguagePackageData</tt> value.
 */
public final class VBPLanguagePackageDataHolder implements Streamable {

    /**
     * The <tt>VBPLanguagePackageData</tt> value held.
     */
    public VBPLanguagePackageData value;

    /**
     * Create a Holder for <tt>VBPLanguagePackageData</tt>.
     */
    public VBPLanguagePackageDataHolder() {
    }

    /**
     * Create a Holder for <tt>VBPLanguagePackageData</tt>  with the specified value.
     *
     * @param s the initial value for the Holder.
     */
    public VBPLanguagePackageDataHolder(VBPLanguagePackageData s) {
        // The reference is stored as given, with no copy and no null check.
        value = s;
    }

    /**
     * Read a <tt>VBPLanguagePackageData</tt> value from a stream.
     *
     * @param in the stream to read from.
     */
    public void _read(InputStream in) {
        // Replaces any previous value with a new instance decoded from the stream.
        value = VBPLanguagePackageDataHelper.read(in);
    }

    /**
     * Write a <tt>VBPLanguagePackageData</tt> value into a stream.
     *
     * @param out the stream to write into.
     */
    public void _write(OutputStream out) {
        // value must be set before this is called, because the helper reads its fields directly
        // and a null value throws NullPointerException.
        VBPLanguagePackageDataHelper.write(out, value);
    }

    /**
     * Get the TypeCode describing type <tt>VBPLanguagePackageData</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLanguagePackageData</tt>.
     */
    public TypeCode _type() {
        return VBPLanguagePackageDataHelper.type();
    }
}
