/*
 * Fills the base builder's source with a repository model, its connectables and its connections,
 * in steps driven by the base class. initBuilder creates the repository source and a single model
 * factory and must come before the build steps. Because that factory caches by occurrence OID,
 * connections already built while building connectables are returned as the same instances in
 * buildConnections. buildConnectables also rejects a model in which two occurrences carry the same
 * external GUID.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.repository;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ABaseSourceBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ARepositorySourceBuilder extends ABaseSourceBuilder {
    private ARepositorySource m_repositorySource;
    private ARepositoryModelFactory m_repositoryModelFactory;

    public ARepositorySourceBuilder() {
    }

    /**
     * The factory gets the base class's configurator, so its switches decide which attributes and
     * linked objects are built, and the loaded data source is passed on to the shared source.
     */
    @Override
    public void initBuilder(IGUID primaryModelGUID, IAGEProcessDataSource processDataSource) throws AAGETransformationException {
        this.m_repositorySource = new ARepositorySource();
        this.m_repositorySource.init(primaryModelGUID, processDataSource);
        this.m_repositoryModelFactory = new ARepositoryModelFactory();
        this.m_repositoryModelFactory.init(processDataSource, this.getSourceConfigurator());
        this.m_source.setProcessDataSource(this.m_repositorySource.getADBSource());
    }

    @Override
    public void buildModel() throws AAGETransformationException {
        AModel aModel = this.m_repositoryModelFactory.buildModel(this.m_repositorySource.getADBModel());
        this.m_source.setModel(aModel);
    }

    /**
     * Builds one connectable per object occurrence in model order, then runs the duplicate check
     * before handing the list to the source. If the check throws, the source's connectables stay
     * unset.
     */
    @Override
    public void buildConnectables() throws AAGETransformationException {
        Collection<IObjOcc> objOccs = this.m_repositorySource.getADBOccurrences();
        Collection<IConnectableObject> connectables = new ArrayList(objOccs.size());
        Iterator iterator = objOccs.iterator();

        while(iterator.hasNext()) {
            IObjOcc objOcc = (IObjOcc)iterator.next();
            connectables.add(this.m_repositoryModelFactory.buildConnectableObject(objOcc));
        }

        this.checkExtergalGUIDs(connectables);
        this.m_source.setConnectables(connectables);
    }

    /**
     * Each occurrence maps to a cached or newly built connection, so connections already attached
     * to connectables appear here as the same objects.
     */
    @Override
    public void buildConnections() throws AAGETransformationException {
        Collection<ICxnOcc> cxnOccs = this.m_repositorySource.getADBConnections();
        Collection<IConnectionObject> connections = new ArrayList(cxnOccs.size());
        Iterator iterator = cxnOccs.iterator();

        while(iterator.hasNext()) {
            ICxnOcc cxnOcc = (ICxnOcc)iterator.next();
            connections.add(this.m_repositoryModelFactory.buildConnection(cxnOcc));
        }

        this.m_source.setConnections(connections);
    }

    // Fails when two occurrences share the same external GUID.
    private void checkExtergalGUIDs(Collection<IConnectableObject> connectables) throws AAGETransformationException {
        // Holds the occurrence GUIDs seen so far. Connectables with a null occurrence GUID are
        // never added, so any number of them can coexist.
        Map<IARISGUIDRef, IConnectableObject> guidsMap = new HashMap(connectables.size());
        Iterator iterator = connectables.iterator();

        while(iterator.hasNext()) {
            IConnectableObject connectable = (IConnectableObject)iterator.next();
            IARISGUIDRef occGuid = connectable.getOccGUID();
            if (occGuid != null) {
                // Stops at the first repeat. With GUIDs g1, g2, g1, the third connectable throws,
                // and the exception names the built model (empty if buildModel has not run) and
                // the repository model's GUID.
                if (guidsMap.containsKey(occGuid)) {
                    IModel dataSourceModel = this.m_repositorySource.getADBModel();
                    String model = this.m_source.getModel() == null ? "" : this.m_source.getModel().getName();
                    AAGETransformationException exception = new AAGETransformationException(341, new Object[]{model, dataSourceModel.getGUID().toExtendedString()});
                    // The deployment fault carries the repository model's GUID and the duplicated
                    // occurrence GUID.
                    exception.setDeploymentFault(new AAGEDeploymentFault(AARISGUIDRef.fromExtString(dataSourceModel.getGUID().toExtendedString()), occGuid));
                    throw exception;
                }

                guidsMap.put(occGuid, connectable);
            }
        }

    }
}
