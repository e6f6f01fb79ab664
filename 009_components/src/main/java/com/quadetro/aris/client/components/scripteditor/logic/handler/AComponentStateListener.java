/*
 * Reacts to framework state changes for the script editor. Focus and foreground changes refresh
 * the buttons and menus through the GUI access handler, and a content update reloads all tabs with
 * confirmation requested. Moves, resizes and visibility changes are ignored.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.framework.handler.IComponentStateHandler;

public class AComponentStateListener implements IComponentStateHandler.IChangeStateListener
{
    private IReportTabHandler m_tabHandler;
    private AScriptEditorGuiAccessHandler m_guiAccessHandler;

    public AComponentStateListener(IReportTabHandler tabHandler, AScriptEditorGuiAccessHandler guiAccessHandler)
    {
        m_tabHandler = tabHandler;
        m_guiAccessHandler = guiAccessHandler;
    }

    public void focusChanged()
    {
        m_guiAccessHandler.updateButtonsAndMenus();
    }

    public void foregroundChanged()
    {
        m_guiAccessHandler.updateButtonsAndMenus();
    }

    public void updateContents()
    {
        m_tabHandler.reloadAll(true);
    }

    public void moved() 
    {
    	// do nothing
    }

    public void resized() 
    {
    	// do nothing
    }

    public void visibilityChanged()
    {
    	// do nothing
    }
}
