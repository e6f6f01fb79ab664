package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Definition of a document type.
 */
public final class DocumentationType implements IDLEntity 
{
    private static final String _ob_id = "IDL:bimodeler/DocumentationType:1.0";

    /**
     * Both strings are null after the default constructor. The convertor copies the references,
     * which strings allow because they are immutable.
     */
    public String m_sType;
    public String m_sDescription;

    /**
     * Default Constructor.
     */
    public DocumentationType() 
    {
    }

    /**
     * Constructor.
     * 
     * @param m_sType      initialize the struct member m_sType with this value.
     * @param m_sDescription   initialize the struct member m_sDescription with this value.
     */
    public DocumentationType (String m_sType, String m_sDescription) 
    {
        this.m_sType = m_sType;
        this.m_sDescription = m_sDescription;
    }
}
