/*
 * Plain IDL struct holding a model name, its VSOID and an array of VMTSemCheckItemInfo entries,
 * with public fields that the convertors read and write directly.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTSemCheckModelInfo
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mtexecution/VMTSemCheckModelInfo:1.0";

    public java.lang.String m_sModelName;
    public VSOID m_ModelOid;
    public VMTSemCheckItemInfo m_aItemInfos[];

    // default (no args) constructor
    public VMTSemCheckModelInfo() { }

    // constructor with a value for each field
    public VMTSemCheckModelInfo(java.lang.String __m_sModelName, VSOID __m_ModelOid, VMTSemCheckItemInfo[] __m_aItemInfos) {
        // The constructor stores the given references, so the item array is shared with the caller
        // rather than copied.
        m_sModelName = __m_sModelName;
        m_ModelOid = __m_ModelOid;
        m_aItemInfos = __m_aItemInfos;
    }
}
