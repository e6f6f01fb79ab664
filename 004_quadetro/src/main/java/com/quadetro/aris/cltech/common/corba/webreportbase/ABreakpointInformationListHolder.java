/*
 * Streamable wrapper holding an ABreakpointInformation array for CORBA holder use; _read replaces
 * the value with a freshly read array, and _write and _type delegate to
 * ABreakpointInformationListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ABreakpointInformationListHolder implements org.omg.CORBA.portable.Streamable {

    public ABreakpointInformation[] value;

    public ABreakpointInformationListHolder() {
    }

    public ABreakpointInformationListHolder(ABreakpointInformation[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ABreakpointInformationListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ABreakpointInformationListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ABreakpointInformationListHelper.type();
    }
}
