/*
 * Carries a VBOValueFormatEx in its public value field so it can be read from or written to a
 * CORBA stream, with _read replacing value and _write and _type delegating to
 * VBOValueFormatExHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for data type VBOValueFormatEx
 */
final public class VBOValueFormatExHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBOValueFormatEx value;

    public VBOValueFormatExHolder() {
    }

    public VBOValueFormatExHolder(VBOValueFormatEx initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VBOValueFormatExHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VBOValueFormatExHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOValueFormatExHelper.type();
    }
}
