/*
 * One node of the scope tree. It holds the partner links, variables and correlation sets declared
 * at a scope, its child scopes, a parent link, and two GUID sets recording which models and which
 * diagram objects belong to it. The add methods for the three definition lists skip an entry whose
 * GUID is already present, while the setters replace lists unchecked. Parent and child links are
 * set separately, so callers must set both.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ScopeInfo {

	private ArrayList partnerLinks = new ArrayList();
	private ArrayList variables = new ArrayList();
	private ArrayList correlationSets = new ArrayList();
	private ArrayList scopeChildren = new ArrayList();
	private ScopeInfo parent = null;

	private IObjOcc scopeOccurence;

	/**
	 * Stays empty, with a null occurrence, until setScopeOccurence is called, as for a root built
	 * from a null start.
	 */
	private String scopeOccurenceGuid = "";

	/**
	 * HashMaps used as sets: the keys are GUIDs and the values are always null, so only
	 * containsKey carries meaning.
	 */
	private HashMap modelGuids = new HashMap();
	private HashMap objectGuids = new HashMap();

	public ScopeInfo() {
	}

	public ScopeInfo getParent() {
		return parent;
	}

	/**
	 * Does not add this node to the parent's children; addScopeChild must also be called on the
	 * parent.
	 */
	public void setParent(ScopeInfo parent) {
		this.parent = parent;
	}

	public ArrayList getScopeChildren() {
		return scopeChildren;
	}

	public void setScopeChildren(ArrayList scopeChildren) {
		this.scopeChildren = scopeChildren;
	}

	public void setScopeOccurence(IObjOcc scopeOccurence, String scopeOccurenceGuid) {
		this.scopeOccurence = scopeOccurence;
		this.scopeOccurenceGuid = scopeOccurenceGuid;
	}

	public IObjOcc getScopeOccurence() {
		return scopeOccurence;
	}

	public String getScopeOccurenceGuid() {
		return scopeOccurenceGuid;
	}

	public void addScopeChild(ScopeInfo child) {
		scopeChildren.add(child);
	}

	public Iterator getScopeChildrenIterator() {
		return scopeChildren.iterator();
	}

	public ArrayList getPartnerLinks() {
		return partnerLinks;
	}

	public void setPartnerLinks(ArrayList partnerLinks) {
		this.partnerLinks = partnerLinks;
	}

	/**
	 * Adding a partner link whose GUID is already listed leaves the list unchanged, so the first
	 * entry for that GUID is kept.
	 */
	public void addPartnerLink(BpelPartnerLink partnerLink) {
		if (getBpelObjectByGuid(this.partnerLinks, partnerLink.getGuid()) == null) {
			this.partnerLinks.add(partnerLink);
		}
	}

	public Iterator getPartnerLinkIterator() {
		return partnerLinks.iterator();
	}

	public ArrayList getVariables() {
		return variables;
	}

	public void setVariables(ArrayList variables) {
		this.variables = variables;
	}

	public void addVariable(BpelVariable variable) {
		if (getBpelObjectByGuid(this.variables, variable.getGuid()) == null) {
			this.variables.add(variable);
		}
	}

	public Iterator getVariableIterator() {
		return variables.iterator();
	}

	public ArrayList getCorrelationSets() {
		return correlationSets;
	}

	public void setCorrelationSets(ArrayList correlationSets) {
		this.correlationSets = correlationSets;
	}

	public void addCorrelationSet(BpelCorrelationSet correlationSet) {
		if (getBpelObjectByGuid(this.correlationSets, correlationSet.getGuid()) == null) {
			correlationSets.add(correlationSet);
		}
	}

	public Iterator getCorrelationSetIterator() {
		return correlationSets.iterator();
	}

	public HashMap getModelGuids() {
		return modelGuids;
	}

	public void setModelGuids(HashMap modelGuids) {
		this.modelGuids = modelGuids;
	}

	public void addModelGuid(String guid) {
		this.modelGuids.put(guid, null);
	}

	public boolean containsModelGuid(String guid) {
		return this.modelGuids.containsKey(guid);
	}

	public HashMap getObjectGuids() {
		return objectGuids;
	}

	public void setObjectGuids(HashMap objectGuids) {
		this.objectGuids = objectGuids;
	}

	public void addObjectGuid(String guid) {
		this.objectGuids.put(guid, null);
	}

	public boolean containsObjectGuid(String guid) {
		return this.objectGuids.containsKey(guid);
	}

	/**
	 * Linear search returning the first element whose GUID equals the argument, or null; every
	 * element must be a BpelTreeRelevantObject or the cast fails.
	 */
	public BpelTreeRelevantObject getBpelObjectByGuid(List list, String guid) {
		for (Iterator it = list.iterator(); it.hasNext();) {
			BpelTreeRelevantObject current = (BpelTreeRelevantObject) it.next();
			if (current.getGuid().equals(guid)) {
				return current;
			}
		}
		return null;
	}

}
