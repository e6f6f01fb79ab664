package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Undo record for one move or resize: the moved presentation, optional handler-specific undo data,
 * and the lane cell before and after. All fields are final, so a record never changes after
 * construction.
 */
public class MoveResizeControllerUndoData 
{
    private final Presentation m_presentation;
    private final IHandlerUndoData m_undoData;
    private final ILaneCell m_oldLaneCell;
    private final ILaneCell m_newLaneCell;
    
    /**
     * @param presentation Die Quellpräsentation (darf nicht null sein)
     * @param undoData Die Undo/Redo-Daten (darf null sein)
     * @param oldLaneCell Die bisherige Lanezelle (darf nur für Nichtkantenpräsentationen gesetzt sein)
     * @param newLaneCell Die neue Lanezelle (darf nur für Nichtkantenpräsentationen gesetzt sein)
     */
    public MoveResizeControllerUndoData(Presentation presentation, 
                                        IHandlerUndoData undoData,
                                        ILaneCell oldLaneCell,
                                        ILaneCell newLaneCell)
    {
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
        // Edges never belong to a lane cell, so both cells must stay null for them. For other
        // presentations either cell may still be null, since nothing here checks it.
        if (presentation instanceof EdgePresentation)
            ADebug.Assert(oldLaneCell == null && newLaneCell == null, "Für Kanten dürfen keine Lanezellen gesetzt sein!");
        
        m_presentation = presentation;
        m_undoData = undoData;
        m_oldLaneCell = oldLaneCell;
        m_newLaneCell = newLaneCell;
    }
    
    /**
     * Liefert die Quellpräsentation.
     * 
     * @return Die Quellpräsentation
     */
    public final Presentation getPresentation()
    {
        return m_presentation;
    }

    /**
     * Liefert die handlerspezifischen Undo/Redo-Daten;
     * 
     * @return Die Undo/Redo-Daten (darf null sein)
     */
    public final IHandlerUndoData getUndoData()
    {
        return m_undoData;
    }

    
    /**
     * Liefert die bisherige Lanezelle (darf nur für Nichtkantenpräsentationen gesetzt sein).
     * 
     * @return Die bisherige Lanzzelle
     */
    public final ILaneCell getOldLaneCell()
    {
        return m_oldLaneCell;
    }
    
    /**
     * Liefert die neue Lanezelle (darf nur für Nichtkantenpräsentationen gesetzt sein).
     * 
     * @return Die neue Lanzzelle
     */
    public final ILaneCell getNewLaneCell()
    {
        return m_newLaneCell;
    }

    
    
    /**
     * Hilfsfunktion: Liefert ein Array mit allen Elementen der übergebenen Collection.
     * Darf nur für Collections verwendet werden, die ausschließlich Instanzen der aktuellen
     * Klasse enthalten. 
     * 
     * @param collection Die Collection (darf nicht null sein)
     * @return Ein Array mit den Collection-Elementen
     */
    public static MoveResizeControllerUndoData [] toArray(Collection collection)
    {
        // Sizing the array to the collection lets toArray fill and return that array; the cast is
        // needed because the raw Collection is untyped. An empty collection gives an empty array,
        // and a foreign element raises ArrayStoreException.
        return (MoveResizeControllerUndoData [])collection.toArray(new MoveResizeControllerUndoData[collection.size()]);
    }
}
