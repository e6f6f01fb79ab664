/*
 * Wraps one IAttrOccTableConstants reference in a Streamable for use as an out or inout parameter;
 * every stream and type call goes through IAttrOccTableConstantsHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IAttrOccTableConstantsHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Holds an object reference and may be null, since the helper reads a null reference as null.
     */
    public IAttrOccTableConstants value;

    public IAttrOccTableConstantsHolder() {
    }

    public IAttrOccTableConstantsHolder(IAttrOccTableConstants val) {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = IAttrOccTableConstantsHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        IAttrOccTableConstantsHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IAttrOccTableConstantsHelper.type();
    }
}
