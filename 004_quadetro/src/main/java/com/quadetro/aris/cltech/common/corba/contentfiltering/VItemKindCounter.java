/*
 * A CORBA data struct of two 32-bit int fields that VItemKindCounterHelper marshals in declaration
 * order. The fields are public and set directly, and the no-argument constructor leaves both at 0.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter
    implements IDLEntity
{

    public int m_nItemKind;
    public int m_lCounter;
    private static final String _ob_id = "IDL:contentfiltering/VItemKindCounter:1.0";

    public VItemKindCounter()
    {
    }

    public VItemKindCounter(int m_nItemKind, int m_lCounter)
    {
        this.m_nItemKind = m_nItemKind;
        this.m_lCounter = m_lCounter;
    }
}
