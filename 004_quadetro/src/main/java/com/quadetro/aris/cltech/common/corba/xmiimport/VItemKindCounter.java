/*
 * Plain data record holding a string m_nItemKind and an int m_lCounter; the no-argument
 * constructor leaves them null and 0 until a caller assigns them.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter 
    implements IDLEntity
{
    private static final String _ob_id = "IDL:xmiimport/VItemKindCounter:1.0";
    public String m_nItemKind = null; 
    public int m_lCounter = 0; 
    public VItemKindCounter()
    {
    }

    public VItemKindCounter(String m_nItemKind, int m_lCounter)
    {
        this.m_nItemKind = m_nItemKind;
        this.m_lCounter = m_lCounter;
    }
}
