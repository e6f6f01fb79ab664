/*
 * Abstract base for the models in this package. It keeps the repository that subclasses fill their
 * content from and the parent object they were built for, which getParent returns. The constructor
 * sets content to an empty HashSet, and both update overloads do nothing.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAbstractBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashSet;

public abstract class ASAPBIModel extends AAbstractBIModel {

	/**
	 * Set only by subclass constructors that take a parent; the data-flow model never sets it, so
	 * its getParent returns null.
	 */
	protected IBIObject m_parentBIObject = null;
	
	protected ASAPBIRepository m_repository = null;
	
	public ASAPBIModel(AState astate, ABIKey key, ASAPBIRepository repository) {
		super(astate, key);
		// Subclasses with a parent object replace this set with a LinkedList in their own
		// constructors.
		this.m_content = new HashSet<>();
		this.m_repository = repository;
	}
	
	public void update(IBIModel newVersion) throws ABIException {	}
	
	public void update(Collection<IBIModel> newVersions) throws ABIException {	}

	@Override
	public IBIObject getParent() {
		return this.m_parentBIObject;
	}
}
