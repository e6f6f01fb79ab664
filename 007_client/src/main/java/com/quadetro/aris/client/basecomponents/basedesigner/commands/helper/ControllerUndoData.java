/*
 * Immutable holder pairing an undo payload with an optional exception; both values are fixed at
 * construction and neither is checked.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;

public final class ControllerUndoData implements IControllerUndoData
{
    private final Object m_undoData;
    /**
     * Null when the caller passes none.
     */
    private final Exception m_exception;

    public ControllerUndoData( Object undoData )
    {
        // The one-argument form records no exception, so getException then returns null.
        this( undoData, null );
    }// constructor

    public ControllerUndoData( Object undoData, Exception exception )
    {
        m_undoData = undoData;
        m_exception = exception;
    }// constructor

    public final Object getUndoData()
    {
        return m_undoData;
    }// getUndoData

    public final Exception getException()
    {
        return m_exception;
    }// getException

}// class ControllerUndoData
