/*
 * Carries an IMergeError as a CORBA out or inout parameter; its Streamable methods hand the work
 * to IMergeErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

final public class IMergeErrorHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned; _read overwrites it with the value read from the stream, which can be
     * null.
     */
    public IMergeError value;

    public IMergeErrorHolder()
    {
    }

    public IMergeErrorHolder(IMergeError initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
    value = IMergeErrorHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
    IMergeErrorHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IMergeErrorHelper.type();
    }
}
