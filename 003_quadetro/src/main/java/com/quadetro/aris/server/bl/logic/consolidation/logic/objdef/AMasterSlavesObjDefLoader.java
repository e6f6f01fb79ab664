/*
 * Loads the object net for an object def consolidation and resolves the master and slave object
 * defs from their OIDs. loadMasterAndSlaves must run first, since getMaster and getSlaves return
 * null until it succeeds. Slaves that share a connection def with the master are placed ahead of
 * the others, so they are consolidated first.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.logic.ABaseMasterSlavesLoader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.ArrayList;

final class AMasterSlavesObjDefLoader extends ABaseMasterSlavesLoader
{
    private IObjDef m_MasterObjDef = null;
    private IObjDef[] m_SlavesObjDefs = null;
    
    public AMasterSlavesObjDefLoader(AConsolidateObjDefController controller, long lMasterId, AConsolidationSettings settings)
    {
        super(controller, lMasterId, settings);		
    }

    public boolean loadMasterAndSlaves() throws AConsolidateException
    {	
        try
        {				
            // A null net ends loading with false and leaves master and slaves unset.
            m_UserObjectNet = loadObjectNet();
            if (m_UserObjectNet == null)
                return false;
            
            // The master is resolved before the loop because hasSlaveCxnToMaster compares against
            // it.
            m_MasterObjDef = (IObjDef)m_UserObjectNet.getArisObject(getMasterOID());
            
            // master and slaves have to be sorted:
            // slaves which are linked to master by a connection at first
            // so this slave will be consolidated first
            ArrayList alSlavesWithMasterCxn = new ArrayList();
            ArrayList alSlavesWithoutMasterCxn = new ArrayList();
            for (int i = 0; i < getSlaveOIDs().length; i++)
            {
                IOID slaveOID = getSlaveOIDs()[i];
                IObjDef slave = (IObjDef)m_UserObjectNet.getArisObject(slaveOID);
                if (hasSlaveCxnToMaster(slave))
                    alSlavesWithMasterCxn.add(slave);
                else
                    alSlavesWithoutMasterCxn.add(slave);
            }
            
            // Appending keeps the order within each group: slaves A (connected), B (not connected)
            // and C (connected) become A, C, B.
            alSlavesWithMasterCxn.addAll(alSlavesWithoutMasterCxn);			
            m_SlavesObjDefs = (IObjDef[])alSlavesWithMasterCxn.toArray(new IObjDef[alSlavesWithMasterCxn.size()]);
            alSlavesWithMasterCxn.toArray(m_SlavesObjDefs);
            
            return true;
        }
        catch(AULException e)
        {
            // The controller handles the exception, which is then rethrown wrapped, so callers see
            // a failure as AConsolidateException rather than false.
            getController().handleException(e,null);
            throw new AConsolidateException(0L, e);
        }					
    }	

    protected int getUsecaseID()
    {
        return 34000;
    }

    public IObjDef[] getSlaves()
    {
        return m_SlavesObjDefs;
    }

    /**
     * Checks whether the slave objDef has a cxnDef from or to the master objDef.
     * @throws AULException
     */
    private boolean hasSlaveCxnToMaster(IObjDef slaveObjDef) throws AULException
    {
        boolean hasSlaveCxnToMaster = false;	
        ICxnDef[] slaveCxnDefs = slaveObjDef.getCxnDefs();
        for (int j = 0; j < slaveCxnDefs.length; j++)
        {
            ICxnDef cxnDef = slaveCxnDefs[j];
            // Either end equal to the master is enough, and the loop stops at the first match.
            if (cxnDef.getSource().equals(m_MasterObjDef))
            {
                hasSlaveCxnToMaster = true;
                break;
            }
            if (cxnDef.getTarget().equals(m_MasterObjDef))
            {
                hasSlaveCxnToMaster = true;
                break;
            }
        }
        return hasSlaveCxnToMaster;		
    }

    public IObjDef getMaster()
    {
        return m_MasterObjDef;
    }
}
