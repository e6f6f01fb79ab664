package com.quadetro.aris.server.bl.logic.age.datasource;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ABaseSourceBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISource;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISourceConfigurator;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.ARepositorySourceBuilder;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

/**
 * Erzeugt eine Implementierung der {@link ISource}-Schnittstelle, welcher auf
 * der Datenquelle des AGE-Repository basiert um auf dieser durch Erzeugung
 * eines {@link ISource}-Objektes die darin eingelagerten Daten umfassend
 * auslesen und bearbeiten zu können.
 */
public class ABaseSourceConstructor {

    /**
     * Stays null until constructSource has run, so calling getSource before that throws a
     * NullPointerException.
     */
    private ABaseSourceBuilder m_sourceBuilder;

    /**
     * Gibt das {@link ISource}-Objekt der ARIS-Datenquelle zurück
     */
    public ISource<IConnectableObject, IConnectionObject> getSource() {
        return m_sourceBuilder.getARISSource();
    }

    /**
     * Erzeugt anhand der übergebenen Daten ein {@link ISource}-Objekt der
     * ARIS-Datenquelle
     * 
     * @param processDefinitionFilterGUID
     * @param processDataSource
     * @param configurator
     * @throws AAGETransformationException
     */
    public void constructSource(IGUID processDefinitionFilterGUID, IAGEProcessDataSource processDataSource,
            ISourceConfigurator configurator) throws AAGETransformationException {

        // Each call creates a new builder and with it a new empty ABaseSource. A source returned
        // by an earlier getSource call keeps pointing at the old builder's result.
        m_sourceBuilder = new ARepositorySourceBuilder();

        // The configurator is set first so that initBuilder and the build steps can read it
        // through getSourceConfigurator.
        m_sourceBuilder.setSourceConfigurator(configurator);
        m_sourceBuilder.initBuilder(processDefinitionFilterGUID, processDataSource);
        // These steps run in a fixed order. If one throws, the later steps are skipped and the
        // builder keeps a partly filled source.
        m_sourceBuilder.buildModel();
        m_sourceBuilder.buildConnectables();
        m_sourceBuilder.buildConnections();

    }
}
