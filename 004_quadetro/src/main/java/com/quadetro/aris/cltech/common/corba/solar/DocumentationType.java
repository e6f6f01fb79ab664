/*
 * Plain IDL struct DocumentationType holding two wide strings, a type and a description, in public
 * mutable fields with no validation. _ob_id repeats the repository id returned by
 * DocumentationTypeHelper.id.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

/**
 * struct DocumentationType {
 *
 *        wstring		m_sType;
 *        wstring		m_sDescription;
 *
 *};
 */
public final class DocumentationType
        implements IDLEntity
{
    private static final String _ob_id = "IDL:solar/DocumentationType:1.0";

    public String m_sType;
    public String m_sDescription;

    /**
     * Both strings start as null until set by the caller or by DocumentationTypeHelper.read.
     */
    public DocumentationType()
    {
    }

    public DocumentationType(String m_sType, String m_sDescription)
    {
        this.m_sType = m_sType;
        this.m_sDescription = m_sDescription;
    }

}
