/*
 * Stands for a KPI node in the ASAPBIObject hierarchy, adding no fields and forwarding state and
 * key to the superclass constructor. The create, update, save and read methods do no work, so the
 * object carries only what the superclass stores.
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
 * Klasse bildet BI-KPI ab (BI-Funktion).
 * 
 *
 */
public class ASAPBIKPIObject extends ASAPBIObject {
	
	public ASAPBIKPIObject(AState state, ABIKey key) {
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
		// Returns null instead of an empty collection, so code that iterates the children has to
		// test for it first.
		return null;
	}

}
