package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.utils.container.AIntToListMap;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Consolidates the connection definitions of a slave object into the matching
 * connection definitions of the master object.
 */
final class ACxnDefConsolidator extends ABaseObjDefConsolidator {
	
	/** Connection definitions which are already consolidated */
	private HashSet m_setAlreadyConsolidatedCxnDefs;

	/** Fellows whose attributes are already consolidated */
	private HashSet m_AlreadyConsolidatedAttrs = new HashSet();
    
    
    /**
     * One instance serves every slave of a run, so both sets below accumulate across calls to
     * consolidate.
     */
    public ACxnDefConsolidator(AConsolidateObjDefController controller) {
        super(controller);
    }
    
    
    /**
     * Merges each slave connection into a matching master connection. It carries over linked
     * models, attributes and relations, then queues the slave connection for deletion. An
     * AULException stops the remaining connections and returns false.
     */
    public boolean consolidate(ICxnDef[] relationsAssignedToSlave, HashMap cxnDefPairs, HashSet alreadyConsolidatedCxnDefs, boolean isAssignmentAsTo) {

        boolean result = true;
        try {
            // The first call creates the set and stores it here; later calls reuse it, so already
            // merged slave connections stay skipped.
            m_setAlreadyConsolidatedCxnDefs = getSet();
            /* Walk through all definitions assigned to current slave object. */
            
            for(int i=0; i<relationsAssignedToSlave.length; ++i)
            {
                ICxnDef slave_relation = relationsAssignedToSlave[i];
                
                /* Skip connection definitions which are already processed. */
                if(m_setAlreadyConsolidatedCxnDefs.contains(slave_relation))
                    continue;
                
                AFellowObjCxnDef fellow = new AFellowObjCxnDef((IObjDef)getController().getMaster(), slave_relation);
                
                /* Preconditions for consolidation are given, do it finally. */
                if(mustConsolidate(fellow, cxnDefPairs))
                {
                    // The first set of the pair holds the candidate master connections.
                    APair apair = (APair)cxnDefPairs.get(fellow);
                    HashSet hashset = (HashSet)apair.getFirst();
                    Iterator iterator = hashset.iterator();
                    
                    /* Extract master relation definition. */
                    if(iterator.hasNext()) {
                        ICxnDef master_relation = null;
                        // Picks the first candidate not already consolidated. If all are, the last
                        // one seen is used.
                        while(iterator.hasNext()) {
                            master_relation = (ICxnDef)iterator.next();
                            if(!m_setAlreadyConsolidatedCxnDefs.contains(master_relation))
                                break;
                        }
                        
                        // Linked models are moved before the connection itself is consolidated.
                        handleLinkedModelsOfCurrentSlaveCxnDef(slave_relation);
               
                        /* Consolidate attributes which do not exist yet. */
                        if(getController().getSettings().isMergeAttributes() && !m_AlreadyConsolidatedAttrs.contains(fellow))
                            consolidateAttrs(master_relation, fellow, alreadyConsolidatedCxnDefs);
                        
                        /* Get/intersect relation definitions. */
                        IRelationDef[] toRels = master_relation.getRelationDefs();
                        IRelationDef[] fromRels = slave_relation.getRelationDefs();
                        HashMap connectableForRelConsolidation = new HashMap();
                        boolean rels = AConsolidateHelper.intersectRelations(master_relation, slave_relation, toRels, fromRels, connectableForRelConsolidation);
                        
                        /* Consolidate slave connection definition into master one. */
                        getULConsolidator().consolidateCxnDef(master_relation, slave_relation);

                        /*
                         * Do the consolidation: we have 2 relations, fellows (TYPE/SUPERTYPE), linked to the same objects with the same directions.
                         * Now, consolidate the first one to the second one.
                         */
                        ((AConsolidateObjDefController)getController()).getRelationDefConsolidator().consolidate(master_relation, fromRels, connectableForRelConsolidation, alreadyConsolidatedCxnDefs, rels, true);
                        
                        /* The slave can now be considered as "consolidated". */
                        m_setAlreadyConsolidatedCxnDefs.add(slave_relation);
                        
                        /* Remove connections from slaves. */
                        ((AConsolidateObjDefController)getController()).addConnectableToDelete(slave_relation.getOID());
                    }
                }
            }
        }
        catch(AULException aulexception)
        {
            result = false;
            handleException(aulexception, null);
        }
        
        return result;
    }
    
    private HashSet getSet()
    {
        if(m_setAlreadyConsolidatedCxnDefs == null) {
            HashSet set = new HashSet();
            return set;
        }
        return m_setAlreadyConsolidatedCxnDefs;
    }  		
    

