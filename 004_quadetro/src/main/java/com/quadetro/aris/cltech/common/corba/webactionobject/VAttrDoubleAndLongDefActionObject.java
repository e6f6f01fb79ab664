/*
 * Abstract CORBA value type that adds a double and an int to its parent. _read and _write handle
 * the parent's fields first, then these two in the same order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VAttrDoubleAndLongDefActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject
{
    public double m_dDoubleValue;
    public int m_iLongValue;
    /**
     * Returned by _truncatable_ids as this type's only id.
     */
    private static String[] _OB_truncatableIds_ =
    { com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleAndLongDefActionObjectHelper.id() };


    @Override
    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    @Override
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        super._read(in);
        m_dDoubleValue = in.read_double();
        // A CORBA long is 32 bits, so it maps to a Java int here.
        m_iLongValue = in.read_long();

    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        super._write(out);
        out.write_double(m_dDoubleValue);
        out.write_long(m_iLongValue);

    }

    @Override
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleAndLongDefActionObjectHelper.type();
    }
}
