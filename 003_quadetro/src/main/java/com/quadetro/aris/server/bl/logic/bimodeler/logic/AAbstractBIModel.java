package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Abstract BI model holding its BI objects and connections
 */
//NOINSTRUMENTATION

public abstract class AAbstractBIModel implements IBIModel {
	private final AState m_state;
	private ABIKey m_key;
	
	/** All BI Objects */
	protected Collection<IBIObject> m_content;

	// connections in this model graph
	protected Set<IBICxn> m_setBICxnsContained = null;
	
	/**
	 * The connection set always starts empty. Content stays null unless the three-argument
	 * constructor or setChildObjs supplies it.
	 */
	public AAbstractBIModel(AState state, ABIKey key) {
		m_state = state;
		m_key = key;
		m_setBICxnsContained = new HashSet<IBICxn>();
	}
	
	public AAbstractBIModel(AState state, ABIKey key, Collection<IBIObject> content) {
		this(state, key);
		m_content = content;
	}

	protected AState getState() {
		return m_state;
	}
	
	public ABIKey getKey() {
		return m_key;
	}

	/**
	 * A model is a root, so it never has a parent.
	 */
	public IBIObject getParent() {
		return null;
	}

	public void setKey(ABIKey key) {
		m_key = key;
	}
	
	/**
	 * Returns the held collection itself, and it may be null.
	 */
	public Collection<IBIObject> getContent() {
		return m_content;
	}

	public void setChildObjs(Collection<IBIObject> dBIChildObjs) {
		m_content = dBIChildObjs;
	}

	/** @return Set (IBICxn) all connections within this model graph */
	public Collection<IBICxn> getCxns() throws ABIException {
		// The held set itself is returned, so callers that add to it change the model.
		return m_setBICxnsContained;
	}
	
	public void delete() {
	}
}
