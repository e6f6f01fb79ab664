/*
 * Shared object-layer manager behind the public managers. It keeps one data-layer manager, one
 * schema and one transaction tracker. Each object manager it creates receives that same tracker.
 * Each database manager receives this instance, and destroy does nothing.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IDatabaseManager;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.vschema.ISchema;

class AObjectLayerManagerDefaultImpl implements IObjectLayerManager {

    private IDLManager m_DLManager;
    private ISchema m_schema;

    private ITransactionTracker m_transactionTracker;
    
    public AObjectLayerManagerDefaultImpl(IDLManager dlManager, ISchema schema) {
        m_DLManager = dlManager;
        m_schema = schema;
        // One tracker per instance, created here and shared by every object manager this instance
        // makes.
        m_transactionTracker = new ATransactionTracker();
    }

    public void destroy() throws OLException {
        
    }

    public IDatabaseManager createDatabaseManager() throws OLException {
        // This instance itself is passed in as the database manager's object-layer manager.
        return new ADatabaseManager(
            this, 
            m_DLManager,
            m_schema);
    }

    public IObjectManager createObjectManager(IArisDB database) throws OLException {
        return new AObjectManager(
            database,
            m_schema,
            m_transactionTracker,
            m_DLManager);
    }
}
