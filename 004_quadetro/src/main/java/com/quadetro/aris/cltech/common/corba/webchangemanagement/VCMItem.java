/*
 * Abstract CORBA value type for VCMItem data, holding two node ids, two integers and seven wide
 * strings that are marshalled field by field. _read and _write process the fields in the same
 * fixed order, and _type and _truncatable_ids both come from VCMItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

//
// IDL:webchangemanagement/VCMItem:1.0
//
/**
 * Entspricht der IDL Wertedatenklasse VCMItem
 **/
public abstract class VCMItem
    implements org.omg.CORBA.portable.StreamableValue
{
    public VCMItem()
    {
    }

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream __in)
    {
        // The read order must match _write exactly: node ids first, then the two longs, then the
        // wide strings, because the stream carries no field names.
        m_Id = VNodeIdHelper.read(__in);
        m_NameId = VNodeIdHelper.read(__in);
        m_lClassId = __in.read_long();
        m_lTypeNum = __in.read_long();
        m_sName = __in.read_wstring();
        m_sIdentifier = __in.read_wstring();
        m_sTypeName = __in.read_wstring();
        m_sState = __in.read_wstring();
        m_sDeadLine = __in.read_wstring();
        m_sPriority = __in.read_wstring();
        m_sResponsible = __in.read_wstring();
    }

    public void _write(org.omg.CORBA.portable.OutputStream __out)
    {
        VNodeIdHelper.write(__out, m_Id);
        VNodeIdHelper.write(__out, m_NameId);
        __out.write_long(m_lClassId);
        __out.write_long(m_lTypeNum);
        __out.write_wstring(m_sName);
        __out.write_wstring(m_sIdentifier);
        __out.write_wstring(m_sTypeName);
        __out.write_wstring(m_sState);
        __out.write_wstring(m_sDeadLine);
        __out.write_wstring(m_sPriority);
        __out.write_wstring(m_sResponsible);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VCMItemHelper.type();
    }

    public VNodeId m_Id;
    public VNodeId m_NameId;
    /**
     * Both integers travel as CORBA long, a 32-bit value that Java maps to int.
     */
    public int m_lClassId;
    public int m_lTypeNum;
    public String m_sName;
    public String m_sIdentifier;
    public String m_sTypeName;
    public String m_sState;
    public String m_sDeadLine;
    public String m_sPriority;
    public String m_sResponsible;
    /**
     * Only the repository id of VCMItem itself is listed, and every instance shares this array
     * through _truncatable_ids.
     */
    private static String _OB_truncatableIds_[] = 
    {
        VCMItemHelper.id()
    };
}
