/*
 * Plain IDL struct holding a rectangle, two strings, a boolean, an array of dialog elements and a
 * special-data object; ADialogDataHelper marshals it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class ADialogData
    implements IDLEntity
{

    public ADialogData()
    {
    }

    /**
     * Stores each argument as given, so the elements array is shared with the caller rather than
     * copied.
     */
    public ADialogData(ARectangle rect, String title, String helpID, boolean hasDialogFunc, ADialogElement elements[], ASpecialDialogData specialDialogData)
    {
        m_rect = rect;
        m_sTitle = title;
        m_sHelpID = helpID;
        m_bHasDialogFunc = hasDialogFunc;
        m_lstElements = elements;
        m_specialDialogData = specialDialogData;
    }

    public ARectangle m_rect;
    public String m_sTitle;
    public String m_sHelpID;
    public boolean m_bHasDialogFunc;
    public ADialogElement m_lstElements[];
    public ASpecialDialogData m_specialDialogData;
    private static final String _ob_id = "IDL:webreportbase/ADialogData:1.0";
}
