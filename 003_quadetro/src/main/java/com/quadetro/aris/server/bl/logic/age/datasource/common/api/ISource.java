package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Collection;

/**
 * Beschreibt eine Repositoryaufbewahrstelle, über die Daten abgebildet
 * und ausgelesen werden können.
 */
public interface ISource<T, U> {

    /**
     * @return ISourceConfigurator
     */
    ISourceConfigurator getSourceConfigurator();

    /**
     * @return IAGEProcessDataSource
     */
    IAGEProcessDataSource getProcessDataSource();

    /**
     * @return AModel
     */
    AModel getModel();

    /**
     * Stellt die Liste und Methoden für Connectable-Objekte zur Verfügung
     * 
     * @return Connectables
     */
    Collection<T> getConnectables();

    /**
     * Stellt die Liste und Methoden für Connection-Objekte zur Verfügung
     * 
     * @return Connections
     */
    Collection<U> getConnections();

    /**
     * Sucht ein Connectable-Objekt anhand einer übergebenen {@link IARISOIDRef}
     * 
     * @param oid
     * @return Connectable-Objekt
     * @throws AAGETransformationException
     */
    T getConnectable(IARISOIDRef oid) throws AAGETransformationException;

    /**
     * Sucht ein Connection-Objekt anhand einer übergebenen {@link IARISOIDRef}
     * 
     * @param oid
     * @return Connection-Objekt
     * @throws AAGETransformationException
     */
    U getConnection(IARISOIDRef oid) throws AAGETransformationException;

}
