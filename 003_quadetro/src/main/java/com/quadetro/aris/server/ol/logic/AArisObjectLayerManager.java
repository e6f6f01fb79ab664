/*
 * Object-layer manager that hands every call to one private AObjectLayerManagerDefaultImpl built
 * from the given data-layer manager and schema. All object managers it creates therefore share
 * that instance's single transaction tracker.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IDatabaseManager;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.vschema.ISchema;

public class AArisObjectLayerManager implements IObjectLayerManager {

    private AObjectLayerManagerDefaultImpl m_defaultObjectLayerManagerImpl;

    public AArisObjectLayerManager(IDLManager dlManager, ISchema schema) {
        m_defaultObjectLayerManagerImpl = new AObjectLayerManagerDefaultImpl(dlManager, schema);
    }

    /**
     * The returned ADatabaseManager is given the inner default implementation, not this wrapper,
     * as its object-layer manager.
     */
    public IDatabaseManager createDatabaseManager() throws OLException {
        return m_defaultObjectLayerManagerImpl.createDatabaseManager();
    }

    public IObjectManager createObjectManager(IArisDB database) throws OLException {
        return m_defaultObjectLayerManagerImpl.createObjectManager(database);
    }

    public void destroy() throws OLException {
        m_defaultObjectLayerManagerImpl.destroy();
    }

}
