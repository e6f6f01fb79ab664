package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

/**
 * Erzeugt eine Implementierung der {@link ISource}-Schnittstelle, welcher auf
 * verschiedenen Datenquellen basieren kann. Diese Datenquellen werden mit diese
 * Builder zunächst in ein {@link ISource}-Objekt angebunden.
 */
public abstract class ABaseSourceBuilder {

    /**
     * One source instance per builder, filled in place by the build steps.
     */
    protected ABaseSource<IConnectableObject, IConnectionObject> m_source;

    public ABaseSourceBuilder() {
        m_source = new ABaseSource<IConnectableObject, IConnectionObject>();
    }

    /**
     * @return source instance
     */
    public ISource<IConnectableObject, IConnectionObject> getARISSource() {
        // Returns that same instance, not a copy. It holds data only after the build steps have
        // run.
        return m_source;
    }

    /**
     * @return source configurator
     */
    public final ISourceConfigurator getSourceConfigurator() {
        // Null until setSourceConfigurator is called.
        return m_sourceConfigurator;
    }

    /**
     * Configurator implementation
     */
    private ISourceConfigurator m_sourceConfigurator;

    /**
     * Setter für Configurator implementation
     */
    public final void setSourceConfigurator(ISourceConfigurator sourceConfigurator) {
        // ABaseSourceConstructor calls this before initBuilder, buildModel, buildConnectables and
        // buildConnections, in that order.
        m_sourceConfigurator = sourceConfigurator;
    }

    /**
     * Intialisierung des Builders
     * 
     * @param processDefinitionFilterGUID
     * @param processDataSource
     * @throws AAGETransformationException
     */
    public abstract void initBuilder(IGUID processDefinitionFilterGUID, IAGEProcessDataSource processDataSource)
            throws AAGETransformationException;

    /**
     * Erzeugt die Model-Sicht des Modells
     * 
     * @throws AAGETransformationException
     */
    public abstract void buildModel() throws AAGETransformationException;

    /**
     * Erzeugt die Connectable-Objekte des Modells
     * 
     * @throws AAGETransformationException
     */
    public abstract void buildConnectables() throws AAGETransformationException;

    /**
     * Erzeugt die Connection-Objekte des Modells
     * 
     * @throws AAGETransformationException
     */
    public abstract void buildConnections() throws AAGETransformationException;
}
