/*
 * Models a BI dimension as a node of the ASAPBIObject hierarchy and holds no fields of its own:
 * the constructor passes state and key to the superclass unchanged. Calling create, update, save
 * or read has no effect and throws nothing.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.structureObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

/**
 * Klasse bildet BI-Dimension ab (Analysiskubus).
 * 
 *
 */
public class ASAPBIDimensionObject extends ASAPBIObject {
	
	public ASAPBIDimensionObject(AState state, ABIKey key) {
		super(state, key);
	}

	@Override
	public void create() throws ABIException {
	}

	@Override
	public void update(IBIObject biObjectFile) throws ABIException {
	}

	@Override
	public void save() throws ABIException {
	}

	@Override
	public void read() throws ABIException {
	}

	@Override
	public Collection<IBIModel> getChildren() throws ABIException {
		// Callers get null here, not an empty collection, so a walk over the model tree must check
		// for null before iterating.
		return null;
	}

}
