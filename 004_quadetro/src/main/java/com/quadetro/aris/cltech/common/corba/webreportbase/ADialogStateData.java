package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * CORBA struct carrying a dialog's state. Its field order must match the order
 * ADialogStateDataHelper reads and writes them, because the struct is marshalled by position.
 */
public final class ADialogStateData implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/ADialogStateData:1.0";

    /** The content of all the controls in the dialog, as seen by the user.
    */
    public AControlValue[] m_controlData;

    /** The current page in the dialog box
    */
    public int m_nPage;

    /**  Flag specifying if the UI dialog should be closed.
    */
    public boolean m_bDestroyDialog;

	/** The caption title of the dialog.
	*/
	public String m_sDialogTitle;
	
	/** Flag specifying if the dialog caption changed.
	    If this is true, the m_sDialogTitle string will contain the new dialog title
	*/
	public boolean m_bDialogTitleChanged;

    public ADialogStateData ()
    {
    } // ctor

    /**
     * Stores the given references as they are. The control array is not copied, so the caller and
     * this struct share it.
     */
    public ADialogStateData (AControlValue[] __m_controlData, int __m_nPage, 
        boolean __m_bDestroyDialog, String __m_sDialogTitle, boolean __m_bDialogTitleChanged)
    {
         m_controlData = __m_controlData;
         m_nPage = __m_nPage;
         m_bDestroyDialog = __m_bDestroyDialog;
         m_sDialogTitle = __m_sDialogTitle;
         m_bDialogTitleChanged = __m_bDialogTitleChanged;
    } // ctor

} // class ADialogStateData
