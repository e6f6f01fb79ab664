package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * ABOSearchPage
 *
 */
class ABOSearchPage 
extends ADefaultPage 
{

    private static final String RES_SUFFIX_DBT = ".DBT";
    private final ABOSearchDialog m_SearchDialog;
    private boolean m_bGotGUIPanel;

    /**
     * Ctor
     * @param p_parent
     */
    
    public 
    ABOSearchPage( 
        ABOSearchDialog p_parent 
        )
    {
        m_SearchDialog = p_parent;
        // m_Title comes from the key "ID_BO_SEARCH_DIALOG.Search.DBT". The owning dialog is still
        // in its constructor at this point, so only its input is usable.
        m_Title = m_SearchDialog.getString("Search", RES_SUFFIX_DBT);
    }

    /**
     * Liefert den Panel der Page
     * @return the m_Panel
     */
    
    public APanel 
    getGuiPanel() 
    {
        // The panel is built lazily, once, and guarded by the flag. Every later call returns the
        // same instance.
        if (!m_bGotGUIPanel)
        {
            m_Panel = new ABOSearchPanel(m_SearchDialog.getInput(), m_SearchDialog, this);
            m_bGotGUIPanel = true;
        }
        return m_Panel;
    }

    /**
     * Liefert den Hilfe-Schlüssel
     * @return Returns the helpId.
     */
    
    public String 
    getHelpId() 
    {
        return m_SearchDialog.getBundle().getString( "HID_BOSEARCHDIALOG.HLP" );
    }

    /**
     * Liefert die Preffered Size der Page
     * @return the preffered size
     */
    public ADialogPageSize getPreferredSize() { return ADialogPageSize.LARGE; }

    /**
     * Aktiviert/Deaktiviert den WaitCursor
     * @param show	True = WaitCursor an
     */

    public void setWaitCursor( boolean show )
    {
        // Acts on m_Panel as set by getGuiPanel, so the panel has to be built before the cursor
        // can apply to it.
        AGuiHelper.setWaitCursor( m_Panel, show );
    }
}
