package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.container.ASmallHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Base class for all objects that can be
 * below the model in Navigator
 * (objects and connections).
 * @see AObjDef
 * @see ACxnDef
 */
public abstract class AConnectableDef extends ADef implements IArisConnectableDef, IDesignerConnectableDef
{

	/**
	 * Holds the assignments. When a
	 * change is made, the list is reset to <code>null</code>.
	 * @see #getAssignedModels()
	 */
	protected AAssignment[] m_lstAssignments = null;

	/**
	 * @param actionObject data transfer object
	 * @param context context
	 */
	public AConnectableDef(VActionObject actionObject, ADesignerContext context)
	{
		super(actionObject, context);
	}
	
	/**
	 * Constructor for a new definition.
	 * @param actionObj action object
	 * @param contained contained
	 */
	public AConnectableDef(VConnectableDefActionObject actionObj, AArisObject contained)
	{
		super(actionObj, contained);

		VConnectableDefActionObject the_VConnectableDefActionObject = (VConnectableDefActionObject)actionObj;

		// assign a new GUID
		the_VConnectableDefActionObject.m_GUID = contained.getContext().createVGUID();

		// A new definition starts with no assigned models, so isOtherModelAssigned returns false
		// until assignments are added.
		the_VConnectableDefActionObject.m_assignedModelIDs=new VNodeId[0];
	}

	/**
	 * Cloning constructor
	 * @param objTemplate object template
	 * @param CloneActionObject cloned action object
	 * @param parent parent
	 */
	AConnectableDef(AConnectableDef objTemplate,VConnectableDefActionObject CloneActionObject, AArisObject parent)
	{
		super(objTemplate,CloneActionObject,parent);
		
		VConnectableDefActionObject the_VConnectableDefActionObject = (VConnectableDefActionObject)CloneActionObject;

		// clone the reorg flag
		the_VConnectableDefActionObject.m_iReorgFlags = objTemplate.getReorgFlags();
		
		// assign a new GUID
		the_VConnectableDefActionObject.m_GUID = objTemplate.getContext().createVGUID();
		
		// A clone starts without the template's model assignments.
		the_VConnectableDefActionObject.m_assignedModelIDs=new VNodeId[0];
	}
	
	// the sets to store connections
	private Set<ACxnDefBase> m_outCxns = new ASmallHashSet();
	private Set<ACxnDefBase> m_inCxns = new ASmallHashSet();
	
