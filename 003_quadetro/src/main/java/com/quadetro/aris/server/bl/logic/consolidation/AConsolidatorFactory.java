package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.consolidation.logic.fss.AConsolidateFSSController;
import com.quadetro.aris.server.bl.logic.consolidation.logic.objdef.AConsolidateObjDefController;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * A factory of consolidation command-object.
 * 
 */
public final class AConsolidatorFactory
{
    /**
     * The singleton.
     */
    private static AConsolidatorFactory m_Factory = null;
   
    /**
     * Default constructor.
     * 
     */
    private AConsolidatorFactory() {}
    
    /**
     * Returns the singleton.
     * 
     * @return the singleton.
     */
    public static synchronized AConsolidatorFactory theInstance()
    {
        // The synchronized method guards lazy creation, so concurrent first calls still share one
        // instance.
        if (m_Factory == null)
            m_Factory = new AConsolidatorFactory();
        
        return m_Factory;
    }
    
    /**
     * Creates a consolidation controller for the table of the master object.
     * 
     * @param result a progress object, that gets notified about the progress.
     * @param settings the consolidation settings.
     * @param manager the object manager.
     * @return the consolidation controller or null, if no controller for the
     * specified type exists.
     */
    public IConsolidateController createConsolidateController(
          IWritableProgress result,
          AConsolidationSettings settings,
          IUserObjectManager manager)
    throws AConsolidateAbortException
    {
        // Only the master's table ID chooses the controller; the slaves' tables are not checked
        // against it.
        if (settings.getMasterOID().getTableID() == 25)
            return new AConsolidateObjDefController(result, settings, manager); 
        if (settings.getMasterOID().getTableID() == 12)
            return new AConsolidateFSSController(result, settings, manager);
        // Any other table ID yields null, so callers must check the result before calling
        // consolidate.
        return null;
    }
}
