/*
 * Base for definitions that connection definitions can link and that can be assigned to models.
 * Three relations hold those links: outgoing connections, incoming connections, and assigned
 * models. getRelation maps class and relation numbers onto these relations and defers every other
 * case to the superclass. createExtCxnDef, assignModel and unassignModel create or delete the
 * linking records and then update the relations on both ends, so the in-memory views of both
 * objects agree.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

abstract class AConnectableDef extends ADefinition implements IConnectableDef
{
	ARelation m_OutgoingExtCxns;
	ARelation m_IncomingExtCxns;
	ARelationAssignmentBase m_AssignedModels ;
	
	AConnectableDef(IRecord aRecord, ADirectContext aContext) 
	{
		super(aRecord, aContext);
	}

	@Override
	ARelation 
	getRelation(int aClassNumber, int aRelationNumber) 
	{
		switch (aClassNumber)
		{
		// Class 29 is also the record class that createExtCxnDef creates. Relation 4 maps to
		// outgoing and 5 to incoming, and any other relation number breaks out to the superclass.
		case 29:
			switch(aRelationNumber)
			{
			case 4:
				return m_OutgoingExtCxns;
			case 5:
				return m_IncomingExtCxns;
			}
			break;
		case 30:
			return(m_AssignedModels);
		}

		return super.getRelation(aClassNumber, aRelationNumber);
	}

	@Override
	List<ARelation> 
	getDeleteDependentRelations() 
	{
		List<ARelation> lRelations = super.getDeleteDependentRelations();
		lRelations.add(m_OutgoingExtCxns);
		lRelations.add(m_IncomingExtCxns);
		return(lRelations);	
	}

	@Override
	List<ARelation> 
	getAllRelations() 
	{
		List<ARelation> lRelations = super.getAllRelations();
		lRelations.add(m_OutgoingExtCxns);
		lRelations.add(m_IncomingExtCxns);
		// Assigned models are included here but are not among the delete-dependent relations.
		lRelations.add(m_AssignedModels);
		return(lRelations);		
	}
	
	@Override
	public IExtCxnDef 
	createExtCxnDef(IConnectableDef aToObj, int aType)
	{
		// The record is created under this object's transaction and the swcv of its ID. It gets a
		// fresh GUID, and reorg starts at 0.
		IRelationDefRec lRecord = (IRelationDefRec) getObjectProvider().createRecord(getTA(), 29, getID().getSwcv());
		lRecord.setReorg(0);
		lRecord.setToConnectableID(aToObj.getID());
		lRecord.setTypeNum(aType);
		lRecord.setFromConnectableID(getID());
		lRecord.setGlobalID(getObjectProvider().createGUID());			
		AExtCxnDef lCxnDef = (AExtCxnDef) getContext().createOrAddObj(lRecord);
		lCxnDef.addModifiedObject();
		// The ID is registered on both ends, so a connection from an object to itself appears in
		// both its outgoing and incoming relations.
		m_OutgoingExtCxns.addObj(lCxnDef.getID());
		((AConnectableDef)aToObj).m_IncomingExtCxns.addObj(lCxnDef.getID());
		
		return(lCxnDef);
	}

	@Override
	public IExtCxnDef[] 
	getOutgoingExtCxns() 
	{
		List<AArisObject> lCxns = m_OutgoingExtCxns.load();
		return(lCxns.toArray(new IExtCxnDef[lCxns.size()]));
	}

	@Override
	public IExtCxnDef[] 
	getIncomingExtCxns() 
	{
		List<AArisObject> lCxns = m_IncomingExtCxns.load();
		return(lCxns.toArray(new IExtCxnDef[lCxns.size()]));
	}

	@Override
	public IExtCxnDef[] 
	getExtCxns() 
	{
		List<AArisObject> lCxns = m_OutgoingExtCxns.load();
		List<AArisObject> lIncomingCxns = m_IncomingExtCxns.load();
		// The HashSet merges the two lists, so a self-connection is returned once, and order is
		// not kept.
		Set<AArisObject> lUnion = new HashSet<AArisObject>(lCxns);
		lUnion.addAll(lIncomingCxns);
		return(lUnion.toArray(new IExtCxnDef[lUnion.size()]));
	}

	@Override
	public void 
	assignModel(IModel aModel) 
	{
		// Assigning a model that is already assigned returns at once, so no duplicate assignment
		// record is created.
		if(m_AssignedModels.isAssigned(aModel.getID()))
		{
			return;
		}
		IAssignmentRec lRecord = (IAssignmentRec) getObjectProvider().createRecord(getTA(), 39, getID().getSwcv());
		lRecord.setModelID(aModel.getID());
        lRecord.setConnectableDefID(this.getID());
		AArisObject lAssignment = (AArisObject) getContext().createOrAddObj(lRecord);
		lAssignment.addModifiedObject();
		m_AssignedModels.addMappingObj(lAssignment);
		m_AssignedModels.addObj(aModel.getID());
		((AModel)aModel).m_SuperordinatedConnectableDefs.addObj(getID());
	}
	
	@Override
	public void 
	assignModel(IModel aModel, IConnectableDef.OccPlacementBehaviour aPlacementBehaviour) 
		throws AAOMException 
	{
		// The placement behaviour is not used, so this overload behaves exactly like
		// assignModel(IModel).
		this.assignModel(aModel);
	}	

	@Override
	public IModel[] 
	getAssignedModels() 
	{
		List<AArisObject> lResult = m_AssignedModels.load();
		return(lResult.toArray(new IModel[lResult.size()]));
	}

	@Override
	public void 
	unassignModel(IModel aModel) 
	{
		if(!m_AssignedModels.isAssigned(aModel.getID()))
		{
			return;
		}
		boolean lRecordFound = false;
		// Persisted assignment records are searched first, and only the first one that points at
		// the model is deleted.
		IRecord[] lConnectableDefModels = m_AssignedModels.loadAssignments();
		for(IRecord lRecord: lConnectableDefModels)
		{
			IAssignmentRec lAssignmentRec = ((IAssignmentRec)lRecord);
			if(lAssignmentRec.getModelID().equals(aModel.getID()))
			{
				AArisObject lAssignment = (AArisObject) getContext().createOrAddObj(lAssignmentRec);
				lAssignment.delete();
				lRecordFound = true;
				break;
			}
		}
		// When no persisted record matches, the assignment is taken from the in-memory mapping
		// instead and deleted if present.
		if(!lRecordFound)
		{
			AArisObject lAssignment = m_AssignedModels.removeMapping(aModel.getID());
			if(lAssignment != null)
			{
				lAssignment.delete();
			}
		}
		m_AssignedModels.removeObj(aModel.getID());
		((AModel)aModel).m_SuperordinatedConnectableDefs.removeObj(getID());
	}
}
