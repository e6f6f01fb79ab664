package com.quadetro.aris.client.components.visioimport.model;

/**
 * A cloneable.
 * 
 * 
 */
public interface ACloneable<T> extends Cloneable {

    /**
     * Clone me - please, never call Object.clone.
     *
     * @return the clone
     * @throws CloneNotSupportedException if the clone fails
     */
    T clone() throws CloneNotSupportedException;
}
