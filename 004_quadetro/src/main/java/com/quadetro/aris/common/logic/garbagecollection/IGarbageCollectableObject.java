package com.quadetro.aris.common.logic.garbagecollection;

import java.util.Collection;

/**
 * 
 * Interface für Objekte, die in einem Garbage Collection Pool verwaltet werden:
 *  * speichert, ob ein Objekte im Garbage Collector Algorithmus erreichbar ist
 *  * gibt Liste der vom Objekt erreichbaren Objekte zurück
 *  * empfängt Benachrichtigung, wenn das Objekt in der Garbage Collection gelöscht 
 *  wurde.
 *  
 */
public interface IGarbageCollectableObject {

    /** Liefert <code>true</code>, wenn das Objekt als erreichbar markiert ist. */
    public boolean isMarkedReachable();

    /** Setzt die Eigenschaft, ob das Objekte markiert ist. */
    public void setMarkedReachable(boolean bReachable);

    /** 
     * Sammelt alle Objekte, die von diesem Objekt referenziert werden, 
     * d.h. alle Objekte die mit DIESEM Objekt erreichbar sind.
     *  
     *  Fügt diese Objekte der Collection <code>reachableObjects</code> hinzu. 
     */
    public void collectReachableObjects(Collection reachableObjects);

    /** Wird aufgerufen, wenn das Objekt gelöscht wurde. */
    public void garbageCollected();
    
    /** Liefert den Schlüssel, unter dem das Objekt im Pool abgelegt wird. */
    public Object getKeyForGCPool();
}
