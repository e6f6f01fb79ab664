package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Collection;

/**
 * Erzeugt eine Implementierung der {@link ISource}-Schnittstelle, welcher auf
 * verschiedenen Datenquellen basieren kann. Diese Datenquellen werden mit diese
 * Builder zunächst in ein {@link ISource}-Objekt angebunden.
 * 
 */
public abstract class ASourceBuilder<T, U> {

    /**
     * Basisklasse zur Konfigurierung der Source
     */
    private static final ASourceConfigurator SOURCE_CONFIGURATOR = new ASourceConfigurator();

    /**
     * ISource as basis for t-u Source
     */
    protected ISource<IConnectableObject, IConnectionObject> m_arisSource;

    /**
     * Erzeugt eine Model-Klasse
     * 
     * @return AModel
     */
    protected AModel parseModel() {
        // m_arisSource must be set before this is called, otherwise it throws a
        // NullPointerException. It returns the base source's model unchanged and creates no new
        // one.
        return m_arisSource.getModel();
    }

    /**
     * Erzeugt eine typisierte Collection für Connectable-Objekte anhand der
     * basis Collection
     * 
     * @throws AAGETransformationException
     */
    protected abstract Collection<T> parseConnectables() throws AAGETransformationException;

    /**
     * Erzeugt eine typisierte Collection für Connection-Objekte anhand der
     * basis Collection
     * 
     * @throws AAGETransformationException
     */
    protected abstract Collection<U> parseConnections() throws AAGETransformationException;

    /**
     * Erstellt eine typisierte Source
     * 
     * @return ISource<T, U>
     * @throws AAGETransformationException
     */
    public abstract ISource<T, U> createSource(ISource<IConnectableObject, IConnectionObject> baseSource)
            throws AAGETransformationException;

    /**
     * @return source configurator
     */
    public static ASourceConfigurator getSourceConfigurator() {
        // One mutable instance is shared by every builder and every ASourceConstructor call. A
        // setter called on it changes the configuration of all later constructions, with no
        // synchronization.
        return SOURCE_CONFIGURATOR;
    }
}
