/*
 * Carries a single 32-bit integer on top of the VCMAttrDef value fields and marshals it after the
 * base fields.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

//
// IDL:webchangemanagement/VCMInt:1.0
//
/**
 * Entspricht der IDL Wertedatenklasse VCMInt
 **/
public abstract class VCMInt extends VCMAttrDef
{
    public VCMInt()
    {
    }

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream __in)
    {
        // The base fields must be read first because _write emits them first; both methods must
        // keep the same order.
        super._read(__in);
        m_lValue = __in.read_long();
    }

    public void _write(org.omg.CORBA.portable.OutputStream __out)
    {
        super._write(__out);
        __out.write_long(m_lValue);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VCMIntHelper.type();
    }

    public int m_lValue;
    private static String _OB_truncatableIds_[] = 
    {
        VCMIntHelper.id()
    };
}
