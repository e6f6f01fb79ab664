/*
 * Shared search for a free name: subclasses supply the names that may collide, and calcUniqueName
 * adds a counter suffix, shortening the base name until the attribute helper accepts the length.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisomimpl.methodctx.AAttrMethodHelper;

import java.util.Set;

abstract class ANameHelperBase
{
    private int m_NameATN;
    private int m_ItemKind;
    private AAttrMethodHelper m_AttrHelper;
    
    ANameHelperBase(AAttrMethodHelper attrHelper, int itemKind, int nameATN)
    {
        m_NameATN = nameATN;
        m_ItemKind = itemKind;
        m_AttrHelper = attrHelper;
    }

    abstract Set<String> getPossiblyColidatingNames();

    /**
     * Example: for "Order", with "Order" and "Order...(1)" already taken, the result is
     * "Order...(2)". A suffixed name that is too long is cut from the end of the base, starting
     * six characters short and dropping one more per retry.
     */
    public String calcUniqueName(String baseName)
    {
        String name = baseName;
        Set<String> names = getPossiblyColidatingNames();
        int index = 1;
        while (names.contains(name))
        {
            String postFix = "...(" + index + ")";
            name = baseName + postFix;
            int base = baseName.length() - 6;
            while (!m_AttrHelper.isTextLenOk(m_ItemKind, m_NameATN, name)) 
            {
                name = baseName.substring(0, base) + postFix;
                base--;
            }
            index++;
        }
        return name;
    }
}
