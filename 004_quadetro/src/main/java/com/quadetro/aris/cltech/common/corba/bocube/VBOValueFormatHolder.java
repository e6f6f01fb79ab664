/*
 * Wraps a VBOValueFormat in its public value field for CORBA streaming, with _read overwriting
 * value from the stream and _write and _type delegating to VBOValueFormatHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for data type VBOValueFormat
 */
final public class VBOValueFormatHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBOValueFormat value;

    public VBOValueFormatHolder() {
    }

    public VBOValueFormatHolder(VBOValueFormat initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VBOValueFormatHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VBOValueFormatHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOValueFormatHelper.type();
    }
}
