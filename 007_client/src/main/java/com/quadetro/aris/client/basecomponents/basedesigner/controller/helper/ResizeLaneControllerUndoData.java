package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Undo record for one lane resize: the lane, its width or height before the change, and optional
 * handler data. The record does not say which dimension m_oldSize is.
 */
public class ResizeLaneControllerUndoData 
{
    private final ILane m_lane;
    private final int m_oldSize;
    private final IHandlerUndoData m_undoData;
    
    /**
     * @param lane Die veränderte Lane (nicht null)
     * @param oldSize Die bisherige Breite/Höhe
     * @param undoData Die Undo/Redo-Daten (null, wenn diese nicht benötigt werden)
     */
    public ResizeLaneControllerUndoData(ILane lane, 
                                        int oldSize,
                                        IHandlerUndoData undoData)
    {
        // Only the lane is required; undoData stays null when the handler needs no extra data.
        ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");        
        m_lane = lane;
        m_oldSize = oldSize;
        m_undoData = undoData;
    }
    
    /**
     * Liefert die veränderte Lane (nicht null).
     * @return Die veränderte Lane
     */
    public final ILane getLane()
    {
        return m_lane;
    }

    /**
     * Liefert die bisherige Breite/Höhe.
     * @return Die bisherige Breite/Höhe
     */
    public final int getOldSize()
    {
        return m_oldSize;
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
     * Hilfsfunktion: Liefert ein Array mit allen Elementen der übergebenen Collection.
     * Darf nur für Collections verwendet werden, die ausschließlich Instanzen der aktuellen
     * Klasse enthalten. 
     * 
     * @param collection Die Collection (darf nicht null sein)
     * @return Ein Array mit den Collection-Elementen
     */
    public static ResizeLaneControllerUndoData [] toArray(Collection collection)
    {
        // The array sized to the collection is filled and returned. An empty collection gives an
        // empty array, and any other element type raises ArrayStoreException.
        return (ResizeLaneControllerUndoData [])collection.toArray(new ResizeLaneControllerUndoData[collection.size()]);
    }
}
