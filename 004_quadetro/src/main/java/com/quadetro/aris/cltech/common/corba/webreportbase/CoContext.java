/*
 * IDL struct pairing an int kind with an int array; the constructor keeps the caller's array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoContext
    implements IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/CoContext:1.0";
    public int m_nItemKind;
    public int m_aItemTypes[];

    public CoContext()
    {
    }

    public CoContext(int m_nItemKind, int m_aItemTypes[])
    {
        this.m_nItemKind = m_nItemKind;
        this.m_aItemTypes = m_aItemTypes;
    }

}
