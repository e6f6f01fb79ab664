/*
 * Plain CORBA data struct holding three ints and a name string; VNameStructHelper streams it and
 * VNameStructConvertor copies it to and from its core.sysconfig twin.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VNameStruct
    implements org.omg.CORBA.portable.IDLEntity
{

    // Constants

    private static final String _ob_id =
        "IDL:sysconfig/VNameStruct:1.0";


    // Instance Variables

    public int m_shItemKind;
    public int m_lItemTypeNum;
    public int m_nLocaleId;
    public String m_sName;


    // Constructors

    public VNameStruct()
    {
    }


    /**
     * Stores each argument as given, with no checks.
     */
    public VNameStruct(int m_shItemKind, int m_lItemTypeNum, int m_nLocaleId, String m_sName)
    {

        this.m_shItemKind = m_shItemKind;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_nLocaleId = m_nLocaleId;
        this.m_sName = m_sName;
    }

}
