/*
 * Out/inout wrapper for a VSwcVersionInfo array, delegating stream reading, writing and its
 * TypeCode to VSwcVersionInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * sequence of SwcVersionInfo
 */
public final class VSwcVersionInfoList_tHolder implements Streamable {

    public VSwcVersionInfo value[];

    public VSwcVersionInfoList_tHolder() {
    }

    public VSwcVersionInfoList_tHolder(VSwcVersionInfo[] initial) {
        value = initial;
    }

    public void _read(InputStream istream) {
        // Replaces the array with a freshly decoded one whose length comes from the stream.
        value = VSwcVersionInfoList_tHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        // The array is written as its length followed by each element.
        VSwcVersionInfoList_tHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VSwcVersionInfoList_tHelper.type();
    }
}
