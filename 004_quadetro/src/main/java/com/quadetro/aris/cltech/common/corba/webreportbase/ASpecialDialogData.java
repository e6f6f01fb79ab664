/*
 * Plain IDL struct with five public fields, two ints and three strings, and no validation;
 * ASpecialDialogDataHelper sets their wire order and TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class ASpecialDialogData
    implements IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/ASpecialDialogData:1.0";
    public int m_nSpecialDlgType;
    public String m_sMessage;
    public int m_nType;
    public String m_sDefExt;
    public String m_sDefDir;

    public ASpecialDialogData()
    {
    }

    /**
     * Stores each argument as given, without copying or checking it.
     */
    public ASpecialDialogData(int m_nSpecialDlgType, String m_sMessage, int m_nType, String m_sDefExt, String m_sDefDir)
    {
        this.m_nSpecialDlgType = m_nSpecialDlgType;
        this.m_sMessage = m_sMessage;
        this.m_nType = m_nType;
        this.m_sDefExt = m_sDefExt;
        this.m_sDefDir = m_sDefDir;
    }

}
