/*
 * Holds a detached copy of a connectable ARIS occurrence. init copies hints and visibility, then
 * maps every connection of the source through the factory into one stored array. Each filter
 * method builds a new array from that stored array on every call, using a HashSet, so duplicates
 * collapse and order is not kept. Direction is decided by comparing this object with each
 * connection's target or source, and the int overloads then narrow the result further.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;

import java.util.HashSet;
import java.util.Set;

public class ABPArisConnectableOcc extends ABPArisOcc implements
		IArisConnectableOcc {

	/**
	 * Holds every connection returned by the source's getAllIArisCxns, in both directions, and
	 * getAllIArisCxns() returns this array itself.
	 */
	private IArisBaseCxnOcc[] m_incomingIArisCxns;
	private boolean m_isVisible;
	private int m_hints;

	protected void init(IArisItem item, ABPArisItemFactory factory) {
		super.init(item, factory);
		IArisConnectableOcc arisItem = (IArisConnectableOcc) item;
		m_hints = arisItem.getHints();
		m_isVisible = arisItem.getIsVisible();

		IArisBaseCxnOcc[] allIArisCxns = arisItem.getAllIArisCxns();
		m_incomingIArisCxns = new IArisBaseCxnOcc[allIArisCxns.length];
		for (int i = 0; i < allIArisCxns.length; i++) {
			m_incomingIArisCxns[i] = (IArisBaseCxnOcc) factory
					.getOrCreateArisObject(allIArisCxns[i]);
		}
	}

	public IArisBaseCxnOcc[] getAllIArisCxns() {
		return m_incomingIArisCxns;
	}

	public IArisBaseCxnOcc[] getAllIArisCxns(int i) {
		Set result = new HashSet();
		IArisBaseCxnOcc[] baseCxnOccs = getAllIArisCxns();
		IArisBaseCxnOcc baseCxnOcc;
		for (int j = 0; j < getAllIArisCxns().length; j++) {
			baseCxnOcc = baseCxnOccs[j];
			// This filters on the item kind number of the connection's definition, whereas
			// getBaseCxns tests the occurrence's own item type number.
			if (baseCxnOcc.getIArisBaseCxnDef().getItemKindNum() == i) {
				result.add(baseCxnOcc);
			}
		}
		return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result
				.size()]);
	}

	public IArisConnectableDef getIArisConnectableDef() {
		// The cast throws ClassCastException if the stored definition is not an
		// IArisConnectableDef.
		return (IArisConnectableDef) getIArisDefinition();
	}

	public IArisBaseCxnOcc[] getIncomingIArisCxns() {
		Set result = new HashSet();
		IArisBaseCxnOcc[] baseCxnOccs = getAllIArisCxns();
		IArisBaseCxnOcc baseCxnOcc;
		for (int i = 0; i < getAllIArisCxns().length; i++) {
			baseCxnOcc = baseCxnOccs[i];
			// A connection that starts and ends on this occurrence passes here and also in
			// getOutgoingIArisCnxs.
			if (baseCxnOcc.getIArisConnectableTarget().equals(this)) {
				result.add(baseCxnOcc);
			}
		}
		return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result
				.size()]);
	}

	public IArisBaseCxnOcc[] getIncomingIArisCxns(int i) {
		return getBaseCxns(getIncomingIArisCxns(), i);
	}

	/**
	 * This is the shared narrowing step for both directed int overloads: it keeps the connections
	 * whose getItemTypeNum equals i. For example, i = 5 keeps only the type-5 connections from the
	 * input that was already filtered by direction.
	 */
	private IArisBaseCxnOcc[] getBaseCxns(IArisBaseCxnOcc[] baseCxnOccs, int i) {
		Set result = new HashSet();
		IArisBaseCxnOcc baseCxnOcc;
		for (int j = 0; j < baseCxnOccs.length; j++) {
			baseCxnOcc = baseCxnOccs[j];
			if (baseCxnOcc.getItemTypeNum() == i) {
				result.add(baseCxnOcc);
			}
		}
		return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result
				.size()]);
	}

	public boolean getIsVisible() {
		return m_isVisible;
	}

	public int getHints() {
		return m_hints;
	}

	public IArisBaseCxnOcc[] getOutgoingIArisCnxs() {
		Set result = new HashSet();
		IArisBaseCxnOcc[] baseCxnOccs = getAllIArisCxns();
		IArisBaseCxnOcc baseCxnOcc;
		for (int i = 0; i < getAllIArisCxns().length; i++) {
			baseCxnOcc = baseCxnOccs[i];
			if (baseCxnOcc.getIArisConnectableSource().equals(this)) {
				result.add(baseCxnOcc);
			}
		}
		return (IArisBaseCxnOcc[]) result.toArray(new IArisBaseCxnOcc[result
				.size()]);
	}

	public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int i) {
		return getBaseCxns(getOutgoingIArisCnxs(), i);
	}

	public void setHints(int hint) {
		m_hints = hint;

	}

	public void setIsVisible(boolean isVisible) {
		m_isVisible = isVisible;

	}

}
