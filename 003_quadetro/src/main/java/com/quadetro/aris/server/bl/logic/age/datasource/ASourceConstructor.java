package com.quadetro.aris.server.bl.logic.age.datasource;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ASourceBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISource;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

/**
 * Erzeugt eine Implementierung der {@link ISource}-Schnittstelle, welcher auf
 * der Datenquelle des AGE-Repository basiert um auf dieser durch Erzeugung
 * eines {@link ISource}-Objektes die darin eingelagerten Daten umfassend
 * auslesen und bearbeiten zu können.
 */
public class ASourceConstructor<T, U> {

    /**
     * Must be set through setSourceBuilder before getSource is called, otherwise getSource throws
     * a NullPointerException.
     */
    private ASourceBuilder<T, U> m_sourceBuilder;
    private ISource<IConnectableObject, IConnectionObject> m_baseSource;

    /**
     * Setzt den unterliegenden SourceBuilder
     * 
     * @param sourceBuilder
     *            Builder, der für typisierung der Source-Factory Verwendung
     *            findet
     */
    public void setSourceBuilder(ASourceBuilder<T, U> sourceBuilder) {
        m_sourceBuilder = sourceBuilder;
    }

    /**
     * Gibt das {@link ISource}-Objekt der ARIS-Datenquelle zurück
     * 
     * @throws AAGETransformationException
     */
    public ISource<T, U> getSource() throws AAGETransformationException {
        // The builder is asked again on every call, and the stored base source is passed in; it is
        // null if constructSource has not run.
        return m_sourceBuilder.createSource(m_baseSource);
    }

    /**
     * Erzeugt anhand der übergebenen Daten ein {@link ISource}-Objekt der
     * ARIS-Datenquelle
     * 
     * @param processDefinitionFilterGUID
     * @param processDataSource
     * @throws AAGETransformationException
     */
    public void constructSource(IGUID processDefinitionFilterGUID, IAGEProcessDataSource processDataSource)
            throws AAGETransformationException {

        // Always builds from the repository by way of ABaseSourceConstructor. It uses the one
        // static configurator shared by all builders, so changes to that configurator affect every
        // construction.
        ABaseSourceConstructor baseSourceConstructor = new ABaseSourceConstructor();
        baseSourceConstructor.constructSource(processDefinitionFilterGUID, processDataSource,
                ASourceBuilder.getSourceConfigurator());

        // Assigned only after every build step has succeeded. If construction throws, the previous
        // base source is kept.
        m_baseSource = baseSourceConstructor.getSource();
    }
}
