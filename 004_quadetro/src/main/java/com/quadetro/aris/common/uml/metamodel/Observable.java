package com.quadetro.aris.common.uml.metamodel;

/**
 * Objects that hold Observing instances and notify them of changes.
 */
public interface Observable {
    /**
     * Meldet einen Observer an.
     * 
     * @param observer
     */
    public void attachObserver(Observing observer);

    /**
     * Meldet einen Observer ab.
     * 
     * @param observer
     */
    public void detachObserver(Observing observer);

}
