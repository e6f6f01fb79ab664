package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Generated from IDL struct "VXMLExportResult"
 */
public final class VXMLExportResult
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * This is the same text as VXMLExportResultHelper.id(); the two must stay identical.
     */
    private static final String _ob_id = "IDL:xmlexport/VXMLExportResult:1.0";
    /**
     * Definition of member element 'm_ItemStatistic'
     */
    public com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounter[] m_ItemStatistic;
    /**
     * Definition of member element 'm_lDuration'
     */
    public int m_lDuration;
    /**
     * Definition of member element 'm_Success'
     */
    public short m_Success;
    /**
     * Constructor with parameters
     * @param m_ItemStatistic element of the struct 
     * @param m_lDuration element of the struct 
     * @param m_Success element of the struct 
     */
    public VXMLExportResult(com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounter[] m_ItemStatistic, int m_lDuration, short m_Success)
    {
        // Stores the caller's array itself, so later changes to that array show through this
        // struct.
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_Success = m_Success;
    }

    /**
     * Default constructor
     */
    public VXMLExportResult()
    {  }

}
