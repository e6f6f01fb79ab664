/*
 * Deletes the selected font styles one by one. A font still in use in a template is deleted only
 * after the user confirms. The m_bLastRequestUsedInTemplate field carries the server's answer from
 * deleteFontWithRequest to deleteFont, so each request resets it and the first request's result
 * must be read before the second request is sent. After all fonts are processed, the explorer tree
 * is refreshed with a cache clear. Any failed request stops the loop without that refresh.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;

public class ADeleteFontStyleAction extends ADeleteActionBase
{
    /**
     * Set only when the last request failed with ServerException code 101; reset at the start of
     * every request.
     */
    private boolean m_bLastRequestUsedInTemplate = false;

    public ADeleteFontStyleAction(ANodeActionHelper helper)
    {
        super(helper, "MAINWND.POPUP.FONT.DELETE.MNI");
    }
    
    protected IFontAccessHandler getDeleteHandler()
    {
        return getActionHelper().getConfigProxy().getFontAccessHandler();
    }

    public void execute()
    {
        INodeId[] selNodeIds = getActionHelper().getSelectedNodes();
        // Every selected node must have a font style handler, or nothing happens.
        if (false == areFontStyleNodesValid(selNodeIds))
        {
            return;
        }
        IGUID[] curSelGuids = ANodeActionHelper.getGuidsFromSelection(selNodeIds);
        if ((null == curSelGuids) || (0 == curSelGuids.length))
        {
            return;
        }
        
           
            
        for (int i = 0; i < curSelGuids.length; i++)
        {
            // A false result ends the loop at once and skips the tree refresh; a declined
            // confirmation returns true, so the loop moves on to the next font.
            if(false == deleteFont(curSelGuids[i]))
                return;
        }

        AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
    }

    private static boolean areFontStyleNodesValid(INodeId[] selectedNodes)
    {
        // An empty selection passes, and execute then stops at the empty GUID check.
        for (int i = 0; i < selectedNodes.length; i++)
        {
            if (null != ANodeHelper.getFontStyleNodeHandlerFromNodeId(selectedNodes[i]))
            {
                continue;
            }
            return false;
        }
        return true;
    }
    
    private boolean deleteFont(IGUID guid)
    {
        Boolean bDeleteIsUsingInTemplateWarningDialog = false;
        // The first request is sent with the flag false.
        if(false == deleteFontWithRequest(guid, bDeleteIsUsingInTemplateWarningDialog))
            return false;
        
        
        // The flag must be copied now, because the next deleteFontWithRequest call resets it.
        bDeleteIsUsingInTemplateWarningDialog = m_bLastRequestUsedInTemplate;
        // Falls die Schrift noch in einer Vorlage verwendet wird, wird sie nun doch geloescht.
        if (bDeleteIsUsingInTemplateWarningDialog
                && false == userConfirmedDeleteAction(getActionHelper().getString("ID_DELETE_WARNING.UsingInTemplate.WRG")))
        {
            // If the user declines, this font is skipped but counted as success, so the remaining
            // fonts are still processed.
            return true;
        }
        
        // Loeschen der Schrift mit Boolean = true
        if(false == deleteFontWithRequest(guid, true))
            return false;
        // Both paths that reach this line have sent a second request with true: one after the user
        // confirmed, and one when the first request was not flagged.
        return true;
    }
    
    private boolean deleteFontWithRequest(IGUID guid, boolean bDeleteIsUsingInTemplateWarningDialog )
    {
        // Danach wird die Schrift geloescht
        m_bLastRequestUsedInTemplate = false;
        try
        {
            // The boolean is passed unchanged to the font access handler's two-argument delete.
            getDeleteHandler().delete(guid, bDeleteIsUsingInTemplateWarningDialog);
            return true;
        }
        catch (Exception err)
        {
            
            // Die 101 wird hier wie eine positive Ausnahme betrachtet und nicht als Fehler gewertet.
            if ((err instanceof ServerException)
                    && (((ServerException) err).m_shErrorCode == 101))
            {
                // Code 101 records the flag and returns true; any other exception is printed and
                // returns false.
                m_bLastRequestUsedInTemplate = true;
                return true;
            }
            err.printStackTrace();
            return false;
        }
        
    }
    

}
