/*
 * Plain two-int CORBA struct pairing an item kind with a count; both public fields stay 0 under
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter
    implements IDLEntity
{
    private static final String _ob_id = "IDL:xmiexport/VItemKindCounter:1.0";
    public int m_nItemKind;
    public int m_lCounter;

    public VItemKindCounter()
    {
    }

    public VItemKindCounter(int itemKind, int counter)
    {
        m_nItemKind = itemKind;
        m_lCounter = counter;
    }
}
