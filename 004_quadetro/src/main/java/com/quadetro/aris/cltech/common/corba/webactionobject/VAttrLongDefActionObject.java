/*
 * Abstract CORBA value type that adds one long, m_iLongValue, to VAttrDefActionObject. It writes
 * the inherited state first and the long after it, and reading follows that same order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VAttrLongDefActionObject
    extends VAttrDefActionObject
{
    public int m_iLongValue;

    public VAttrLongDefActionObject()
    {
    }

    /**
     * Single repository id, returned by _truncatable_ids.
     */
    private static String[] _OB_truncatableIds_ = {
        VAttrLongDefActionObjectHelper.id()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }
 
    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        super._read(is);
        m_iLongValue = is.read_long();
    }
 
    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        super._write(os);
        os.write_long(m_iLongValue);
    }
 
    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrLongDefActionObjectHelper.type();
    }
}
