/*
 * Represents a transfer structure node among the BI transformation objects; it passes its state
 * and key to ASAPBIObject and stores nothing itself. The four lifecycle methods create, update,
 * save and read return at once without touching that state.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

/**
 * Klasse bildet BI-Transfer Structure ab 
 * (Übertragungsstruktur).
 * 
 *
 */
public class ASAPBITransferStructureObject extends ASAPBIObject {

	public ASAPBITransferStructureObject(AState state, ABIKey key) {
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
		// A null result takes the place of the children collection, so check for null before
		// looping over it.
		return null;
	}

}
