package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AUmlReorgFlagConsolidator extends ABaseObjDefConsolidator
{
	IObjDef m_MasterObjDef = null;
	IObjDef[] m_SlavesObjDefs = null; 
	
	public AUmlReorgFlagConsolidator(AConsolidateObjDefController controller, IObjDef masterObjDef, IObjDef[] slavesObjDefs)
	{
		super(controller);
		m_MasterObjDef = masterObjDef;
		m_SlavesObjDefs = slavesObjDefs;
	}
	
	/**
	 * Propagates flag bit 1 to the master. If the master already has it, nothing changes.
	 * Otherwise it is set as soon as any slave has it, keeping the master's other bits. Example:
	 * master 4 and a slave with 1 give a master of 5. Returns false without a master.
	 */
	public boolean consolidateReorgFlags()
	{
		IObjDef master = getMaster();
		if (master == null)
			return false;
		
		try
		{
			// first check, if the pending Reorg flag (1) is already set in Master:
			int nReorgFlags = master.getReorgFlags();
			if ((nReorgFlags & 1) == 1)
					return true; 
			
			// if at least one slave has 'pending reorg' set, then master also must have this flag set:
			IObjDef[] slaves = getSlaves();
			for (int i = 0; i < slaves.length; i++)
			{
				// May be set again for each further flagged slave, always to the same value.
				if ((slaves[i].getReorgFlags() & 1) == 1)
					master.setReorgFlags(nReorgFlags | 1);
			}		
			return true;
		} 
		catch (AULException e)
		{
			handleException(e, null);
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Consolidation: error consolidating UML Reorg Flags", e); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
	}
	
	public IObjDef getMaster()
	{
		return m_MasterObjDef;
	}
	
	public IObjDef[] getSlaves()
	{
		return m_SlavesObjDefs;
	}	
}
