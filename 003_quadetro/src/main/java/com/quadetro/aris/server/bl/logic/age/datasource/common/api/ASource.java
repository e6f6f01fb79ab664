package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Abstrakte Implementierung einer {@link ISource}-Schnittstelle.<br/>
 * Speichert alle auf den Objekten basierten Repositories ab, die zur Verfügung
 * stehen.
 * 
 */
public abstract class ASource<T, U> implements ISource<T, U> {

    /**
     * These three fields stay null until their setters are called.
     */
    private ISourceConfigurator m_sourceConfigurator;
    private IAGEProcessDataSource m_processDataSource;
    private AModel m_model;
    /**
     * The maps start as immutable empty maps, so lookups before filling find nothing and writing
     * to them throws an UnsupportedOperationException. Only subclasses such as ABaseSource fill
     * them; this class's setters never touch the maps.
     */
    protected Map<IARISOIDRef, T> m_connectablesMap = Collections.emptyMap();
    protected Map<IARISOIDRef, U> m_connectionsMap = Collections.emptyMap();
    /**
     * The collections start empty rather than null, so the getters never return null unless a
     * setter was given null.
     */
    protected Collection<T> m_connectables = Collections.emptyList();
    protected Collection<U> m_connections = Collections.emptyList();

    /**
     * {@inheritDoc}
     */
    @Override
    public ISourceConfigurator getSourceConfigurator() {
        return m_sourceConfigurator;
    }

    /**
     * Setzt den {@link ISourceConfigurator}-Konfigurator dieser Source, der die
     * einzuspeichernden Daten des Repositories beschreibt/modelliert
     * 
     * @param sourceConfigurator
     */
    public void setSourceConfigurator(ISourceConfigurator sourceConfigurator) {
        m_sourceConfigurator = sourceConfigurator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IAGEProcessDataSource getProcessDataSource() {
        return m_processDataSource;
    }

    /**
     * Setze Referenz zur verwendeten {@link IAGEProcessDataSource}-Instanz
     * 
     * @param processDataSource
     */
    public void setProcessDataSource(IAGEProcessDataSource processDataSource) {
        m_processDataSource = processDataSource;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AModel getModel() {
        return m_model;
    }

    /**
     * Setzt das Modell dieser Source
     * 
     * @param model
     */
    public void setModel(AModel model) {
        m_model = model;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<T> getConnectables() {
        // Returns the stored collection itself, not a copy.
        return m_connectables;
    }

    /**
     * Setzt die Collection aller Connectable-Objekte der Source
     * 
     * @param connectables
     */
    public void setConnectables(Collection<T> connectables) {
        // Stores the reference as given, without copying or checking it.
        m_connectables = connectables;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<U> getConnections() {
        return m_connections;
    }

    /**
     * Setzt die Collection aller Connection-Objekte der Source
     * 
     * @param connections
     */
    public void setConnections(Collection<U> connections) {
        m_connections = connections;
    }

}