    /**
     * Moves every linked model not forbidden for this connection type to each master connection
     * with equal type, source and target. A null map means nothing is moved; a null entry for the
     * type means no model is forbidden. Models with no matching master connection stay on the
     * slave.
     */
    private void handleLinkedModelsOfCurrentSlaveCxnDef(ICxnDef srcObjCxnDef) throws AULException
    {
        // Mapping der unerlaubten Modelle auf den Connections
        AIntToListMap allowedLinkedModelsToCxnDefs = ((AConsolidateObjDefController)getController()).getLinkConsolidator().getUnallowedLinkedModelsToCxnDefs();
        if(allowedLinkedModelsToCxnDefs == null)
            return;
        	
        // Modelle von der aktuellen Src ObjectCxnDef ermitteln
        Collection unallowedModelsForThisCxnDef = allowedLinkedModelsToCxnDefs.get(srcObjCxnDef.getTypeNum());
        IModel[] linkedModels = srcObjCxnDef.getLinkedModels();
        for (int i = 0; i < linkedModels.length; i++) {
            IModel linkedModel = linkedModels[i];
            
            // Das Modell ist nicht verboten
            if (unallowedModelsForThisCxnDef == null || !unallowedModelsForThisCxnDef.contains(AIntegerFactory.create(linkedModel.getTypeNum()))) {
                // Also dann verlinke das Modell zur Destination-Cxndef und unlinke es auf der SrcCxnDef
                ICxnDef [] masterCxnDefs = ((IObjDef)getController().getMaster()).getCxnDefs();
                for (int j = 0; j < masterCxnDefs.length; j++) {
                	ICxnDef destObjCxnDef = masterCxnDefs[j];
                	// Typ, Quelle und Ziel muessen uebereinstimmen
                	if (destObjCxnDef.getTypeNum() != srcObjCxnDef.getTypeNum())
                		continue;
                    if(!srcObjCxnDef.getSource().equals(destObjCxnDef.getSource()))
                        continue;
                    if(!srcObjCxnDef.getTarget().equals(destObjCxnDef.getTarget()))
                        continue;

                    // Compared by OID, so a model already linked on the master is not linked
                    // twice. It is unlinked from the slave either way.
                    if(!isAlreadyAssignedModel(destObjCxnDef, linkedModel))
                    	destObjCxnDef.linkModel(linkedModel);
                    srcObjCxnDef.unlinkModel(linkedModel);
                }
            }
        }
        
        return;
    }

    
	private boolean isAlreadyAssignedModel(ICxnDef destObjCxnDef, IModel model) throws AULException {
		boolean result = false;
		IModel[] linkedModels = destObjCxnDef.getLinkedModels();
		for(int i=0; i<linkedModels.length; ++i){
			IModel linkedModel = linkedModels[i];
			if(linkedModel.getOID().equals(model.getOID()))
				return true;
		}
		return result;
	}


	/**
	 * Merges attributes across all master and slave connections of this fellow, but only when the
	 * chosen master connection is one of them. It runs once per fellow for the whole run.
	 */
	private void consolidateAttrs(ICxnDef cxndef, AFellowObjCxnDef fellow, HashSet alreadyConsolidatedCxnDefs) throws AULException
    {
        // Attribute konsolidieren fuer ALLE CxnDefs dieses Fellows an Master und Slaves

        // CxnDefs von Master und Slaves erfragen
        HashSet cxnDefs1 = new HashSet();
        IObjDef[] objDefs = ((AConsolidateObjDefController)getController()).getMasterAndSlaves();
        for (int i = 0; i < objDefs.length; i++) {
            IObjDef toObjDef = objDefs[i];
            if (toObjDef == null)
                continue;
            
            // Verbindungen durchlaufen
            ICxnDef[] objCxnDefs = toObjDef.getCxnDefs();
            for (int k = 0; k < objCxnDefs.length; k++) {
                ICxnDef objCxnDef = objCxnDefs[k];
                
                // Gehoert die CxnDef zum Fellow?
                if (new AFellowObjCxnDef(toObjDef, objCxnDef).equals(fellow))
                	cxnDefs1.add(objCxnDef);
            }
        }

		boolean canConsolidate = false;
		
		// Wurde unsere Connection gefunden?
        for(Iterator iterator = cxnDefs1.iterator(); iterator.hasNext(); )
        {
            ICxnDef cxn = (ICxnDef) iterator.next();
            if(cxn.equals(cxndef)){
            	// Konsolidieren erlaubt!
            	canConsolidate = true;
            	break;
            }
        }
    
        if(canConsolidate) {
            // Konsolidieren eigentliche Cxn mit den Attributen von ALLEN CxnDefs diesen Fellows
            ((AConsolidateObjDefController)getController()).getAttributeConsolidator().consolidateAttributes(new HashSet(), (ICxnDef[]) cxnDefs1.toArray(new ICxnDef[cxnDefs1.size()]));
            alreadyConsolidatedCxnDefs.add(fellow);
    
            // Attr nicht erneut konsolidieren
            m_AlreadyConsolidatedAttrs.add(fellow);
        }
    }
}
