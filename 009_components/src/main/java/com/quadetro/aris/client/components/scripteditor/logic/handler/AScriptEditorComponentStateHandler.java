/*
 * Keeps the script editor's focus, foreground, visibility and pending-update flags as plain
 * booleans that start false and change only through the setters. Listener registration, moves and
 * resizes are ignored. A content update reloads all open tabs with confirmation requested.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.framework.handler.IComponentStateHandler;

public class AScriptEditorComponentStateHandler implements IComponentStateHandler
{
    private boolean m_bHasFocus = false;
    private boolean m_bInForeground = false;
    private boolean m_bVisible = false;
    /**
     * Set only by setToUpdate and read through isToUpdate; nothing here clears it on reload.
     */
    private boolean m_bIsToUpdate = false;
    private IReportTabHandler m_tabHandler;

    public AScriptEditorComponentStateHandler(IReportTabHandler tabHandler)
    {
        m_tabHandler = tabHandler;
    }

    /**
     * Listeners are not stored, so none is notified when a flag changes.
     */
    public void addChangeStateListener(IChangeStateListener changeStateListener)
    {
    }

    public boolean isFocussed()
    {
        return m_bHasFocus;
    }

    public boolean isInForeground()
    {
        return m_bInForeground;
    }

    public boolean isToUpdate()
    {
        return m_bIsToUpdate;
    }

    /**
     * Sets visibility, foreground and focus but leaves the pending-update flag as it was.
     */
    public void setInitialState(
            boolean bIsVisible,
            boolean bInForeground,
            boolean bFocussed)
    {
        m_bInForeground = bInForeground;
        m_bVisible = bIsVisible;
        m_bHasFocus = bFocussed;
    }

    public boolean isVisible()
    {
        return m_bVisible;
    }

    public void moved()
    {
    }

    public void removeChangeStateListener(IChangeStateListener changeStateListener)
    {
    }

    public void resized()
    {
    }

    public void setInForeground(boolean b)
    {
        m_bInForeground = b;
    }

    public void setFocus(boolean bFocus)
    {
        m_bHasFocus = bFocus;
    }

    public void setToUpdate(boolean bIsUpdate)
    {
        m_bIsToUpdate = bIsUpdate;
    }

    public void setVisible(boolean visible)
    {
        m_bVisible = visible;
    }

    public void updateContents()
    {
        m_tabHandler.reloadAll(true);
    }
}
