/*
 * Base for placed objects in a model that connection occurrences can join. Outgoing and incoming
 * connection occurrences are held in two relations, reached through class 62 with relation numbers
 * 7 and 8. createExtCxnOcc first checks that the connection definition matches the definitions
 * behind both occurrences. It then creates the occurrence record and adds the new ID to every
 * relation that lists it.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

abstract class AConnectableOcc extends AOcc implements IConnectableOcc 
{
	ARelation m_OutgoingExtCxns;
	ARelation m_IncomingExtCxns;
	
	AConnectableOcc(IRecord aRecord, ADirectContext aContext) 
	{
		super(aRecord, aContext);
	}
	
	@Override
	ARelation 
	getRelation(int aClassNumber, int aRelationNumber) 
	{
		switch (aClassNumber)
		{
		case 62:
			switch(aRelationNumber)
			{
			case 7:
				return m_OutgoingExtCxns;
			case 8:
				return m_IncomingExtCxns;
			}
			break;
		}

		return super.getRelation(aClassNumber, aRelationNumber);
	}
	
	/**
	 * Subclasses supply the ID of the definition this occurrence places. createExtCxnOcc compares
	 * it with the two ends of the connection definition.
	 */
	abstract IOID getDefinitionID();
	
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
		return(lRelations);
	}

	@Override
	public IExtCxnOcc 
	createExtCxnOcc(IExtCxnDef aCxnDef, IConnectableOcc aToObjOcc)
	{
		IRelationDefRec lDefRec = (IRelationDefRec)((AExtCxnDef)aCxnDef).getData();
		IOID lDefinitionID = getDefinitionID();
		IOID lToDefinitionID = ((AConnectableOcc)aToObjOcc).getDefinitionID();
		// Both occurrences must be in the same model, and the connection definition must run from
		// this occurrence's definition to the target's. For example, if the definition runs from A
		// to B but this occurrence places B, an IllegalArgumentException is thrown before any
		// record is created.
		if( !(((AConnectableOcc)aToObjOcc).getModelID().equals(getModelID()) && 
				lDefRec.getFromConnectableID().equals(lDefinitionID) && lDefRec.getToConnectableID().equals(lToDefinitionID)))
		{
			throw new IllegalArgumentException("IObjOcc.createCxnOcc illegal arguments");
		}
		IRelationOccRec lRecord = (IRelationOccRec) getObjectProvider().createRecord(getTA(), 62, getID().getSwcv());
		lRecord.setDefinitionID(aCxnDef.getID());
		// A new occurrence starts with flags, hints and z-order at 0 and an empty point list.
		lRecord.setFlags(0);
		lRecord.setFromConnectableID(getID());
		lRecord.setHints(0);
		lRecord.setModelID(getModelID());
		lRecord.setToConnectableID(aToObjOcc.getID());
		lRecord.setZOrder(0);
		lRecord.setPoints(new APosition[]{});
		AExtCxnOcc lCxnOcc = (AExtCxnOcc) getContext().createOrAddObj(lRecord);
		lCxnOcc.addModifiedObject();
		m_OutgoingExtCxns.addObj(lCxnOcc.getID());
		((AConnectableOcc)aToObjOcc).m_IncomingExtCxns.addObj(lCxnOcc.getID());
		((AConnectableDef)aCxnDef).m_Occs.addObj(lCxnOcc.getID());
		// The model's connection list is updated only when the context already holds that model.
		AModel lModel = (AModel)getContext().getLoadedObject(getModelID());
		if(lModel != null)
		{
			lModel.m_ExtCxnOccs.addObj(lCxnOcc.getID());
		}
		
		return(lCxnOcc);
	}

	@Override
	public IExtCxnOcc[] 
	getOutgoingExtCxns() 
	{
		List<AArisObject> lResult = m_OutgoingExtCxns.load();
		return(lResult.toArray(new IExtCxnOcc[lResult.size()]));
	}

	@Override
	public IExtCxnOcc[] 
	getIncomingExtCxns() 
	{
		List<AArisObject> lResult = m_IncomingExtCxns.load();
		return(lResult.toArray(new IExtCxnOcc[lResult.size()]));
	}

	@Override
	public IExtCxnOcc[] 
	getExtCxns() 
	{
		List<AArisObject> lIncoming = m_IncomingExtCxns.load();
		List<AArisObject> lOutgoing = m_OutgoingExtCxns.load();
		// The HashSet merges duplicates between the two lists, and order is lost.
		Set<AArisObject> lUnion = new HashSet<AArisObject>(lIncoming);
		lUnion.addAll(lOutgoing);
		return(lUnion.toArray(new IExtCxnOcc[lUnion.size()]));
	}
}
