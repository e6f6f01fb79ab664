package com.quadetro.aris.common.logic.garbagecollection;

import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *
 * This class is a basic datastructure, capable of doing a mark & sweep
 * garbage collection...
 *
 */
@SuppressWarnings("unchecked")
public abstract class AGarbageCollectableObjectPool<E extends IGarbageCollectableObject>
    implements IGarbageCollectableObjectPool, Iterable<E>{

    // Gabage Collection Roots, die die Objekte beinhalten
    // die als erstes durchlaufen werden müssen.
    private final Set<IGCRoot> m_gcRoots = new HashSet<IGCRoot>();
    // Hashmap, die alle Elemente des Objektpools enthält.
    private final Map<Object, E> m_pool;

    /**
     * Konstruktor. Die HashMap, die als Objektpool
     * verwendet wird, wird entsprechend <code>initialCapacity</code>
     * initialisiert.
     */
    public AGarbageCollectableObjectPool(int initialCapacity) {
        super();
        // Objects are keyed by getKeyForGCPool(). One key holds at most one object.
        m_pool = new HashMap<Object, E>(initialCapacity);
    }

    /**
     * Fügt einen Garbage-Collection-Root hinzu.
     *
     * @param root Ein Garbage Collection Root.
     */
    public void addGCRoot(IGCRoot root) {
        m_gcRoots.add(root);
    }

    /**
     * Entfernt einen Garbage-Collection-Root.
     *
     * @param root Ein Garbage Collection Root.
     */
    public void removeGCRoot(IGCRoot root) {
        m_gcRoots.remove(root);
    }

    /**
     * Vollzieht eine Garbage-Collection.
     */
    public void garbageCollect() {
        garbageCollectInternal();
    }

    /**
     * Interne Methode, die eine Garbage-Collection wirklich realisiert.
     *
     * Ruft für die Objekte aller Garbage-Collection-Roots <code>markReachable()</code> auf.
     * Danach werden in allen Objekten des Objektpools die Eigenschaft
     * <code>isMarkedReachable</code> geprüft. Ist die Eigenschaft falsch, so wird
     * diese Objekt in die Liste <code>removedObjects</code> eingefügt und gelöscht.
     * 
     * @see IGarbageCollectableObject#isMarkedReachable()
     * @see #markReachable(IGarbageCollectableObject)
     */
    private void garbageCollectInternal() {

        // Mark and sweep. Marking runs before the sweep, and survivors are reset to unmarked so
        // the next run starts clean. Victims are gathered first because removing from the HashMap
        // while iterating its values would throw ConcurrentModificationException.
        ArrayList<IGarbageCollectableObject> removedObjects;

        // Allen GCRoots markieren
        // markiert heißt, das Flag "gcReachable" auf true gesetzt wird.
        for (IGCRoot gcRoot : m_gcRoots) {
            // With no roots registered, nothing is marked and every pooled object is collected.
            markReachable(gcRoot.getGCRootObjects());
        }

        // Alle Objekte des Objektpools durchlaufen und prüfen, ob
        // "gcReachable" gesetzt ist. Ist es nicht gesetzt, so
        // wird das Objekt in die Liste "removedObjects" aufgenommen.
        removedObjects = new ArrayList<IGarbageCollectableObject>(getPool().size());
        for (IGarbageCollectableObject o : this){
            if (o.isMarkedReachable()) {
                o.setMarkedReachable(false);
            } else {
                removedObjects.add(o);
            }
        }
        for (IGarbageCollectableObject o : removedObjects) {
            // Every entry comes from this pool, so the cast to E holds.
            garbageCollect((E)o);
        }
    }

    /**
     * Entfernt ein Bestimmtes Objekt aus dem Objektpool und gibt
     * das Garbage-Collected-Ereignis weiter an das entsprechende
     * Objekt.
     * @see IGarbageCollectableObject#garbageCollected()
     */
    protected void garbageCollect(E item) {
        // The object leaves the pool before it is notified. Inside garbageCollected() it is
        // already absent from the pool.
        remove(item);
        item.garbageCollected();
    }

    /**
     * Markiert alle erreichbaren Objekte in einem Abhängigkeitsbaum.
     * Ruft für alle Objekte <code>markReachable(IGarbageCollectableObject o)</code> auf.
     */
    private void markReachable(IGarbageCollectableObject[] children) {
        // A null array counts as having no children.
        if (children == null){
            return;
        }
        for (int i = 0; i < children.length; i++) {
            markReachable(children[i]);
        }
    }

    /**
     * Markiert alle Objekte, die von einem bestimmten Objekt
     * <code>o</code> erreichbar sind.
     *
     * Ruft für alle erreichbaren
     * Objekte wieder <code>markReachable()</code> auf bis keine Objekte mehr
     * da sind.
     *
     */
    private void markReachable(IGarbageCollectableObject o) {
        // Checking the flag first stops cycles and repeated visits. Recursion depth grows with the
        // longest chain of unmarked references.
        if (o == null || o.isMarkedReachable()){
            return;
        }
        o.setMarkedReachable(true);
        // The set drops children reported more than once.
        Collection children = new HashSet();
        o.collectReachableObjects(children);
        for (Iterator it = children.iterator(); it.hasNext();) {
            markReachable((IGarbageCollectableObject) it.next());
        }
    }

    /**
     * Der Iterator für das Objekt.
     * Ruft für die interne HashMap den Iterator auf.
     * 
     * @return Iterator der HashMap.
     */
    public Iterator<E> iterator() {
        // This iterates the live map values, so modifying the pool during iteration fails fast.
        return m_pool.values().iterator();
    }

    /**
     * Entfernt <code>item</code> aus der HashMap.
     */
    public void remove(E item) {
        // Removal uses the current key. If the key has changed since put(), the entry is not
        // found.
        removeByKey(item.getKeyForGCPool());
    }

    /**
     * Entfernt das Objekt mit dem Schlüssel <code>itemsKey</code> aus der HashMap.
     */
    public void removeByKey(Object itemsKey) {
        m_pool.remove(itemsKey);
    }

    /**
     * Fügt <code>item</code> der HashMap hinzu.
     */
    public void put(E item) {
        // On a duplicate key, a message is printed and the new item replaces the old one. The old
        // item is not notified.
        if (m_pool.containsKey(item.getKeyForGCPool()))
            ADebug.println("*** try to add the same item twice!!!");
        m_pool.put(item.getKeyForGCPool(),item);
    }

    /**
     * Liefert ein Objekt aus dem Objekt-Pool.
     */
    protected E getByKey(Object itemsKey) {
        // Returns null if no object has this key.
        return getPool().get(itemsKey);
    }

    /**
     * Liefert <code>true</code>, wenn ein Objekt mit <code>itemsKey</code>
     * als Schlüssel gefunden wurde.
     */
    protected boolean containsKey(Object itemsKey) {
        return getPool().containsKey(itemsKey);
    }

    /** Liefert die interne HashMap zurück. */
    private Map<Object, E> getPool() {
        return m_pool;
    }

    /** Liefert die Größe des Objektpool zurück. */
    protected int getSize() {
        return getPool().size();
    }

    /** Liefert die Garbage-Collection-Root zurück. */
    protected Collection<IGCRoot> getGcRoots() {
        return m_gcRoots;
    }
}
