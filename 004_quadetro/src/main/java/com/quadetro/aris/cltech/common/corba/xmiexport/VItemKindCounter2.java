/*
 * Plain CORBA struct pairing an element name with a count; under the no-argument constructor the
 * name stays null and the count 0.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.IDLEntity;

public final class VItemKindCounter2
    implements IDLEntity
{
    private static final String _ob_id = "IDL:xmiexport/VItemKindCounter2:1.0";
    public String m_sElementName;
    public int m_lCounter;

    public VItemKindCounter2()
    {
    }

    public VItemKindCounter2(String elementName, int counter)
    {
        m_sElementName = elementName;
        m_lCounter = counter;
    }
}
