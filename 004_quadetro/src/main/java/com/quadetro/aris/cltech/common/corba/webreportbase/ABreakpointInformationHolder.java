/*
 * Streamable wrapper holding one ABreakpointInformation, so it can be passed where CORBA needs a
 * holder, such as out and inout parameters; reading, writing and the TypeCode all go to
 * ABreakpointInformationHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ABreakpointInformationHolder implements org.omg.CORBA.portable.Streamable {

    public ABreakpointInformation value;

    public ABreakpointInformationHolder() {
    }

    public ABreakpointInformationHolder(ABreakpointInformation initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ABreakpointInformationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ABreakpointInformationHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ABreakpointInformationHelper.type();
    }
}
