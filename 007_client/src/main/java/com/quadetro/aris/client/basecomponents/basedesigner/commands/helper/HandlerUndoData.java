/*
 * Holds one undo payload, set once in the constructor and returned unchanged by getUndoData; the
 * class is not final, so subclasses may add more state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;

public class HandlerUndoData implements IHandlerUndoData
{
    private final Object m_undoData;

    public HandlerUndoData( Object undoData )
    {
        m_undoData = undoData;
    }// constructor

    public final Object getUndoData()
    {
        return m_undoData;
    }// getUndoData

}// class HandlerUndoData
