/*
 * Lists three object versions; toString prints each as its one-letter code, e.g. ACTIVE as "A".
 */
package com.quadetro.aris.cscommon.bimodeler;

public enum BIVersion
{
    DELIVERED("D"), MODIFIED("M"), ACTIVE("A");

    private final String m_string;

    private BIVersion(String p_string)
    {
        m_string = p_string;
    }

    @Override
    public String toString() {
        return m_string;
    }
}
