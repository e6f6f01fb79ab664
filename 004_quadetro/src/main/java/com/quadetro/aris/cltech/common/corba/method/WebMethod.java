/*
 * Plain CORBA struct that carries method-table bytes together with their checksum bytes.
 */
package com.quadetro.aris.cltech.common.corba.method;

/**
 ***************************************************************************
 **
 **    Class        : WebMethod
 **    Beschreibung  : Klasse fuer den Transfer der Methoden-Tabellen
 **
 ***************************************************************************
 */
public final class WebMethod implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:method/WebMethod:1.0";
    
    /**
     * Both fields are public and may be null; the constructor stores the given arrays without
     * copying them.
     */
    public byte[] m_Data;
    public byte[] m_CheckSum;
    
    public WebMethod()
    {
    }
    
    public WebMethod( byte[] m_Data, byte[] m_CheckSum )
    {
        this.m_Data = m_Data;
        this.m_CheckSum = m_CheckSum;
    }
}