	/**
	 * @return all extended connection defnitions
	 * @see #getCxnBaseDefs
	 * @see #getCxnDefs
	 */
	public AExtCxnDef[] getExtCxnDefs()
	{
		ArrayList lst = new ArrayList(m_inCxns.size()+m_outCxns.size());
		Iterator it = m_inCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof AExtCxnDef)
				lst.add(cxn);
		}
		it = m_outCxns.iterator();
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof AExtCxnDef)
				lst.add(cxn);
		}
		AExtCxnDef[] cxns = new AExtCxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}

	/**
	 * get array of all incoming extended connections defs
	 * @return all extended incoming connection definitions
	 */
	public AExtCxnDef[] getInExtCxnDefs()
	{
		ArrayList lst = new ArrayList(m_inCxns.size());
		Iterator it = m_inCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof AExtCxnDef)
				lst.add(cxn);
		}
		AExtCxnDef[] cxns = new AExtCxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}
	
	/**
	 * @return all extended outgoing connection definitions
	 */
	public AExtCxnDef[] getOutExtCxnDefs()
	{
		ArrayList lst = new ArrayList(m_outCxns.size());
		Iterator it = m_outCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof AExtCxnDef)
				lst.add(cxn);
		}
		AExtCxnDef[] cxns = new AExtCxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}
	
	/**
	 * @return all basic connection definitions
	 * @see #getCxnBaseDefs
	 * @see #getCxnDefs
	 */
	public ACxnDef[] getCxnDefs()
	{
		ArrayList lst = new ArrayList(m_inCxns.size()+m_outCxns.size());
		Iterator it = m_inCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof ACxnDef)
				lst.add(cxn);
		}
		it = m_outCxns.iterator();
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof ACxnDef)
				lst.add(cxn);
		}
		ACxnDef[] cxns = new ACxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}

	/**
	 * @return all basic incoming connection definitions
	 */
	public ACxnDef[] getInCxnDefs()
	{
		ArrayList lst = new ArrayList(m_inCxns.size());
		Iterator it = m_inCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof ACxnDef)
				lst.add(cxn);
		}
		ACxnDef[] cxns = new ACxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}

	/**
	 * @return all basic outgoing connection definitions
	 */
	public ACxnDef[] getOutCxnDefs()
	{
		ArrayList lst = new ArrayList(m_outCxns.size());
		Iterator it = m_outCxns.iterator();
		ACxnDefBase cxn;
		while(it.hasNext())
		{
			cxn = (ACxnDefBase) it.next();
			if(cxn instanceof ACxnDef)
				lst.add(cxn);
		}
		ACxnDef[] cxns = new ACxnDef[lst.size()];
		lst.toArray(cxns);
		return cxns;
	}

	/**
	 * Get extended and basic connections defs
	 * @return all connections defs
	 * @see #getCxnDefs
	 * @see #getExtCxnDefs
	 */
	public ACxnDefBase[] getCxnBaseDefs()
	{
		// The array is sized from both sets and filled with incoming connections first, then
		// outgoing ones.
		ACxnDefBase[] cxns = new ACxnDefBase[m_inCxns.size()+m_outCxns.size()];
		int i = 0;
		Iterator it = m_inCxns.iterator();
		while(it.hasNext())
		{
			cxns[i++] = (ACxnDefBase) it.next();
		}
		it = m_outCxns.iterator();
		while(it.hasNext())
		{
			cxns[i++] = (ACxnDefBase) it.next();
		}
		return cxns;
	}
	
	/**
	 * get extended and basic incoming connection definitions
	 * @return all basic and extended incoming connection definitions
	 */
	public ACxnDefBase[] getInCxnBaseDefs()
	{
		ACxnDefBase[] cxns = new ACxnDefBase[m_inCxns.size()];
		m_inCxns.toArray(cxns);
		return cxns;
	}

	/**
	 * @return all basic and extended outgoing connection definitions
	 */
	public ACxnDefBase[] getOutCxnBaseDefs()
	{
		ACxnDefBase[] cxns = new ACxnDefBase[m_outCxns.size()];
		m_outCxns.toArray(cxns);
		return cxns;
	}

	/**
	 * Adds a connection definition to this objects connections
	 * @param cxn connection definition
	 */
	public void addCxn(ACxnDefBase cxn)
	{
		// Connections without read access are never recorded, so no getter on this definition
		// returns them.
		if(!cxn.hasReadAccess())
			return;
		// A connection whose source and target are both this definition goes into both sets, so
		// the combined getters return it twice.
		AConnectableDef source = cxn.getConnectableSource();
		if (source != null && source.equals(this))
			m_outCxns.add(cxn);
		
		AConnectableDef target = cxn.getConnectableTarget();
		if (target != null && target.equals(this))
			m_inCxns.add(cxn);
	}

	/**
	 * Removes a Connection definition of this object
	 * @param cxn cxn to remove
	 */
	public void removeCxn(ACxnDefBase cxn)
	{
		AConnectableDef source = cxn.getConnectableSource();
		if (source != null && source.equals(this))
			m_outCxns.remove(cxn);
		
		AConnectableDef target = cxn.getConnectableTarget();
		if (target != null && target.equals(this))
			m_inCxns.remove(cxn);
	}
	
	private VConnectableDefActionObject getVConnectableDefAO() { return (VConnectableDefActionObject) getActionObject(); }

	protected void addForSave(ASaveSet saveSet)
	{
		// Connections lead back to their ends, so this guard keeps the save set from visiting the
		// same definition twice.
		if (saveSet.wasVisited (this))
			return;
		
		super.addForSave (saveSet);
		
		if (AConstants.umlDesignerEnabled()){
			// also add all connected definitions if requested
			if (m_bSaveConnectedElements)
			{
				ACxnDefBase[] cxns = getCxnBaseDefs();
				for (int i = 0; i < cxns.length; ++i)
				{
					ACxnDefBase	cxn = cxns[i];
					
					if (canBeIgnoredBySaveAndRefresh(cxn))
						continue;
					
					cxn.addForSave (saveSet);
				}
			}			
		}
	}
	
	private boolean m_bSaveConnectedElements = true;
	
	public final boolean setSaveConnectedElements (boolean bSave)
	{
		// The previous value is returned so a caller can restore it after a temporary change.
		boolean bOld = m_bSaveConnectedElements;

		m_bSaveConnectedElements = bSave; 
		
		return bOld;
	}
	
	public void addDependentObjectsToRefresh (Set<AAttrDefObject> defsToRefresh)
	{
		addDependantsInternal (defsToRefresh, new HashSet<AConnectableDef>());
	}
	
	private void addDependantsInternal (Set<AAttrDefObject> defsToRefresh, Set<AConnectableDef> visitedDefs)
	{
		// The visited set stops the recursion from looping over cycles of connected definitions.
		if (visitedDefs.contains(this))
			return;
		visitedDefs.add(this);
		ACxnDefBase[] cxns = getCxnBaseDefs();
		
		for (int i = 0; i < cxns.length; ++i)
		{
			ACxnDefBase	cxn = cxns[i];
			
			// A connection already collected is skipped, so it is neither added again nor followed
			// again.
			if (defsToRefresh.contains(cxn))
				continue;
			
			if (canBeIgnoredBySaveAndRefresh(cxn))
				continue;

			defsToRefresh.add(cxn);
			defsToRefresh.add (cxn.getConnectableSource());
			defsToRefresh.add (cxn.getConnectableTarget());

			// recursively handle the dependent connectable-defs
			if (!equals (cxn.getConnectableSource()))
				cxn.getConnectableSource().addDependantsInternal(defsToRefresh, visitedDefs);
			if (!equals (cxn.getConnectableTarget()))
				cxn.getConnectableTarget().addDependantsInternal(defsToRefresh, visitedDefs);
		}
	}	
	
	public void collectReachableObjects(Collection col)
	{
        super.collectReachableObjects(col);
        
		if (AConstants.umlDesignerEnabled()){
	        ACxnDefBase[] cxns = getCxnBaseDefs();
	        for (int i = 0; i < cxns.length; ++i)
	        {
	        	if (canBeIgnoredByGC(cxns[i]))
	        		continue;
	        	
				col.add(cxns[i]);
	        }
		}
	}
	
	// reorg flag 1 marks a definition for deletion on save
	private static boolean canBeIgnoredBySaveAndRefresh (ACxnDefBase cxn)
	{
		// A connection flagged for deletion on save is never skipped, whatever its other state.
		if (cxn.hasReorgFlags (1))
			return false;
		
		// A new connection is still kept when its source or target has an occurrence in an open
		// matrix model.
		if (cxn.isNew() && sourceOrTargetOccursInSomeMatrix (cxn))
			return false;

		// Apart from those cases, new connections and connections with no pending changes are
		// skipped.
		if (cxn.isNew() || !cxn.needsSave())	
			return true;
		return false;		
	}
	
	private static boolean canBeIgnoredByGC (ACxnDefBase cxn)
	{
		// A connection is left out of the reachable set only when it is new, not flagged for
		// deletion and neither end occurs in an open matrix model.
		return cxn.isNew() && !cxn.hasReorgFlags (1) && !sourceOrTargetOccursInSomeMatrix (cxn);
	}

	private static boolean sourceOrTargetOccursInSomeMatrix (ACxnDefBase cxn)
	{
		// This walks every occurrence of every open matrix model, so its cost grows with the
		// number and size of open matrices.
		Iterator m = cxn.getDesignerComponent().getOpenModels().iterator();
		while (m.hasNext())
		{
			AModel model = (AModel) m.next();
			if (model.isMatrix())
			{
				AConnectableDef source = cxn.getConnectableSource();
				AConnectableDef target = cxn.getConnectableTarget();
				Iterator occs = model.getAllOccs().iterator();
				while (occs.hasNext())
				{
					AHasUnion occ = (AHasUnion) occs.next();
					if (occ instanceof AConnectableOcc)
					{
						AConnectableOcc cOcc = (AConnectableOcc) occ;

						if (	cOcc.getDef().equals (source)
								||	cOcc.getDef().equals (target))
						{
							return true;
						}
					}
				}
			}
		}
		return false;		
	}

	public boolean isCompletelyUmlLoaded()
	{
		// A new definition always counts as completely loaded.
		return isNew() ||  getVConnectableDefAO().m_isCompletelyUmlLoaded; 
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef#refreshFromActionObject(com.quadetro.aris.cltech.common.core.webactionobject.VActionObject)
	 */
	public void refreshFromActionObject(VActionObject ao)
	{
		// The assigned model ids and the loaded flag are read before the base refresh replaces the
		// action object data, so they can be merged back afterwards.
		VNodeId[] modelIds = getVConnectableDefAO().m_assignedModelIDs;
		boolean bLoadedByUML = getVConnectableDefAO().m_isCompletelyUmlLoaded;
		
		super.refreshFromActionObject(ao);

		// The loaded flag only ever goes from false to true here: once a definition was completely
		// loaded, a refresh carrying false does not reset it.
		getVConnectableDefAO().m_isCompletelyUmlLoaded = bLoadedByUML || ((VConnectableDefActionObject) ao).m_isCompletelyUmlLoaded;
		
		// An empty id array in the refreshed data keeps the previously known assignments, so a
		// refresh that carries no assignment ids cannot wipe them.
		if (getVConnectableDefAO().m_assignedModelIDs.length == 0)
			getVConnectableDefAO().m_assignedModelIDs = modelIds;
		
		// The assignment cache is dropped so the next read reloads it from the server instead of
		// serving entries from before the refresh.
		m_lstAssignments = null;
		
		getVConnectableDefAO().m_GUID = ((VConnectableDefActionObject)ao).m_GUID;
	}

	// implementation of IArisConnectableDef
	public IArisBaseCxnDef[] getIArisBaseCxnDefs () { return getCxnBaseDefs(); }
	public IArisExtCxnDef[] getIArisExtCxnDefs () { return getExtCxnDefs(); }
	public IArisBaseCxnDef[] getInIArisBaseCxnDefs () { return getInCxnBaseDefs(); }
	public IArisExtCxnDef[] getInIArisExtCxnDefs () { return getInExtCxnDefs(); }
	public IArisBaseCxnDef[] getOutIArisBaseCxnDefs () { return getOutCxnBaseDefs(); }
	public IArisExtCxnDef[] getOutIArisExtCxnDefs () { return getOutExtCxnDefs(); }
	
	public void addReorgFlags (int flags)
	{
		// The old value is captured before the change so the transition of bit 1 can be detected
		// afterwards.
		int oldFlags = getVConnectableDefAO().m_iReorgFlags;
		prepareChange();
		getVConnectableDefAO().m_iReorgFlags |= flags;
		
		// Event 3030 is sent only when bit 1 goes from clear to set; adding flags that are already
		// set sends nothing.
		if ((oldFlags & 1) == 0
				&& (flags & 1) != 0)
		{
			// next save will really delete the def
			
			// modifying deleted flag fires 3030 - fires node marked for delete on save
			AClientEventArguments args = null;
			getDesignerComponent().sendEventDelayed(args, 3030, new INodeId[]{ getNodeId() });
		}
	}

	public boolean hasReorgFlags (int iReorgFlags)
	{
		// All requested bits must be set: with flags 5, a query for 1 or 4 is true and a query for
		// 3 is false; a query for 0 is always true.
		return (getReorgFlags() & iReorgFlags) == iReorgFlags;
	}
	
	public void removeReorgFlags (int flags)
	{
		int oldFlags = getVConnectableDefAO().m_iReorgFlags;
		prepareChange();
		getVConnectableDefAO().m_iReorgFlags &= ~flags; // substract combined flag values
		
		// Event 3029 is sent only when bit 1 was set before and is among the flags being removed.
		if ((oldFlags & 1) != 0
				&& (flags & 1) != 0)
		{
			// fires node no longer marked for delete on save
			AClientEventArguments args = null;
			getDesignerComponent().sendEventDelayed(args, 3029, new INodeId[]{ getNodeId() });
		}
	}
	
	/**
	 * @return true if this definition is new or its reorg flag was changed
	 */
	public boolean reorgFlagWasChanged()
	{
		// A new definition always counts as changed.
		return this.isNew() || reorgFlagOfConnectableWasChanged();
	}

	public void setIsCompletelyUmlLoaded(boolean loaded)
	{
		prepareChange();
		getVConnectableDefAO().m_isCompletelyUmlLoaded = loaded;
	}

	/**
	 * @return set of ReorgFlags defined in IArisFlagCxnDefBase
	 */
	public int getReorgFlags() { return getVConnectableDefAO().m_iReorgFlags; }

	/**
	 * Deletes this definition and recursively all of its connections;
	 * every deleted definition is added to the given list.
	 */
	public final void deleteEx(List<AConnectableDef> objectDefsDeletedViaAO)
	{
		// Deleting an already deleted definition does nothing; this also ends the recursion when
		// connections lead back here.
		if (isDeleted())
			return;

		// This definition is deleted before its connections are visited, so a connection reaching
		// it again stops at the check above.
		delete();

		((VConnectableDefActionObject)getActionObject()).m_isCompletelyUmlLoaded = true;

		// The list receives this definition before any of its connections.
		objectDefsDeletedViaAO.add (this);

		ACxnDefBase cxns[] = getCxnBaseDefs();
		for (int i = 0; i < cxns.length; ++i)
		{
			ACxnDefBase cxn = cxns[i];
			
			cxn.deleteEx (objectDefsDeletedViaAO);
		}				
	}
	
	/**
     * @param model
     * @return true if this connectable is assigned to a model except the one passed in as argument
     */
    public boolean isOtherModelAssigned(IArisModel model)
    {
        return isOtherModelAssigned(model.getArisOID());
    }
    
    /**
     * @param modelIOID
     * @return true if this connectable is assigned to a model except the one with modelIOID
     */
    public boolean isOtherModelAssigned(IOID modelIOID)
    {
		// When the cache is loaded it is used; otherwise the ids in the action object are read,
		// which needs no server call.
		if (m_lstAssignments != null)
		{
			AAssignment[] assigns = getAssignedModels();
			// Example: assigned only to the given model gives false, assigned to it and one other
			// gives true, and no assignment gives false.
			if (assigns.length == 1 && assigns[0].getModelIOID().equals(modelIOID))
				return false;
			return assigns.length > 0;
		}
		else
		{
			VNodeId[] modelIds = getVConnectableDefAO().m_assignedModelIDs;
			if (modelIds.length == 1 && toIOID(modelIds[0]).equals(modelIOID))
				return false;
			
			return modelIds.length > 0;
		}
    }
	/**
	 * updates cached model id list
	 * @param modelIDs new model assignement list from server
	 */
	public void updateAssignmentList(VNodeId[] modelIDs)
	{
		// Clearing the cache makes isOtherModelAssigned fall back to the new ids until the
		// assignments are loaded again.
		m_lstAssignments = null;
		getVConnectableDefAO().m_assignedModelIDs = modelIDs;
	}	
	
	public AAssignment findAssignment(VNodeId modelId)
	{
		ensureAssignmentsLoaded();
		AAssignment[] assignments = getAssignedModels();
		for (int i = 0; i < assignments.length; ++i)
		{
			AAssignment curr = assignments[i];
			if (curr.getModelId().equals(modelId))
				return curr;
		}
		return null;
	}

	private void ensureAssignmentsLoaded()
	{
		if (m_lstAssignments == null)
			getAssignedModels();
	}

	private boolean hasAssignment(VNodeId modelId)
	{
		if (modelId != null)
		{
			AAssignment[] assignments = getAssignedModels();
			for (int i = 0; i < assignments.length; ++i)
			{
				AAssignment currAssignment = assignments[i];
				if (currAssignment.getModelId().equals(modelId))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * If the AConnectableDef is new, it will be saved first.
	 * An empty transaction can be passed. If null is passed a new transaction will be created.
	 * If a transaction is passed it will NOT be released.
	 * @throws ServerException 
	 * @param vTransaction vtransaction
	 * @param modelId id of the existing model
	 * @return  Returns the assignment if a assignment was created, null otherwise
	 */
	public AAssignment createAssignmentExistingModel(VTransaction vTransaction, VNodeId modelId) throws ServerException
	{		
		// When the lock cannot be taken, nothing is changed and no transaction is created.
		if (!lockBeforeChange())
		{
			return null;
		}
		
		ADesignerComponent designerComp = getDesignerComponent();

		// 1 if the transaction was created here and must be released
		int commitMode = 0;

		if (vTransaction == null)
		{
			commitMode = 1;
			vTransaction = getContext().createTransaction();
		}
		
		try
		{
			// The wait cursor is reset in the finally block on every exit, including a veto, an
			// early return or an exception.
			AGuiHelper.setWaitCursor(designerComp.getParentFrame(),true);
			
			// save connectables for new connection assignments
			ensureSaved(vTransaction);
			
			// send event to let components decide if they want
			// to prevent adding a assignments for the connectable definition
			if (!sendPrepareCreateAssignmentEvent())
			{
				return null;
			}
	
			// Create the searched assignment in case it doesn't exist
			ensureAssignmentsLoaded();
			// An existing assignment to the model is returned as is, without a server call or
			// event.
			AAssignment assignment = findAssignment(modelId);
			if (assignment != null)
			{
				// we are already assigned to that model
				return assignment;
			}		
			
			// create the assignment within the locking transaction
			VModelInfo vModelInfo = getContext().createAssignmentExistModel ( (VNodeId) getID(), modelId, getLockingTransactionForAssignment() );
			
			// ensure the lock is re-allocated
			forgetAndReallocateLock();

			// The lock has already been reallocated when a null result from the server ends the
			// call here.
			if (vModelInfo == null)
				return null;
			
			AAssignment newAssignment = new AAssignment (vModelInfo, this);
			
			// update internal assignment list
			updateAssignmentList();
	
			designerComp.sendEvent(2015,new INodeId[]{getNodeId()});
	
			return newAssignment;			
		}
		finally
		{
			AGuiHelper.setWaitCursor(designerComp.getParentFrame(),false);
			
			if (vTransaction != null)
			{
				// A transaction passed in by the caller is never released here; only one created
				// in this method is.
				if (commitMode != 0)
					getContext().release(vTransaction);
			}			
		}
	}

	private boolean sendPrepareCreateAssignmentEvent()
	{
		IVetoableClientEvent prepareCreate = AClientEventFactory.createVetoableEvent (
				2014,
				getDesignerComponent(),                              
				new INodeId[]{ getNodeId() });

		if (!getDesignerComponent().getContainer().getEventController().sendEvent(prepareCreate))
		{
			return false;
		}
		return true;
	}

	private void ensureSaved(VTransaction transaction)
	{
		// Only a new definition is saved; for a connection, source and target are saved first,
		// before the connection itself.
		if (isNew())
		{			
			if (this instanceof ACxnDefBase)
			{
				ACxnDefBase cxnDefBase = (ACxnDefBase) this;
				cxnDefBase.getConnectableSource().ensureSaved(transaction);
				cxnDefBase.getConnectableTarget().ensureSaved(transaction);
			}
			getContext().saveDefinitions (new AAttrDefObject[] {this}, transaction);
		}
	}

	/**
	 * If the AConnectableDef is new, it will be saved first.
	 * An empty transaction can be passed. If null is passed a new transaction will be created.
	 * If a transaction is passed it will NOT be released.
	 * modelName can be null.
	 * @throws ServerException
	 * @param vTransaction vtranstion
	 * @param modelId model id
	 * @param modelTypeNum model type
	 * @param modelName model name   
	 * @return  Returns the assignment if a assignment was created, null otherwise
	 */
	public AAssignment createAssignmentNewModel(VTransaction vTransaction, VNodeId modelId, int modelTypeNum, String modelName) throws ServerException
	{				
		if (!lockBeforeChange())
		{
			return null;
		}
				
		// 1 if the transaction was created here and must be released
		int commitMode = 0;

		ADesignerComponent designerComp = getDesignerComponent();

		if (vTransaction == null)
		{
			commitMode = 1;
			vTransaction = getContext().createTransaction();
		}
		
		try
		{
			AGuiHelper.setWaitCursor(designerComp.getParentFrame(), true);

			// save connectables for new connection assignments
			ensureSaved(vTransaction);
			
			// send event to let components decide if they want
			// to prevent adding a assignments for the connectable definition
			if (!sendPrepareCreateAssignmentEvent())
			{
				return null;
			}
			
			// ensure assignments are loaded
			ensureAssignmentsLoaded();
	
			modelName = generateModelName(modelName);
			
			IMethod method = getContext().getMethod();
			AModelOption modelOptions = AModelOption.getOptions();
			ModelInitialValues initialValues = modelOptions.createModelInitialValues(getDesignerComponent().getContainer(), method, modelTypeNum);
						
			VModelInfo vModelInfo = getContext().createAssignmentNewModel (
					(VNodeId) getID(), modelId, modelTypeNum, modelName, initialValues, getLockingTransactionForAssignment());
					
			// ensure the lock is re-allocated
			forgetAndReallocateLock();
			
			if (vModelInfo == null)
				return null;
			
			AAssignment newAssignment = new AAssignment(vModelInfo, this);
	
			// update internal assignment list
			updateAssignmentList();
			
			designerComp.sendEvent(2015,new INodeId[]{getNodeId()});
	
			return newAssignment;			
		}
		finally
		{
			AGuiHelper.setWaitCursor(designerComp.getParentFrame(), false);

			if (vTransaction != null)
			{				
				if (commitMode != 0)
					getContext().release(vTransaction);
			}			
		}
	}

	private VTransaction getLockingTransactionForAssignment()
	{
		VTransaction lockingTransaction = getLockingTransaction();
		// Without a locking transaction, a VTransaction built from -1L is passed, so the server
		// call never receives null.
		return (lockingTransaction == null) ? new VTransaction(-1L) : lockingTransaction;
	}

	private String generateModelName(String theModelName)
	{
		// A given name always wins; the generated name is used only when null is passed.
		if (theModelName != null)
			return theModelName;

		//  check language
		AArisLanguage language = getContext().getDbLanguage();

		String modelName = getFallbackNameWithoutLocaleSuffix(language);
		// Without a fallback name, a connection gets a name built from its ends; any other
		// definition gets an empty name.
		if (modelName == null || modelName.length() <= 0)
		{
			modelName = "";
			// create model name from occurrence names
			if (this instanceof ACxnDef)
			{
				ACxnDef cxnDef = (ACxnDef) this;

				// get objdefs
				AObjDef srcObjDef = cxnDef.getSourceObjDef();
				ADesignerContext context = cxnDef.getContext();
				// An end that is not loaded is fetched through the context by its id.
				if (srcObjDef == null)
					srcObjDef = (AObjDef) context.loadAttrDefObject(cxnDef.getSourceID(), null, null);
				String nameSource = srcObjDef.getNiceName(language);

				AObjDef trgObjDef = cxnDef.getTargetObjDef();
				if (trgObjDef == null)
					trgObjDef = (AObjDef) context.loadAttrDefObject(cxnDef.getTargetID(), null, null);
				String nameTarget = trgObjDef.getNiceName(language);

				// get connectiontype name
				AAttrDef attrDef = cxnDef.getAttrDef(25, language);
				String nameConnectionType;
				// Example: with source "Order" and target "Invoice" and no attribute 25, the name
				// is "Order - Invoice".
				if (attrDef == null)
					nameConnectionType = "-";
				else
				{
					nameConnectionType = attrDef.getStringValue(null).getPlainText();
				}
				modelName = nameSource + " " + nameConnectionType + " " + nameTarget;
			}
		}
		return modelName;
	}	
	
	/**
	 * Deletes Mapping between connectable definition and model
	 * @throws ServerException 
	 * @param assignment assignment
	 */
	public void deleteAssignment(AAssignment assignment) throws ServerException
	{		
		// The call goes to the definition that owns the assignment, which need not be this one.
		assignment.getConnectableDef().deleteAssignment(assignment.getModelId());
	}
	
	public void deleteAssignment(VNodeId modelId) throws ServerException
	{
		if (!lockBeforeChange())
		{
			return;
		}

		INodeId modelNodeId = ANodeIdFactory.createNodeId(modelId, ANodeKind.MODEL, getContext().getIDatabaseContext());

		// let listeners veto the deletion of the assignment
		AClientEventArguments args = new AClientEventArguments("model", //$NON-NLS-1$
				AMacroObjectFactory.createObject(modelNodeId));

		// Listeners can veto the removal even before it is known whether the assignment exists.
		if (!getDesignerComponent().sendVetoableEvent(3041,
				new INodeId[] {getNodeId(), modelNodeId }, args))
			return;

		// The server call and event 2013 happen only when the model is currently assigned.
		if (hasAssignment(modelId))
		{
			ADesignerComponent designerComp = getDesignerComponent();
			getContext().deleteAssignment ( (VNodeId) getID(), modelId, getLockingTransactionForAssignment() );
			// The cache is reloaded before event 2013 so listeners see the new assignment list.
			updateAssignmentList();
			forgetAndReallocateLock();
	
			designerComp.sendEvent(2013,new INodeId[]{getNodeId()});
		}
	}
	
	/**
	 * check if a connectabledef is assigned to another model than the one passed in
	 * @param aArisModelInfo aArisModelInfo
	 * @return true if there is another assigned model
	 */
	public final boolean isOtherModelAssigned(IArisModelInfo aArisModelInfo)
	{
		return isOtherModelAssigned(aArisModelInfo.getModelIOID());
	}

	/**
     * @return information of all assigned  MODELS
     */
	public IArisModelInfo[] getAssignedArisModels ()
	{
		AAssignment assignDefs[] = getAssignedModels();
		
		// getAssignedModels never returns null, so only the empty case occurs here.
		if (assignDefs == null || assignDefs.length == 0)
			return new IArisModelInfo[0];
		
		AssignedArisModelInfo retInfo[] = new AssignedArisModelInfo[assignDefs.length];
		
		for (int i = 0; i < assignDefs.length; ++i)
		{
			retInfo[i] = new AssignedArisModelInfo(assignDefs[i]);
		}
		
		return retInfo;
	}

    private class AssignedArisModelInfo implements IArisModelInfo
	{
		private final VNodeId	m_modelId;
		private final int	m_nTypeNum;
		private final String		m_strTypeName;
		private final IOID		  m_ioid;
		
		public AssignedArisModelInfo (AAssignment assignment)
		{
			m_modelId = assignment.getModelId();
			m_nTypeNum = assignment.getModelType();
			m_strTypeName = assignment.getModelTypeName();
			m_ioid = assignment.getModelIOID();
		}
		
		/**
		 * The name is looked up on each call, so renames picked up by a cache reload are visible;
		 * the other fields are fixed at construction.
		 */
		private AAssignment getAssignment ()
		{
			return findAssignment(m_modelId);
		}
		
		public IArisEnvironment getArisEnvironment ()
		{
			return AConnectableDef.this.getContext();
		}
		
		public int getModelType ()
		{
			return m_nTypeNum;
		}
		
		public String getModelName ()
		{
			AAssignment assignment = getAssignment();
			if (assignment != null)
				return assignment.getModelName();
			// An empty name is returned once the assignment is no longer in the cache.
			return "";
		}
		
		public String getModelTypeName ()
		{
			return m_strTypeName;
		}
		
		public IOID getModelIOID ()
		{
			return m_ioid;
		}
		
		public void updateName(String name)
		{
			// should not be used
			
		}
		
	}

    /**
     * @return oids of all AssignedModels as returned by getAssignedArisModels
     * @see #getAssignedModels()
     */
    public IOID[] getAssignedModelOIDs()
    {
        IArisModelInfo[] models = getAssignedArisModels();
        IOID[] oids = new IOID[models.length];
        for(int i=0;i<oids.length;++i)
        {
            oids[i] = models[i].getModelIOID();
        }
        return oids;
    }
    
	/**
	 * loads all assigned models (VModelInfo) from ObjServer and stores them
	 * as AAssignment objects in a cache for this attributable.
	 * @return information of all assigned MODELS
	 */
	public AAssignment[] getAssignedModels ()
	{
		// if already laoded, return cache
		if (m_lstAssignments == null)
		{
			VModelInfo vModels[] = null;
			try
			{
				// A new definition has no server record, so it gets an empty list without a server
				// call.
				if (isNew())
					vModels = new VModelInfo[] {};
				else
					vModels = getContext().getAssignmentInfoForConnectableDef ( (VNodeId) getID() );
			}
			catch (ServerException e)
			{
				// On a server error an empty array is returned without being cached, so later
				// calls retry the server.
				ADebug.printStackTrace(e);
			}
			// store models in cache
			if (vModels != null)
			{
				m_lstAssignments = new AAssignment[vModels.length];
				for(int i=0; i<vModels.length; ++i)
				{
					m_lstAssignments[i] = new AAssignment(vModels[i], this);
				}
			}
			else
			{
				return new AAssignment[0];
			}
		}
		
		return m_lstAssignments;
	}
	
	/**
	 * Reloads the cached assignment list.
	 */
	public void updateAssignmentList()
	{
		// clear cache for assigned models
		m_lstAssignments = null;
		
		// fill cache again
		getAssignedModels();
	}
	
	public void updateModelName(INodeId modelNodeId)
	{
		updateAssignedModel(modelNodeId);
	}
	
	public void modelDeleted(INodeId modelNodeId)
	{
		updateAssignedModel(modelNodeId);		
	}
	
	private void updateAssignedModel(INodeId modelNodeId)
	{
		// When nothing is cached there is nothing stale to refresh; the next read loads fresh data
		// anyway.
		if (m_lstAssignments == null)
			return;

		VActionObjectId vModelId = getContext().getVActionObjectId(modelNodeId);
		// Ids that are not VNodeId instances are ignored.
		if (vModelId instanceof VNodeId)
		{
			VNodeId modelId = (VNodeId) vModelId;
			// The cache is reloaded only when the given model is one of the assigned models.
			if (findAssignment(modelId) != null)
			{
				updateAssignmentList();
			}
		}
	}

	public IDesignerCxnDefBase[] getIncomingCxns()
	{
		ACxnDefBase[] cxns = getInCxnBaseDefs();
		IDesignerCxnDefBase[] result = new IDesignerCxnDefBase[cxns.length];
		// Copying gives an array whose runtime type is IDesignerCxnDefBase[], so callers can store
		// any implementation without an ArrayStoreException.
		System.arraycopy(cxns, 0, result, 0, result.length);
		return result;
	}

	public IDesignerCxnDefBase[] getOutgoingCxns()
	{
		ACxnDefBase[] cxns = getOutCxnBaseDefs();
		IDesignerCxnDefBase[] result = new IDesignerCxnDefBase[cxns.length];
		System.arraycopy(cxns, 0, result, 0, result.length);
		return result;
	}

	private boolean m_deleteOnSave = false;

	public boolean getDeleteOnSave()
	{
		return m_deleteOnSave;
	}

	public void setDeleteOnSave(boolean deleteOnSave)
	{
		m_deleteOnSave = deleteOnSave;
	}

	public void deletedOnServer()
	{
		// Unlike deleteEx, this does not delete the connections and adds nothing to any list.
		delete();
	}
}
