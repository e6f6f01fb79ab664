/*
 * Holds a VBOValueFormatEx array in its public value field for CORBA streaming; _read replaces the
 * array with a freshly read one, and _write and _type delegate to VBOValueFormatExListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for data type VBOValueFormatExList
 */
final public class VBOValueFormatExListHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBOValueFormatEx value[];

    public VBOValueFormatExListHolder() {
    }

    public VBOValueFormatExListHolder(VBOValueFormatEx[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VBOValueFormatExListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VBOValueFormatExListHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOValueFormatExListHelper.type();
    }
}
