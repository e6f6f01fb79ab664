/*
 * Holds an IAttrMaintainError reference in the public value field so it can be passed as a CORBA
 * out or inout parameter, with marshalling and the TypeCode delegated to IAttrMaintainErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

/** Official Corba interface declaration */
final public class IAttrMaintainErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public IAttrMaintainError value;

    public IAttrMaintainErrorHolder()
    {
    }

    public IAttrMaintainErrorHolder(IAttrMaintainError value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IAttrMaintainErrorHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IAttrMaintainErrorHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IAttrMaintainErrorHelper.type();
    }
}
