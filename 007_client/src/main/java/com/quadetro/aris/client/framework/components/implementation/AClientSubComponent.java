package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Basisklasse für alle Unterkomponenten.
 */
public abstract class AClientSubComponent extends AClientComponent implements IClientSubComponent {

    // Instanzmitglieder
    /** Referenz auf den Parent der Unterkomponente (kann null sein). */
    private IClientComponent m_parentComponent;

    // Konstruktoren
    /**
     * Konstruktor ohne übergeordnete Komponente.
     * @param container der zugehörige Client-Container.
     */
    public AClientSubComponent(IClientContainer container) {
        // The parent stays null until setParentComponent is called.
        this(container, null);
    }

    /**
     * Public constructor.
     * @param container der zugehörige Client-Container.
     * @param parentComponent die übergeordnete Komponente.
     */
    public AClientSubComponent(IClientContainer container, IClientComponent parentComponent) {
        super(container);

        // Null is accepted; getParentComponent then returns null.
        m_parentComponent = parentComponent;
    }

    // Interface IClientSubComponent
    @Override
    public IClientComponent getParentComponent() {
        return m_parentComponent;
    }

    @Override
    public void setParentComponent(IClientComponent parentComponent) {
        // The parent may be replaced or cleared at any time; nothing here checks it.
        m_parentComponent = parentComponent;
    }
}
