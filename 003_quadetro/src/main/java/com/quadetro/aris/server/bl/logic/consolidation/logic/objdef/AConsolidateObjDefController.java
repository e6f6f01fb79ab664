/*
 * Merges a group of slave object definitions into one master object definition within the
 * controller's transaction. consolidate drives the whole run: the loader fetches master and
 * slaves, then attributes and UML reorganisation flags are merged, linked models and variants are
 * looked up, and each slave's connections, relations and linked models are folded into the master
 * by helper consolidators that all hold this controller. Slaves whose lane connections clash with
 * the master are recorded and skipped. Queued connection definitions and the remaining slaves are
 * deleted only after variants are reassigned and the transaction is committed; a failure during
 * the merge rolls the transaction back and rethrows.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AAttributeConsolidator;
import com.quadetro.aris.server.bl.logic.consolidation.logic.ABaseMasterSlavesLoader;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidateBaseController;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidationState;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVariant;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AConsolidateObjDefController extends AConsolidateBaseController {

	/**
	 * Holds the master and slave lists; getMaster and getSlaves delegate to it, so neither may be
	 * called after cleanUp has set it to null.
	 */
	private AMasterSlavesObjDefLoader m_ObjectLoader = null;
	private AAttributeConsolidator m_AttributeConsolidator;
	private ALinkConsolidator m_LinkConsolidator;
	private AObjDefConsolidator m_ObjDefConsolidator;
	private ACxnDefConsolidator m_CxnDefConsolidator;
	private ARelDefConsolidator m_RelDefConsolidator;

	private AUmlReorgFlagConsolidator m_UmlReorgFlagConsolidator;

	/**
	 * Raw set of IVariant objects, filled by findVariantsOfSlaveObjects and read by
	 * reassignVariants; it stays null until the variant search has run.
	 */
	private HashSet m_allVariants;

	/**
	 * OIDs of slave connection definitions queued during the merge and removed by deleteRelations
	 * after the commit; since it is a set, an OID queued twice is deleted once.
	 */
	private HashSet<IOID> m_ListOfConnectablesToDelete = new HashSet<IOID>();
   
	/**
	 * Slaves rejected for a lane conflict; getSlavesToDelete leaves these out, so they survive
	 * with their connections untouched.
	 */
	private Set<IObjDef> m_SetOfUndeletableSlaves  = new HashSet<IObjDef>();

	public AConsolidateObjDefController(IWritableProgress progressInterface, AConsolidationSettings settings, IUserObjectManager uom) throws AConsolidateAbortException {
	    super(progressInterface, settings, uom);
	    
	    // The loader gets the controller's transaction id, so every load and the later commit or
	    // rollback run in the same transaction.
	    m_ObjectLoader = new AMasterSlavesObjDefLoader(this, getTransactionId(), getSettings());
		
        m_AttributeConsolidator = new AAttributeConsolidator(this);
        m_ObjDefConsolidator = new AObjDefConsolidator(this);
        m_CxnDefConsolidator = new ACxnDefConsolidator(this);
        m_RelDefConsolidator = new ARelDefConsolidator(this);
	    // The UML flag consolidator is not built here because it needs the master and slaves,
	    // which exist only after loading.
	    m_LinkConsolidator = new ALinkConsolidator(this);
	}

	/**
	 * Returns true on success and throws on every failure path, so callers never see false; the
	 * individual result flags are only passed to addStateLog and never stop the run.
	 */
	public boolean consolidate() throws AException {
	    long startTime = System.currentTimeMillis();
        
	    // fangt an!
	    getProgressInterface().starting();
	    
	    // 0. Sonderfall: sind aller gleichen typs???
	    checkSettingsForEqualObjectTypes(getSettings());
	    IUserObjectNet varianttree = null;
	    
	    try {
		    // 1. Master und Slaves laden
		    changeState(AConsolidationState.LoadMasterAndSlaves);
		    // A false load result is logged but does not end the run; the master and slaves are
		    // read from the loader right after.
		    boolean result = ((AMasterSlavesObjDefLoader)getObjectLoader()).loadMasterAndSlaves();
		    addStateLog(result, AConsolidationState.LoadMasterAndSlaves);
	        IObjDef master = ((AMasterSlavesObjDefLoader)getObjectLoader()).getMaster();
	        IObjDef[] slaves = ((AMasterSlavesObjDefLoader)getObjectLoader()).getSlaves();

			HashSet fellowAttrSet = new HashSet();//Sammlet alle Attributkonsolidierten Cxndefs, damit man diese in weitere Konsolidierungen nicht beachten muss
			
	    	// Attribute
            if(getSettings().isMergeAttributes()) {
    			changeState(AConsolidationState.AttrCons);
                result = m_AttributeConsolidator.consolidateAttributes(fellowAttrSet, slaves);
                addStateLog(result, AConsolidationState.AttrCons);
            }

	    	// UML boolean flags value consolidation
			changeState(AConsolidationState.UmlReorgFlags);
			result = consolidateUmlReorgFlags(master, slaves);
			addStateLog(result, AConsolidationState.UmlReorgFlags);

	    	// Link of Slaves
	    	changeState(AConsolidationState.SearchLinkedModels);
	    	// The set of disallowed linked models is computed once and reused for every slave in
	    	// step 10.
	    	Set unallowedLinkedModels = m_LinkConsolidator.getUnallowedLinkedModels();
	    	
            // Variantensuche
    		changeState(AConsolidationState.SearchVariants);
	    	// Variants are searched before any slave is changed; the returned net is kept for
	    	// reassignVariants, which runs only after the try block succeeds.
	    	varianttree = findVariantsOfSlaveObjects();
	    	
	    	// hauptsgeschaeft Master und Slaves konsolidieren
	        changeState(AConsolidationState.ObjCons);
	        // Each slave is handled on its own; a slave skipped here keeps its connections and is
	        // not counted as consolidated.
	        for(int i=0; i< slaves.length; ++i) {
    	        IObjDef slave = slaves[i];
    	        
	        	// Master nicht behandeln
    	        if (slave.equals(getMaster()))
    	        	continue;
				// 1. Pruefe, ob der Slave ohne Lane-Konflikt konsolidiert werden kann
				if(!canConsolidateSlave(slave)){
					// Recording the slave here is what keeps getSlavesToDelete from deleting it
					// later.
					m_SetOfUndeletableSlaves.add(slave); 
					// The location is the group name, the platform file separator and the object
					// name, for example "Group/Object" where the separator is '/'.
					String confictMessage = ATextHelper.FormatString(getBundle().getString("ID.INFO.CONNECTABLE.CONSOLIDATOR.LANE.CONFLICT.INF"),
							   this.getObjDefConsolidator().getObjDefGroupName(slave)+File.separatorChar+this.getObjDefConsolidator().getObjDefName(slave));
					addWarningMessage(confictMessage);
					// Diesen Slave nicht konsolidieren
					continue;
				}

	
				// 2. Objekt als bearbeitet markieren
				if(!getSettings().deleteRedundantObjects()){
					// Slaves are touched only when redundant-object deletion is off; with deletion
					// on they are removed after the commit.
					slave.touch();
				}
				
    	        // 3. Connections bearbeiten
                ICxnDef[] toCxns =  master.getCxnDefs();
				// Master connections and relations are read anew for each slave, so connections
				// merged from earlier slaves are seen.
				IRelationDef[] toRels =  master.getRelationDefs();
				ICxnDef[] fromCxns = slave.getCxnDefs();
				IRelationDef[] fromRels = slave.getRelationDefs();
				
				// 4. Map fuer die Konsolidierung der Connections bilden
				HashMap connectionsForConsolidation = new HashMap(); // <AFellowObjectConnections, APair<HashSet<ICxnDef> from, HashSet<ICxnDef> to>>
				
				// 5. intersect von CxnDef (Connections) durchfuehren
                boolean cxns = AConsolidateHelper.intersectCxns((IObjDef)getMaster(), slave, toCxns, fromCxns, connectionsForConsolidation);
                
				// 6. intersect von RelationDef (Relations) durchfuehren
				HashMap connectableForRelConsolidation = new HashMap();
				// The flags returned by both intersections are passed on to the object, connection
				// and relation consolidators below.
				boolean rels = AConsolidateHelper.intersectRelations(((IConnectableDef)getMaster()), slave, toRels, fromRels, connectableForRelConsolidation);
				
				// 7. Objectsrules konsolidieren
                result = m_ObjDefConsolidator.consolidate(slave, fromCxns, cxns);
                addStateLog(result, AConsolidationState.ObjCons);
                
                // 8. Connections konsolidieren
				HashSet alreadyConsolidatedConnections = new HashSet();
				// The same alreadyConsolidatedConnections set goes to the relation consolidator
				// next; the connection consolidator adds to it each connection fellow whose
				// attributes it merged.
				result = m_CxnDefConsolidator.consolidate(fromCxns, connectionsForConsolidation, alreadyConsolidatedConnections, cxns);
                addStateLog(result, AConsolidationState.ObjCons);

				// 9. Relations konsolidieren
                result = m_RelDefConsolidator.consolidate(((IConnectableDef)getMaster()), fromRels, connectableForRelConsolidation, alreadyConsolidatedConnections, rels, true);
				addStateLog(result, AConsolidationState.ObjCons);

				// 10. Linked models Konsolidieren
                result = m_LinkConsolidator.consolidate(slave, unallowedLinkedModels);
                addStateLog(result, AConsolidationState.ObjCons);

				// Counts every slave that passed the lane check, whatever the result flags of
				// steps 7 to 10 were.
				incConsolidatedObjDefCount();
            }

            // The master is touched only when the server configuration's integration flag is off.
            if(false == AArisServerCfgReader.theInstance().isSapIntegration()){
				master.touch();
            }
	    }
	    catch (AULException e) {
	        // Storage-layer errors are reported, the transaction is rolled back through
	        // saveAndCommitTransaction(false), and the same exception is rethrown.
	        handleException(e, null);
	        
	        // rollback auch der objdefs, nicht nur von sonstigem objekterzeugs, wie connections oder so...
	        getObjectLoader().saveAndCommitTransaction(false);
	        
	        throw e;
	    }
	    catch (AConsolidateException e) {
	        // AUL Exception ist teilweise auch hier in die AConsolidateException geschachtelt,
	        // darum sollte man nochmal schauen, ob der cause der AConsolidateException noch
	        // eine AULException ist, um darauf reagieren zu koennen.
	        if (e.getCause() instanceof AULRecordLockedException) {
	            // A record-lock cause is reported with the lock-specific resource id as well as
	            // with the exception's own id below.
	            handleException(e, "ID.ERROR.CONTROLLER.RECORD.LOCKED.ERR");
	        }
	        
	        handleException(e, e.getResourceID());
	        
	        // rollback auch der objdefs, nicht nur von sonstigem objekterzeugs, wie connections oder so...
	        getObjectLoader().saveAndCommitTransaction(false);
	        
	        throw e;
	    }
	    catch (Exception e) {
	        handleException(e, null);
	        
	        // rollback auch der objdefs, nicht nur von sonstigem objekterzeugs, wie connections oder so...
	        getObjectLoader().saveAndCommitTransaction(false);
			// Any other exception is reported, the transaction is rolled back, and it is rethrown
			// wrapped in an AException with code 0.
			throw new AException(0L, e);
	    }
	    
	    // Reassigning variants for slaves
	    reassignVariants(varianttree);
	    // Save master und slaves um sie danach zu loeschen
	    saveAndCommit();

	    // Delete slaves
	    deleteSlaves();
	    
	    // delete Connectables
	    deleteRelations();
	    
        // INFO: Dauer
	    m_nDuration = getInternalDuration(startTime);
        // The duration is whole seconds by integer division; for example 2500 ms is shown as "2".
        addInfoMessage(ATextHelper.FormatString(m_Bundle.getString("ID.INFO.CONTROLLER.DURATION.INF"), Long.toString(m_nDuration / 1000)));
        
        // fertig
        getProgressInterface().ending();
        return true;
	}
	
	/**
	 * Rejects the slave when one of its SRC or TGT unique-style connections appears in a lane
	 * model and the master has any connection definition of the same type; for example a slave
	 * lane connection of type 50 and a master connection of type 50 give false.
	 */
	private boolean canConsolidateSlave(IObjDef slave) throws AULException, AMethodException {
		
		// Zuerst suche ich alle SRC und TGT CxnDefinitionen, denn das ist ja in diesem Fall nur von Interesse.
		Set sourceTargetCxnDefs = new HashSet();
		ICxnDef[] allCxnDefs = slave.getCxnDefs();
		for(int i=0; i<allCxnDefs.length; ++i){
			ICxnDef cxndef = allCxnDefs[i];
            EnumCxnBaseUniqueStyle style = 
                    getMethodInstance().getIConnectionMethod().getCxnBaseUniqueStyle(
                            cxndef.getSource().getTypeNum(), 
                            cxndef.getTarget().getTypeNum(), 
                            cxndef.getTypeNum());
            // Connections with any other unique style never block the merge.
            if ((style == EnumCxnBaseUniqueStyle.SRC) || (style == EnumCxnBaseUniqueStyle.TGT))
            	sourceTargetCxnDefs.add(cxndef);
        }
		// Without SRC or TGT connections the slave is accepted without loading any occurrences.
		if(sourceTargetCxnDefs.size() == 0)
			return true;
		
		// Jetzt habe ich die Menge der Source und Target Cxndefinitionen, dann muss ich mir alle Occurrences in den Modellen angucken.
		// Liegen Verbindungen in Lane-Modellen?
		ILaneMethod laneMethod = getMethodInstance().getILaneMethod();
		Set laneCxnDefSet = new HashSet(); 
		for(Iterator iterator = sourceTargetCxnDefs.iterator(); iterator.hasNext();){
			ICxnDef cxndef = (ICxnDef) iterator.next();
			ICxnOcc[] cxnOccs = cxndef.getCxnOccs();
			for(int i=0; i<cxnOccs.length; ++i){
            	ICxnOcc cxnocc = cxnOccs[i];
            	// One occurrence in a lane model is enough to mark the connection definition; the
            	// set keeps it once even when several occurrences qualify.
            	if (laneMethod.isLaneModel(cxnocc.getModel().getTypeNum()))
            		laneCxnDefSet.add(cxndef);
            }    			
		}
		
		// Hat der Master eine CxnDef gleichen Typs wie eine Lane Cxn Def des Slaves,
		// dann muss ich den Merge ablehnen. Ich hole mir wieder die Cxndefs des Master!
        allCxnDefs = ((IObjDef)getMaster()).getCxnDefs();
        for(int i=0; i<allCxnDefs.length; ++i){
        	ICxnDef cxndef = allCxnDefs[i];
        	for(Iterator iterator = laneCxnDefSet.iterator(); iterator.hasNext();){
				ICxnDef laneCxnDef = (ICxnDef) iterator.next();
				// Only the type numbers are compared here, not source or target, so any master
				// connection of that type causes the rejection.
				if((cxndef.getTypeNum() == laneCxnDef.getTypeNum())){
					return false;
				}
        	}
        }
		
		return true;
	}

	private void deleteRelations() throws AULException, AConsolidateAbortException {
		changeState(AConsolidationState.DeleteRelations);
		// Deletes the connectables queued with addConnectableToDelete; the result is only logged.
		boolean result = AConsolidateHelper.deleteConnectables(this, getListOfConnectablesToDelete(),getUOM());
		addStateLog(result, AConsolidationState.DeleteRelations);
		return;
	}

	private void deleteSlaves() throws AConsolidateException {
		try {
            // Slaves are deleted only when the setting is on; otherwise they stay, touched during
            // the merge.
            if(getSettings().deleteRedundantObjects()){
		        changeState(AConsolidationState.DeleteSlaves);
		        // getSlavesToDelete leaves out the slaves rejected for a lane conflict.
		        boolean result = AConsolidateHelper.deleteSlaves(this, getSlavesToDelete(),getUOM());
		        addStateLog(result, AConsolidationState.DeleteSlaves);
            }
		}
		catch (AULException e) {
		    // A lock failure becomes an AConsolidateException with code 10001 and the
		    // record-locked message; other storage errors get code 0.
		    if (e instanceof AULRecordLockedException) {
		        handleException(e, "ID.ERROR.CONTROLLER.RECORD.LOCKED.ERR");
		        throw new AConsolidateException(10001L, e);
		    }
		    handleException(e, null);
		    throw new AConsolidateException(0L, e);
		}
		return;
	}

	private void reassignVariants(IUserObjectNet varianttree) throws AConsolidateAbortException {
	    // With variant consolidation off the method returns before the state changes, so no
	    // ReassignMaster state is reported.
	    if(false == getSettings().consolidateVariants())// dann kann man ja eh gleich da raus huepfen
	        return;

	    changeState(AConsolidationState.ReassignMaster);
	    
		// With no variant net there is nothing to reassign, although the state has already
		// changed.
		if(varianttree == null)
			return;
		try {

			// GUIDs of the master and its chain of masters; a variant in this chain would become
			// the master of its own master.
			Set setOfMasterGuids = loadAllHierarchicalMasterObjects(((IObjDef)getMaster()).getGUID());
										
			for(Iterator iterator=m_allVariants.iterator(); iterator.hasNext();) {
				IVariant variant = (IVariant)iterator.next();
				
				if(variant == null)
					continue;

				// Varianten, die bereits Master von dem neuen Master sind, wuerden einen Zyklus bilden
				if(setOfMasterGuids.contains(((IObjDef)variant).getGUID())){
					String message = ATextHelper.FormatString(getBundle().getString("ID.INFO.OBJECT.CONSOLIDATOR.VARIANT.CYCLE.INF"), 
												              ((IObjDef)variant).getGUID().toString());
					addWarningMessage(message);
					// Diese Variante nicht konsolidieren
					continue;
				}
				
				// Varianten mit zyklischer Master-Hierarchie nicht umhaengen
				if(this.checkCycle(variant))
					continue;
			
				// Compares by GUID, so an object is never made its own master.
				if(!isThisMaster(variant)){
					variant.setMaster((IVariant) getMaster());
				}
			}

			// One save of the whole net writes all setMaster changes made in the loop.
			varianttree.save();
		}
		catch (AULException e) {
		    // On failure the state is logged as failed and the run is aborted through
		    // AConsolidateAbortException.
		    addStateLog(false, AConsolidationState.ReassignMaster);
		    handleException(e, null);
			throw new AConsolidateAbortException(e);
		}
	    return;
	}

	private boolean isThisMaster(IVariant variant) throws AULException {
		if(((IObjDef)variant).getGUID().equals(((IObjDef)getMaster()).getGUID())){
            return true;
        }
		return false;
	}
	
	private boolean checkCycle(IVariant variant) throws AULException {
		// Prueft, ob die Master-Hierarchie der Variante einen Zyklus enthaelt
		Set subTree = new HashSet();
		// Hierarchy aufbauen
		IVariant var = variant.getMaster();
		// Walks the master chain starting at the variant's master and returns true as soon as one
		// master repeats; for example A to B to C to B returns true when B comes up a second time,
		// and the walk returns false when it reaches null.
		while(var != null){
			subTree.add(var);
			var = var.getMaster();
			// Zirkulaere Abhaengigkeit??
			if(subTree.contains(var)){
				subTree.clear();
				return true;
			}
		}
		
		return false;		
	}
	
	private IUserObjectNet findVariantsOfSlaveObjects() throws AULException {
		m_allVariants = new HashSet();
		HashSet slavefellows = new HashSet();
	    IAttrDefObject[] slaves = getSlaves();
	    
	    // The set removes duplicate slave GUIDs before the array is built.
	    for(int j=0;j< slaves.length;j++) {
	    	slavefellows.add(((IObjDef)slaves[j]).getGUID());
	    }
	    
	    IGUID[] slavefellowset = new IGUID[slavefellows.size()];
	    slavefellowset = (IGUID[]) slavefellows.toArray(slavefellowset);
		AUCParam[] pars = new AUCParam[1];
	    pars[0] = new AUCParamGUIDArray(slavefellowset);
	    // The variants are loaded in the controller's transaction with the slave GUIDs as the only
	    // parameter, and the items of the requested kind are taken from the result.
	    IUserObjectNet resultVariantNet = getUOM().loadArisObjects(34003, pars, getTransactionId());
	    IArisObject[] delVariantResult = resultVariantNet.getArisItemKind(10009);
	    for(int i=0; i < delVariantResult.length; ++i) {
	    	IVariant var = (IVariant)delVariantResult[i];
	    	// Variants that are the master or one of the slaves are left out.
	    	if(canUseVariant(var)){
	    		m_allVariants.add(var);
	    	}
	    }
	    return resultVariantNet;
	}
	
	private boolean canUseVariant(IVariant var) throws AULException
	{
		// Compares by OID against the master and every slave, so each variant check scans all of
		// them.
		IObjDef[] objdefs = getMasterAndSlaves();
		for(int i=0; i<objdefs.length; ++i){
			IObjDef objDef = objdefs[i];
			if(objDef.getOID().equals(var.getOID())){
				return false;
			}
		}
		
		return true;
	}	

	private boolean consolidateUmlReorgFlags(IObjDef master, IObjDef[] slaves)
	{
		// Lazy Evaluation
		if(m_UmlReorgFlagConsolidator == null)
			m_UmlReorgFlagConsolidator = new AUmlReorgFlagConsolidator(this, master, slaves);
		// The consolidator is created on the first call and keeps the master and slaves given
		// then; later calls reuse it.
		boolean result = m_UmlReorgFlagConsolidator.consolidateReorgFlags();
	    return result;
	}

	//--------------------------------------------------------------------------
	@Override
	protected ABaseMasterSlavesLoader getObjectLoader() {
		return m_ObjectLoader;
	}

    public IObjDef[] getMasterAndSlaves()
    {
        // The master is placed last, after all slaves, in an array one longer than the slave list.
        IObjDef[] allItems = new  IObjDef[getSlaves().length+1];
        System.arraycopy(getSlaves(), 0, allItems, 0, getSlaves().length);
        allItems[getSlaves().length] = (IObjDef)getMaster();
        return allItems;
    }
	//--------------------------------------------------------------------------
    @Override
    public IAttrDefObject getMaster()
    {
        return ((AMasterSlavesObjDefLoader)getObjectLoader()).getMaster();
    }
    
    @Override
    public IAttrDefObject[] getSlaves() {
        return ((AMasterSlavesObjDefLoader)getObjectLoader()).getSlaves();
    }
    //--------------------------------------------------------------------------
    @Override
    public void cleanUp() {
        m_AttributeConsolidator = null;
        m_CxnDefConsolidator = null;
        m_LinkConsolidator = null;
        m_ObjDefConsolidator = null;
        m_RelDefConsolidator = null;
        m_ObjectLoader = null;
        
        // m_allVariants is still null when the variant search never ran.
        if (m_allVariants != null) {
            m_allVariants.clear();
        }
        
        super.cleanUp();
    }
    
    public ACxnDefConsolidator getCxnDefConsolidator() {
        return m_CxnDefConsolidator;
    }
    public ALinkConsolidator getLinkConsolidator() {
        return m_LinkConsolidator;
    }
    public AObjDefConsolidator getObjDefConsolidator() {
        return m_ObjDefConsolidator;
    }
    public AAttributeConsolidator getAttributeConsolidator() {
        return m_AttributeConsolidator;
    }
    public ARelDefConsolidator getRelationDefConsolidator() {
        return m_RelDefConsolidator;
    }


	public void addConnectableToDelete(IOID oid) {
		// Null OIDs are ignored, so callers may pass the OID of a connection that has none.
		if(oid == null)
			return;
		m_ListOfConnectablesToDelete.add(oid);
	}

	/**
	 * Returns the live set, not a copy, so callers see later additions.
	 */
	public HashSet<IOID> getListOfConnectablesToDelete() {	
		return m_ListOfConnectablesToDelete; 
	}
	

	/* 
	 * Sammelt die GUIDs aller Objekte in der Master-Hierarchie des uebergebenen Objekts.
	 */
	private Set loadAllHierarchicalMasterObjects(IGUID guid) throws AULException {
		Set spanningTree = null;
		IArisObject[] delObjs = null;
		IUserObjectNet guidsToMasterBMs = null;
		long temptxd = 0;
		
		// Erst alle Objekte in der Hierarchie ermitteln,
		// um spaeter zu ueberpruefen, ob etwas in dem aufgespannten Baum vorkommt, das zu einem Zyklus fuehren koennte
		try {
			// A separate temporary transaction is used for this lookup; the finally block releases
			// it even when a load throws.
			temptxd = getUOM().createTransaction(2);
			IGUID guidOfNextMasterObject=guid;
			AUCParam pars[] = new AUCParam[1];
			pars[0] = new AUCParamGUIDArray(new IGUID[] {guidOfNextMasterObject});
			delObjs = getUOM().loadArisObjects(34002, pars,temptxd).getArisItemKind(10009);
			spanningTree = new HashSet();
			// Loads the object for the current GUID, records it, then follows its reference GUID
			// to the next master, for example M to X to none giving {M, X}; the walk stops when
			// nothing is loaded or a GUID repeats.
			while(delObjs.length > 0) {
				guidOfNextMasterObject=((IObjDef)delObjs[0]).getGUID();
				if(!spanningTree.add(guidOfNextMasterObject))
					break;
				IGUID nextMasterGuid = ((IObjDef)delObjs[0]).getReferenceGUID();
				// A missing reference GUID is passed as an empty GUID array.
				pars[0] = (nextMasterGuid == null ? new AUCParamGUIDArray(new IGUID[] {}) : new AUCParamGUIDArray(new IGUID[] {nextMasterGuid}));
				guidsToMasterBMs = getUOM().loadArisObjects(34002, pars,temptxd);
				delObjs = guidsToMasterBMs.getArisItemKind(10009);
			}
			
		}
		finally {
			getUOM().releaseTransaction(temptxd);
		}
		
		return spanningTree;
		
	}

	public IObjDef[] getSlavesToDelete()
	{
		Set slavesToDelete = new HashSet();
		IAttrDefObject[] slaves = getSlaves();
		// Collects the slaves into a set, so the returned array has no duplicates and its order
		// can differ from getSlaves.
		for(int i=0, length=slaves.length; i<length; ++i){
			IObjDef slave = (IObjDef) slaves[i];
			if(m_SetOfUndeletableSlaves.contains(slave))
				continue;
			slavesToDelete.add(slave);
		}
		return (IObjDef[]) slavesToDelete.toArray(new IObjDef[slavesToDelete.size()]);
	}
}
