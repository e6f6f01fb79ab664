/*
 * Mutable holder for the search and unique-value attribute names; the getters return whatever the
 * constructor or the setters last stored, with no checks.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

public class IAttributeConfigImpl implements IAttributeConfiguration
{
    private String m_searchAttr;
    private String m_uniqueAttr;

    /**
     * The no-argument form starts both names as empty strings.
     */
    public IAttributeConfigImpl() {
        this("", "");
    }

    public IAttributeConfigImpl( String searchBy, String uniqueBy ) {
        m_searchAttr = searchBy;
        m_uniqueAttr = uniqueBy;
    }

    public void setSearchAttribute( String searchAttr ) {
        m_searchAttr = searchAttr;
    }

    public void setUniqueValueAttribute( String uniqueAttr )
    {
        m_uniqueAttr = uniqueAttr;
    }

    public String getSearchAttribute() {
        return m_searchAttr;
    }

    public String getUniqueValueAttribute() {
        return m_uniqueAttr;
    }
}
