/*
 * Model for a structure under one parent object, and builder of nested models from what it reads.
 * read asks the repository to fill the content, with code 9 for parent types 956, 957, 958, 962
 * and 963 and code 6 for 960. It then returns true when the content holds more than one object;
 * for example, a 960 parent filled with two objects returns true, with one object false.
 * getChildren then turns content objects of types 960 and 962 into nested structure models and
 * those of 961, 967, 968 and 974 into transformation models.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIFactory;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class ASAPBIStructureModel extends ASAPBIModel {

	private Map m_attrMap;

	public ASAPBIStructureModel(IBIObject parentBIObject, AState astate, ABIKey key, ASAPBIRepository repo) {
		super(astate, key, repo);
		// A LinkedList keeps the repository's order for getChildren and replaces the base HashSet.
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
			case 956:
			case 957:
			case 963:
			case 958:
			case 962:	
				m_repository.fillStructureModel(this.m_parentBIObject, 9, 
						this.m_parentBIObject.getKey().getSystemmId(), this);					
				break;
			case 960:
				m_repository.fillStructureModel(this.m_parentBIObject, 6, 
						this.m_parentBIObject.getKey().getSystemmId(), this);					
				break;
			// Type 1019 returns true at once, with no repository call, whatever the content size.
			case 1019:
				return true;
		}
		
		// if ASAPBIStructureModel has more than 1 child
		if (this.m_content.size()>1) return true;
		
		// Reached only for zero or one content object; the flag is never changed, so this returns
		// false.
		return isToDisappear;
	}

	public Collection<IBIModel> getChildren() throws ABIException {
		IBIObject bio;
		IBIModel bim;
		// Built anew on each call and not stored, so each call yields separate child model
		// objects.
		Collection<IBIModel> childrens = new LinkedList<IBIModel>();
		for (Iterator iter=this.getContent().iterator(); iter.hasNext();) {
			bio = (IBIObject) iter.next();
			bim = null;
			// Objects of types not listed, and nulls from the factory, add nothing.
			switch (bio.getKey().getType()) {			
				case 960:
				case 962:
					// add ASAPBIStructureModel's to ASAPBIStructureModel
					bim = ASAPBIFactory.createBIStructureModel(bio, this.getState(), this.m_repository);
					if (bim!=null) childrens.add(bim);
					break;
				case 961:
				case 967:
				case 968:
				case 974:		
					// add ASAPBITransformationModel's to ASAPBIStructureModel
					bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
					if (bim!=null) childrens.add(bim);
					break;				
			}
		}
		
		return childrens; 
	}

	public Map<Integer, Object> getAttributes() {
		return this.m_attrMap;
	}
}
