package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable container for a <tt>VBPLanguagePackageDataList_t</tt> value.
 */
public final class VBPLanguagePackageDataList_tHolder implements Streamable {

    /**
     * The <tt>VBPLanguagePackageDataList_t</tt> value held.
     */
    public VBPLanguagePackageData[] value;

    /**
     * Create a Holder for <tt>VBPLanguagePackageDataList_t</tt>.
     */
    public VBPLanguagePackageDataList_tHolder() {
    }

    /**
     * Create a Holder for <tt>VBPLanguagePackageDataList_t</tt>  with the specified value.
     *
     * @param s the initial value for the Holder.
     */
    public VBPLanguagePackageDataList_tHolder(VBPLanguagePackageData[] s) {
        // The array reference is stored as given, so later changes to the caller's array show
        // through the holder.
        value = s;
    }

    /**
     * Read a <tt>VBPLanguagePackageDataList_t</tt> value from a stream.
     *
     * @param in the stream to read from.
     */
    public void _read(InputStream in) {
        // Replaces the value with a newly allocated array of the decoded length.
        value = VBPLanguagePackageDataList_tHelper.read(in);
    }

    /**
     * Write a <tt>VBPLanguagePackageDataList_t</tt> value into a stream.
     *
     * @param out the stream to write into.
     */
    public void _write(OutputStream out) {
        // value must be non-null and hold no null elements, or writing throws
        // NullPointerException.
        VBPLanguagePackageDataList_tHelper.write(out, value);
    }

    /**
     * Get the TypeCode describing type <tt>VBPLanguagePackageDataList_t</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLanguagePackageDataList_t</tt>.
     */
    public TypeCode _type() {
        return VBPLanguagePackageDataList_tHelper.type();
    }
}
