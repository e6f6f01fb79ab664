package com.quadetro.aris.common.logic.garbagecollection;

/** Interface für einen Objektpool mit Garbage Collection.
 */
public interface IGarbageCollectableObjectPool {
     /** Fügt Garbage Collection Root hinzu */
    public void addGCRoot(IGCRoot gcRoot);
    /** Entfernt Garbage Collection Root */
    public void removeGCRoot(IGCRoot gcRoot);

    /**
     * Removes every pooled object not reachable from a registered root, and notifies each removed
     * object.
     */
    public void garbageCollect();

}
