/*
 * CORBA value struct pairing an item kind with a counter, both 32-bit ints, marshalled by
 * VItemKindCounterHelper in that order.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter implements IDLEntity {
    public int m_nItemKind;
    public int m_lCounter;
    private static final String _ob_id = "IDL:xmlexport/VItemKindCounter:1.0";

    public VItemKindCounter() {
    }

    public VItemKindCounter(int nItemKind, int lCounter) {
        m_nItemKind = nItemKind;
        m_lCounter = lCounter;
    }
}
