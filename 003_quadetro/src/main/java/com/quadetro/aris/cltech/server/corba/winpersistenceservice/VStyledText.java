/*
 * Plain IDL struct with a boolean flag and two byte arrays. It is filled either field by field
 * after the no-argument constructor or all at once by the three-argument one, which keeps the
 * given array references.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VStyledText implements org.omg.CORBA.portable.IDLEntity 
{
    public boolean m_PlainTextOnly;
    public byte[] m_PlainTextValue;
    public byte[] m_encodedStyledDoc;

    private static final java.lang.String _ob_id = "IDL:winpersistenceservice/VStyledText:1.0";

    /** Default constructor */
    public VStyledText()
    { }

    /** Constructor with field initializers */
    public VStyledText(boolean __m_PlainTextOnly, byte[] __m_PlainTextValue, byte[] __m_encodedStyledDoc)
    {
        m_PlainTextOnly = __m_PlainTextOnly;
        m_PlainTextValue = __m_PlainTextValue;
        m_encodedStyledDoc = __m_encodedStyledDoc;
    }
}
