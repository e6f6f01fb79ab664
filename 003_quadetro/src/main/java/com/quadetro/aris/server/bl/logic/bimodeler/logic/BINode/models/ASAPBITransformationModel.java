/*
 * Model for a transformation under one parent object, and builder of further transformation models
 * from what it reads. read chooses a repository fill code from the parent's key type and, for some
 * types, its class; for example, a 966 parent that is an InfoSourceFor7x object uses 20. It then
 * returns true when the content count passes a limit set by the parent type. getChildren turns
 * transfer rule and info object entries, except any with the parent's object id, into fresh copies
 * and builds a transformation model around each copy through ASAPBIFactory, so walking children
 * repeats read and getChildren one level down.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIFactory;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoObjectObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBITransformationObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIUpdateRulesObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferRuleObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class ASAPBITransformationModel extends ASAPBIModel {

	private Map m_attrMap;

	public ASAPBITransformationModel(IBIObject parentBIObject, AState astate, ABIKey key, ASAPBIRepository repo) {
		super(astate, key, repo);
		// LinkedList keeps the repository's fill order and replaces the base HashSet.
		this.m_content = new LinkedList<>();
		m_attrMap = new HashMap();
		this.m_parentBIObject = parentBIObject;
	}

	public void create()
			throws ABIException { }

	public void save()
			throws ABIException { }
	
	public boolean read() throws ABIException {
		boolean isToDisappear = false;
		switch (this.m_parentBIObject.getKey().getType()) {
			// Class order matters here: the first matching class picks the code, and a 964 parent
			// of none of these three classes fills nothing.
			case 964:
				if (m_parentBIObject instanceof ASAPBITransformationObject) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 24, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				else if (m_parentBIObject instanceof ASAPBIUpdateRulesObject) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 1, 
							this.m_parentBIObject.getKey().getSystemmId(), this);				
				else if (m_parentBIObject instanceof ASAPBITransferRuleObject) 
					m_repository.fillTransformationModel(this.m_parentBIObject, -1, 
							this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
			// These three types share code 8 with no class check.
			case 961:
			case 968:
			case 974:
				m_repository.fillTransformationModel(this.m_parentBIObject, 8, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
			case 966:
				if (m_parentBIObject instanceof ASAPBIInfoSourceFor35Object) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 14, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				else if (m_parentBIObject instanceof ASAPBIInfoSourceFor7xObject) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 20, 
							this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
			case 1321:
				if (m_parentBIObject instanceof ASAPBIDataSource7xObject) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 13, 
						this.m_parentBIObject.getKey().getSystemmId(), this);					
				else if (m_parentBIObject instanceof ASAPBIDataSource35Object) 
					m_repository.fillTransformationModel(this.m_parentBIObject, 27, 
							this.m_parentBIObject.getKey().getSystemmId(), this);					
				break;
			case 969:
				m_repository.fillTransformationModel(this.m_parentBIObject, 11, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
			case 1100:
				m_repository.fillTransformationModel(this.m_parentBIObject, 26, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
			// These types pass -1, the same code a 964 transfer rule parent uses.
			case 979:
			case 980:
			case 981:
				m_repository.fillTransformationModel(this.m_parentBIObject, -1, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
		}
		
		// the required number of children depends on the parent type
		if (this.m_parentBIObject.getKey().getType()==964) {
			// Limit 2 for a 964 parent of the three classes: three objects return true, two fall
			// through. A 964 parent of another class matches neither inner test and reaches the
			// final false.
			if ((m_parentBIObject instanceof ASAPBITransformationObject) || (m_parentBIObject instanceof ASAPBIUpdateRulesObject)) {
				if (this.m_content.size()>2) return true;
			} else if ((m_parentBIObject instanceof ASAPBITransferRuleObject)) {
				if (this.m_content.size()>2) return true;
			}
		} else if ((this.m_parentBIObject.getKey().getType()==980) || 
				(this.m_parentBIObject.getKey().getType()==979) ||
				(this.m_parentBIObject.getKey().getType()==981)) {
			if (this.m_content.size()>2) return true;
		} else if ((this.m_parentBIObject.getKey().getType()==968) || 
				(this.m_parentBIObject.getKey().getType()==974) ||
				(this.m_parentBIObject.getKey().getType()==961) || 
				(this.m_parentBIObject.getKey().getType()==967)) {
			// 967 is listed here but has no case in the fill switch above, so read adds no objects
			// for it.
			if (this.m_content.size()>1) return true;
		} else if (this.m_parentBIObject.getKey().getType()==1321) {
			if (this.m_content.size()>1) return true;
		} else {
			// Every other type, including 966, 969, 1100 and types with no fill case, returns true
			// with a single object; for example, a 969 parent filled with one object returns true.
			if (this.m_content.size()>0) return true;			
		}
		
		// Reached only when the content did not pass its type's limit; the flag is never set, so
		// this is false.
		return isToDisappear;
	}

	public Collection<IBIModel> getChildren() throws ABIException {
		IBIObject bio;
		IBIModel bim;
		// Made anew on every call and not stored; repeated calls build new child models each time.
		Collection<IBIModel> childrens = new LinkedList<IBIModel>();
		for (Iterator iter=this.getContent().iterator(); iter.hasNext();) {
			bio = (IBIObject) iter.next();
			bim = null;
			
			// Content objects of any other class are ignored.
			if ((bio instanceof ASAPBITransferRuleObject) || (bio instanceof ASAPBIInfoObjectObject)) {
				// Skipping the entry with the parent's object id keeps the parent from becoming
				// its own child, which would repeat the same read one level down.
				if (bio.getKey().getObjectId().equals(this.m_parentBIObject.getKey().getObjectId())) continue;
				if ((bio.getKey().getType()==964) || (bio.getKey().getType()==980) || 
					(bio.getKey().getType()==979) || 
					(bio.getKey().getType()==981)) {
					// For these four types the object is treated as a transfer rule, and its
					// isFromUpdateRule value is carried into the copy.
					ASAPBITransferRuleObject tr = (ASAPBITransferRuleObject) bio;
					// Same type, object id, version and system id as the content entry, with null
					// as the fifth argument.
					ABIKey key = new ABIKey(bio.getKey().getType(), bio.getKey().getObjectId(),
							bio.getKey().getVersion(), bio.getKey().getSystemmId(), null);
					IBIObject newBIO = new ASAPBITransferRuleObject(this.getState(), key, tr.isFromUpdateRule());
					// The copy gets all of the entry's attributes, so the child model's parent is
					// a new object with the same values as the content entry.
					newBIO.getAttributes().putAll(bio.getAttributes());
					bim = ASAPBIFactory.createBITransformationModel(newBIO, this.getState(), this.m_repository);
					if (bim!=null) childrens.add(bim);
				} else if ((bio.getKey().getType()==968) || (bio.getKey().getType()==974) ||
						(bio.getKey().getType()==961) || (bio.getKey().getType()==967)) {
					ABIKey key = new ABIKey(bio.getKey().getType(), bio.getKey().getObjectId(),
							bio.getKey().getVersion(), bio.getKey().getSystemmId(), null);
					IBIObject newBIO = new ASAPBIInfoObjectObject(this.getState(), key);
					newBIO.getAttributes().putAll(bio.getAttributes());
					bim = ASAPBIFactory.createBITransformationModel(newBIO, this.getState(), this.m_repository);
					// Null results from the factory are dropped, so the list holds only built
					// models.
					if (bim!=null) childrens.add(bim);
				}
			}
		}
		
		return childrens; 
	}

	public Map<Integer, Object> getAttributes() {
		return this.m_attrMap;
	}
}
