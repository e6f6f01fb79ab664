/*
 * Wraps the root ScopeInfo built by the parser and answers lookups over that tree. It finds which
 * scope owns a model or object GUID, and which variables, partner links and correlation sets a
 * scope can see by walking up its parent chain.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LightBpelProcess {

	private ScopeInfo scopeInfo = null;

	public void setScopeInfo(ScopeInfo scopeInfo) {
		this.scopeInfo = scopeInfo;
	}

	public ScopeInfo getScopeInfo() {
		return scopeInfo;
	}

	/**
	 * Falls back to the root scope when nothing in the tree matches.
	 */
	public ScopeInfo getScopeInfoWhereGuidOccurs(String diagramGuid, String modelGuid) {
		ScopeInfo result = getScopeInfoWhereGuidOccurs(diagramGuid, modelGuid, scopeInfo);
		if (result == null) {
			return scopeInfo;
		}
		return result;
	}

	/**
	 * Pre-order search that returns the first scope, checked before its children, whose model
	 * GUIDs contain diagramGuid or whose object GUIDs contain modelGuid.
	 */
	private ScopeInfo getScopeInfoWhereGuidOccurs(String diagramGuid, String modelGuid, ScopeInfo parent) {
		if (parent.containsModelGuid(diagramGuid) || parent.containsObjectGuid(modelGuid)) {
			return parent;
		}
		Iterator itChildren = parent.getScopeChildrenIterator();
		while (itChildren.hasNext()) {
			ScopeInfo toParse = (ScopeInfo) itChildren.next();
			ScopeInfo result = getScopeInfoWhereGuidOccurs(diagramGuid, modelGuid, toParse);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Visits the innermost scope first, so when an outer scope has an entry with the same GUID,
	 * the inner entry is the one kept.
	 */
	public ArrayList getScopeVisibleVariables(ScopeInfo scopeInfo) {
		ArrayList result = new ArrayList();
		ScopeInfo currentScope = scopeInfo;
		while (currentScope != null) {
			addAllVisibleBpelTreeRelevantObjects(result, currentScope.getVariables());
			currentScope = currentScope.getParent();
		}
		return result;
	}

	public ArrayList getScopeVisiblePartnerLinks(ScopeInfo scopeInfo) {
		ArrayList result = new ArrayList();
		ScopeInfo currentScope = scopeInfo;
		while (currentScope != null) {
			// Partner links are appended without GUID de-duplication, so the same GUID can appear
			// once for each enclosing scope.
			result.addAll(currentScope.getPartnerLinks());
			currentScope = currentScope.getParent();
		}
		return result;
	}

	public ArrayList getScopeVisibleCorrelationSets(ScopeInfo scopeInfo) {
		ArrayList result = new ArrayList();
		ScopeInfo currentScope = scopeInfo;
		while (currentScope != null) {
			addAllVisibleBpelTreeRelevantObjects(result, currentScope.getCorrelationSets());
			currentScope = currentScope.getParent();
		}
		return result;
	}

	/**
	 * Appends each object whose GUID is not yet in originList, comparing against everything added
	 * so far, so duplicates within toAddList also collapse; elements of both lists must be
	 * BpelTreeRelevantObject.
	 */
	public void addAllVisibleBpelTreeRelevantObjects(List originList, List toAddList) {
		for (Iterator it = toAddList.iterator(); it.hasNext();) {
			Object objToAdd = it.next();
			String guidToAdd = ((BpelTreeRelevantObject) objToAdd).getGuid();
			boolean toAdd = true;
			for (Iterator itOriginal = originList.iterator(); itOriginal.hasNext();) {
				Object objOrigin = itOriginal.next();
				String originalCurrentGuid = ((BpelTreeRelevantObject) objOrigin).getGuid();
				if (guidToAdd.equals(originalCurrentGuid)) {
					toAdd = false;
					break;	
				}
			}
			if (toAdd) {
				originList.add(objToAdd);
			}
		}
	}

}
