/*
 * Model for a multi-provider mapping under one parent object. read asks the repository to fill
 * this model only when the parent's key type is 958, passing the code 25 and the parent's system
 * id, and getChildren always returns an empty list, so this model has no children.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ASAPBIMultiProviderMappingModel extends ASAPBIModel {

	private Map m_attrMap;

	public ASAPBIMultiProviderMappingModel(IBIObject parentBIObject, AState astate, ABIKey key, 
			ASAPBIRepository repo) {
		super(astate, key, repo);
		// Replaces the HashSet made by the base constructor, so the repository's objects keep
		// their insertion order and may repeat.
		this.m_content = new LinkedList<>();
		m_attrMap = new HashMap();
		this.m_parentBIObject = parentBIObject;
	}

	public void create()
			throws ABIException { }

	public void save()
			throws ABIException { }
	
	public boolean read() throws ABIException {
		// Set to true only on the 958 branch, and there it is set before the fill call and
		// whatever that call adds; for any other parent type, read fills nothing and returns
		// false.
		boolean isToDisappear = false;
		switch (this.m_parentBIObject.getKey().getType()) {
			case 958:
				isToDisappear=true;
				m_repository.fillMultiProviderMappingModel(this.m_parentBIObject, 25, 
						this.m_parentBIObject.getKey().getSystemmId(), this);				
				break;
		}
		return isToDisappear;
	}

	public Collection<IBIModel> getChildren() throws ABIException {
		// A new empty list on every call, so callers may change it without touching this model.
		return new LinkedList<IBIModel>();
	}

	public Map<Integer, Object> getAttributes() {
		return this.m_attrMap;
	}
}
