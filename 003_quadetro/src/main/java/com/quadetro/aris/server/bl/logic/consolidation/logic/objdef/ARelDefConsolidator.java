package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This consolidator transfers the slave RelDefs to the
 * matching RelDefs of the master.
 */
final class ARelDefConsolidator extends ABaseObjDefConsolidator
{	
	/**
	 * Slave relDefs already merged. The set persists across calls on this instance, so each slave
	 * is merged only once.
	 */
	private HashSet m_setAlreadyConsolidatedRelDefs;
	/**
	 * Fellows whose attributes were already merged, so each fellow's attributes are consolidated
	 * once.
	 */
	private HashSet m_AlreadyConsolidatedAttrs = new HashSet(); 	
	
	public ARelDefConsolidator(AConsolidateObjDefController controller)
	{
		super(controller);
	}
	
	
	/**
	 * Consolidates the RelationDefs of master Connectable in first level.
	 * 
	 * @param masterTab3 The master IConnectable
	 * @param relDefSlaves The slave RelationDefs to consolidate
	 * @param masterRelDefs The master RelationDefs per fellow
	 * @param setAttrsToSynonymizeList All Attributes which will be synonymized
	 *                                 after the consolidation of master and slave attributes
	 * @param bParentIntersected indicates if parent has been intersected
	 * @param bRecurse Switch that indicates if recursion is allowed
	 * @return true, if the consolidation was successful, otherwise false.
	 */
	public boolean consolidate( IConnectableDef masterTab3,
								IRelationDef[] relDefSlaves, 
								HashMap masterRelDefs, 
								HashSet setAttrsToSynonymizeList, 
								boolean bParentIntersected,
								boolean bRecurse)
	{
		try
		{			
			// Created on the first call and reused by later calls.
			m_setAlreadyConsolidatedRelDefs = getSet();			
			for (int i=0; i<relDefSlaves.length; i++)
			{
				IRelationDef slave3= relDefSlaves[i];

				// only the set of already processed relDefs are checked.
				if (!m_setAlreadyConsolidatedRelDefs.contains(slave3))
				{
					// Built like the keys of masterRelDefs: the fellow at the other end, the
					// relation type and the direction.
					AFellowConnectableRelationDef masterTab3Fellow = new AFellowConnectableRelationDef(masterTab3, slave3);
					
					if (!(mustConsolidate(masterTab3Fellow, masterRelDefs)))
						continue;
					
					IRelationDef master3 = null;
					IRelationDef tabToConsolidate = null;
					
					// The first element of the pair holds the master relDefs for this fellow.
					// HashSet iteration order decides which one survives.
					HashSet masterTab3Set =  (HashSet)((APair)masterRelDefs.get(masterTab3Fellow)).getFirst();
					//only the first master RelationDef (First in HashSets.iterator) will survive					
					Iterator iter1 = masterTab3Set.iterator();
					// With no master relDef, the slave is neither merged nor marked as
					// consolidated.
					if (iter1.hasNext())
					{
						master3 = (IRelationDef)iter1.next();
						tabToConsolidate = slave3;
					
						//if the attrs have not been consolidated together, consolidate them                
						if (getController().getSettings().isMergeAttributes())
						{ 
						   	if (!m_AlreadyConsolidatedAttrs.contains(masterTab3Fellow))
						   		consolidateAttrs(master3, slave3, masterTab3Fellow, setAttrsToSynonymizeList);
						}
						
						HashMap masterHash = new HashMap(); 
						boolean bConnectableIntersected = false;
						IRelationDef[] masterTab3RelDefs = null;					
						IRelationDef[] toBeTransferedRelDefs = null;
						
						//get all relDef from the first level
						
						if(bRecurse)
						{
							// The relations of both defs are read before the UL merge below, so
							// they reflect the defs as they were.
							masterTab3RelDefs = master3.getRelationDefs();
							toBeTransferedRelDefs = slave3.getRelationDefs();										
							bConnectableIntersected = AConsolidateHelper.intersectRelations(master3, slave3, masterTab3RelDefs, toBeTransferedRelDefs, masterHash);			
						}
						
						//consolidate the connectedTab3s relDef by ULayer
						getULConsolidator().consolidateRelationDef(master3, tabToConsolidate);
						
						//perform a recursive consolidation
						if(bRecurse)
							((AConsolidateObjDefController)getController()).getRelationDefConsolidator().consolidate(master3, toBeTransferedRelDefs, masterHash, setAttrsToSynonymizeList, bConnectableIntersected, false);
						
						//the slave relDef is marked as consolidated and deleted later
						m_setAlreadyConsolidatedRelDefs.add(slave3);					
							
						((AConsolidateObjDefController)getController()).addConnectableToDelete(slave3.getOID());
					}
				} 
			}
		return true;
				
		} catch (AULException e)
		{
			handleException(e,null);
			return false;
		}		
	}

	private HashSet getSet()
	{
		if(m_setAlreadyConsolidatedRelDefs == null)
			return new HashSet();
		else 
			return m_setAlreadyConsolidatedRelDefs;
	}
	
	//if the attrs have not been consolidated together, consolidate them                
	private void consolidateAttrs(IRelationDef master3, IRelationDef slave3, AFellowConnectableRelationDef masterTab3Fellow, HashSet setAttrsToSynonymizeList)
	{
		IRelationDef[] masterTab3Slaves = new IRelationDef[2];
		masterTab3Slaves[0] = master3;
		masterTab3Slaves[1] = slave3;			
		HashSet currConnTab3AttrsToSynonymize = new HashSet();
		((AConsolidateObjDefController)getController()).getAttributeConsolidator().consolidateAttributes(currConnTab3AttrsToSynonymize, masterTab3Slaves );
		m_AlreadyConsolidatedAttrs.add(masterTab3Fellow);
		setAttrsToSynonymizeList.add(masterTab3Fellow); 					
	}
	
}
