package com.quadetro.aris.common.basedesigner.core;

/**
 * Schnittstelle für Objekte, die bei Abbau des eigenen Objektes mit abgebaut werden müssen.
 */
public interface IDisposable {

    /**
     * Gibt gehaltene Objekte frei, um die Garbage Collection zu ermöglichen.
     */
    public void dispose();
}
