/*
 * Abstract CORBA value type that carries a VSOID and two long fields and streams them itself in a
 * fixed order: the VSOID through VSOIDHelper, then m_classIdConstant, then m_ElementTypeNumber.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * This class corresponds to the IDL valuetype "VSOIDWithType".
 *
 *
 */

public abstract class VSOIDWithType implements org.omg.CORBA.portable.StreamableValue

{
    /**
     * Lists only the repository id that VSOIDWithTypeHelper.id() returns.
     */
    private static String[] _OB_truncatableIds_ = {
        VSOIDWithTypeHelper.id ()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_Vsoid;
    public int m_classIdConstant;
    public int m_ElementTypeNumber;

    public VSOIDWithType ()
    {
    }

    /**
     * Must read in exactly the order that _write writes; reordering either one breaks the exchange
     * with the other side.
     */
    public void _read (org.omg.CORBA.portable.InputStream is)
    {
        m_Vsoid = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(is);
        m_classIdConstant = is.read_long();
        m_ElementTypeNumber = is.read_long();
    }
    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(os,m_Vsoid);
        os.write_long(m_classIdConstant);
        os.write_long(m_ElementTypeNumber);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VSOIDWithTypeHelper.type();
    }
}
