/*
 * Represents a BI fact table in the ASAPBIObject hierarchy, with all state kept in the superclass,
 * which receives the state and key from the constructor. The lifecycle overrides create, update,
 * save and read return at once and leave the object as it was constructed.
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
 * Klasse bildet BI-Fact Table ab (Funktionsbaustein).
 * 
 *
 */
public class ASAPBIFactTableObject extends ASAPBIObject {

	public ASAPBIFactTableObject(AState state, ABIKey key) {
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
		// No child list exists for a fact table here; null is returned, so any caller must guard
		// against it before use.
		return null;
	}

}
