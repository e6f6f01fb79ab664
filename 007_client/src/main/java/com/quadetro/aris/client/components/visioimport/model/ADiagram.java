package com.quadetro.aris.client.components.visioimport.model;

/**
 * Base of the Visio and ARIS diagram types of the mapping: a diagram identified by its id (the
 * Visio drawing id or the ARIS model type number as text) that can be cloned as its own type.
 */
public abstract class ADiagram<T extends ADiagram<T>> implements ACloneable<T> {
    private String m_id;

    protected ADiagram() {
    }

    protected ADiagram(String id) {
        m_id = id;
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    /**
     * A shallow copy of the same class; subclasses copy their own collections.
     */
    @SuppressWarnings("unchecked")
    public T clone() throws CloneNotSupportedException {
        return (T) super.clone();
    }
}
