package com.quadetro.aris.server.datainfoprovider;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.logic.AAlgorithm;
import com.quadetro.aris.server.datainfoprovider.logic.AAlgorithmFactory;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;

/**
 * Simple interface to load objects and connections for use cases. The
 * parameters for the algorithms are as in the use case implementation. I.e. there
 * is a fixed length array and algorithms fill it on success. Returned maps map
 * OCCIDs to ArisProvisionalObjects or ConnectionIDs to ArisProvisionalConnections.
 *
 */
public class ADataProvider {
    /**
     * Lazily created singleton; the constructor registers use case metadata, so it must run only
     * once.
     */
    private static ADataProvider m_This = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance and register only
     * once.
     */
    public static synchronized ADataProvider theInstance(){
        if(m_This == null)
            m_This = new ADataProvider();
        return m_This;
    }

    private ADataProvider(){
        try {
            // Loads the use case definitions from the XML resource next to this class. If they are
            // already registered, the exception is printed and the instance is still created.
            AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("DataProviderMetaData.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    /**
     * Load data for definitions into the map.
     */
    public Map load(int nID, IContext context, IDLDatabaseAccess dbAccess, AUCParam[] params, ITransaction txn, ALockType lockType, IArchiveSequenceInfo asInfo) {
        // Same as the full overload, with language parameters turned off.
        return load(nID, context, dbAccess, params, txn, lockType, false, asInfo);
    }


    public Map load(int nID, IContext context, IDLDatabaseAccess dbAccess, AUCParam[] params, ITransaction txn, ALockType lockType, boolean wantLanguageParams, IArchiveSequenceInfo asInfo) {
        // Negative IDs select a fixed UML algorithm, and any other non-negative ID runs as a
        // generic use case.
        AAlgorithm algo = AAlgorithmFactory.createAlgorithm(nID, context, params, txn, dbAccess, lockType, wantLanguageParams, asInfo);
        return algo.run();
    }

    /**
     * Creates a new context for a data provider call.
     */
    public IContext createContext(){
        // AAlgorithm casts the context to AContext, so callers should pass contexts from here.
        return new AContext();
    }
}
