package com.quadetro.aris.common.logic.garbagecollection;

/**
 * Ein Garbage Collection Root liefert die Objekte, von denen aus
 * die Erreichbarkeit in der Garbage Collection bestimmt wird.
 * 
 */
public interface IGCRoot {

    /** 
     * Liefert ein Array zurück, welches das Objekt auf
     * seine "Kinder" wiederspiegelt.
     * @return Ein Array aus Kind-Objekten.
     */
    public IGarbageCollectableObject[] getGCRootObjects();
}
