/*
 * Holds a detached copy of a connectable ARIS definition. init copies its flags from a source item
 * and swaps each base and extended connection for the object the factory returns for it. It also
 * wraps each assigned model info in an ABPArisModelInfo bound to the factory's environment. The in
 * and out getters filter the stored connection arrays by comparing this object with each
 * connection's target or source, so they only find matches when those endpoints are these same
 * copied objects. init must run before any getter, because every array field starts null.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.util.HashSet;
import java.util.Set;

public abstract class ABPArisConnectableDef extends ABPArisDefinition implements
		IArisConnectableDef {

	/**
	 * Filled once by init, and getAssignedArisModels returns this array itself rather than a new
	 * one.
	 */
	private IArisModelInfo[] m_assignedArisModels;
	private boolean m_isCompletelyUmlLoaded = false;

	private boolean m_isNew;
	private IArisBaseCxnDef[] m_IArisBaseCxnDef;
	private IArisExtCxnDef[] m_IArisExtCxnDefs;
	/**
	 * The reorg state for flag 1 only; m_reorgFlagOrig keeps the value read in init so
	 * reorgFlagWasChanged can compare against it.
	 */
	private boolean m_reorgFlag;
	private boolean m_reorgFlagOrig;

	protected void init(IArisItem item, ABPArisItemFactory factory) {
		super.init(item, factory);
		// The cast requires the source item to be an IArisConnectableDef; any other item throws
		// ClassCastException here.
		IArisConnectableDef arisItem = (IArisConnectableDef) item;
		m_isCompletelyUmlLoaded = arisItem.isCompletelyUmlLoaded();
		m_isNew = arisItem.isNew();
		m_reorgFlag = arisItem.hasReorgFlags(1);
		m_reorgFlagOrig = m_reorgFlag;
		// connections
		IArisExtCxnDef[] iArisExtCxnDefs = arisItem.getIArisExtCxnDefs();
		// Each source connection is mapped through the factory, so the stored arrays keep the
		// source's order and length but reference the factory's objects.
		m_IArisExtCxnDefs = new IArisExtCxnDef[iArisExtCxnDefs.length];
		for (int i = 0; i < iArisExtCxnDefs.length; i++)
			m_IArisExtCxnDefs[i] = (IArisExtCxnDef) factory
					.getOrCreateArisObject(iArisExtCxnDefs[i]);
		IArisBaseCxnDef[] iArisBaseCxnDefs = arisItem.getIArisBaseCxnDefs();
		m_IArisBaseCxnDef = new IArisBaseCxnDef[iArisBaseCxnDefs.length];
		for (int i = 0; i < iArisBaseCxnDefs.length; i++)
			m_IArisBaseCxnDef[i] = (IArisBaseCxnDef) factory
					.getOrCreateArisObject(iArisBaseCxnDefs[i]);

		// Each model info is wrapped with the factory's environment, so the wrappers share that
		// environment rather than the source's.
		m_assignedArisModels = createArisModelInfos(
				((IArisConnectableDef) item).getAssignedArisModels(), factory
						.getEnvironment());

	}

	public IArisBaseCxnDef[] getIArisBaseCxnDefs() {
		return m_IArisBaseCxnDef;
	}

	public IArisExtCxnDef[] getIArisExtCxnDefs() {
		return m_IArisExtCxnDefs;
	}

	public IArisBaseCxnDef[] getInIArisBaseCxnDefs() {
		IArisBaseCxnDef[] cxnDefs = getIArisBaseCxnDefs();
        // The HashSet drops duplicate entries and keeps no order, so the result may be ordered
        // differently from getIArisBaseCxnDefs.
        Set filteredBaseCxns = new HashSet();
		for (int i = 0; i < cxnDefs.length; i++) {
			IArisBaseCxnDef cxnDef = cxnDefs[i];
			// A connection whose source and target are both this object passes here and also in
			// getOutIArisBaseCxnDefs, so it is reported in both directions.
			if (cxnDef.getIArisConnectableTarget().equals(this)) {
				filteredBaseCxns.add(cxnDef);
			}
		}
		return (IArisBaseCxnDef[]) filteredBaseCxns
				.toArray(new IArisBaseCxnDef[filteredBaseCxns.size()]);
	}

	public IArisExtCxnDef[] getInIArisExtCxnDefs() {
		IArisExtCxnDef[] cxnDefs = getIArisExtCxnDefs();
        Set filteredExtCxns = new HashSet();

        for (int i = 0; i < cxnDefs.length; i++) {
			IArisExtCxnDef cxnDef = cxnDefs[i];
			if (cxnDef.getTargetIArisConnectableDef().equals(this)) {
				filteredExtCxns.add(cxnDef);
			}
		}
		return (IArisExtCxnDef[]) filteredExtCxns
				.toArray(new IArisExtCxnDef[filteredExtCxns.size()]);

	}

	public IArisBaseCxnDef[] getOutIArisBaseCxnDefs() {
		IArisBaseCxnDef[] cxnDefs = getIArisBaseCxnDefs();
        Set filteredBaseCxns = new HashSet();

        for (int i = 0; i < cxnDefs.length; i++) {
			IArisBaseCxnDef cxnDef = cxnDefs[i];
			if (cxnDef.getIArisConnectableSource().equals(this)) {
				filteredBaseCxns.add(cxnDef);
			}
		}
		return (IArisBaseCxnDef[]) filteredBaseCxns
				.toArray(new IArisBaseCxnDef[filteredBaseCxns.size()]);

	}

	public IArisExtCxnDef[] getOutIArisExtCxnDefs() {
		IArisExtCxnDef[] cxnDefs = getIArisExtCxnDefs();
        Set filteredExtCxns = new HashSet();

        for (int i = 0; i < cxnDefs.length; i++) {
			IArisExtCxnDef cxnDef = cxnDefs[i];
			if (cxnDef.getSourceIArisConnectableDef().equals(this)) {
				filteredExtCxns.add(cxnDef);
			}
		}
		return (IArisExtCxnDef[]) filteredExtCxns
				.toArray(new IArisExtCxnDef[filteredExtCxns.size()]);
	}

	/**
	 * The one boolean stands only for flag 1: assureIf is given the condition i == 1, and the
	 * field is set after that call.
	 */
	public void addReorgFlags(int i) {
		ABPLoggerProvider.getLogger().assureIf(null, i == 1, null);
		m_reorgFlag = true;
	}

	public boolean hasReorgFlags(int i) {
		ABPLoggerProvider.getLogger().assureIf(null, i == 1, null);
		return m_reorgFlag;
	}

	public void removeReorgFlags(int i) {
		ABPLoggerProvider.getLogger().assureIf(null, i == 1, null);
		m_reorgFlag = false;
	}

	/**
	 * The result is true only when the current value differs from the one read in init. For
	 * example, if init read false, calling addReorgFlags(1) and then removeReorgFlags(1) returns
	 * false again.
	 */
	public boolean reorgFlagWasChanged()
	{
		return m_reorgFlag != m_reorgFlagOrig;
	}

    @Override
	public boolean isCompletelyUmlLoaded() {
		return m_isCompletelyUmlLoaded;
	}

    @Override
	public boolean isNew() {
		return m_isNew;
	}

	public void setIsCompletelyUmlLoaded(boolean b) {
		m_isCompletelyUmlLoaded = b;

	}

	/**
	 * 
	 * Gets the modelips for all {@link IArisModel}s, this definition is assigned to. 
	 */
    @Override
	public final IArisModelInfo[] getAssignedArisModels() {
		return m_assignedArisModels;
	}

	/**
	 * 
	 * Checks whether the definition is assigned to a model other than the given one.<br/>
	 * Returns false, if:
	 * <ul>
	 * <li>the definition is not assigned to any model</li>
	 * <li>the only assigned model has the same IOID as the given model</li>
	 * </ul>
	 * Otherwise returns true.
	 */
    @Override
	public final boolean isOtherModelAssigned(IArisModelInfo modelInfo) {
		// Traced cases: with assigned models [A] and argument A the result is false; with [A] and
		// B it is true; with [A, B] and A it is true; with no assigned models it is false.
		IArisModelInfo[] assignedModels = getAssignedArisModels();
		if(assignedModels.length == 1 && assignedModels[0].getModelIOID().equals(modelInfo.getModelIOID())) {
			return false;
		} else {		
			return assignedModels.length > 0;
		}
	}
	
	/**
	 * Returns an array of the same length as infos, with wrappers in the same positions; an empty
	 * input gives an empty array.
	 */
	protected IArisModelInfo[] createArisModelInfos(IArisModelInfo[] infos, IArisEnvironment env) {
		IArisModelInfo[] ips = new IArisModelInfo[infos.length];
		for(int i = 0; i < ips.length; i++) {
			ips[i] = new ABPArisModelInfo(infos[i], env);
		}
		return ips;
	}
}
