/*
 * Represents a communications structure among the transformation objects of the BI hierarchy. It
 * keeps no state beyond what ASAPBIObject holds from the constructor's state and key. Its create,
 * update, save and read overrides have empty bodies, so calling them changes nothing and raises no
 * ABIException.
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
 * Klasse bildet BI-Communications Structure ab (Kommunikationsstruktur).
 * 
 *
 */
public class ASAPBICommunicationsStructureObject extends ASAPBIObject {

	public ASAPBICommunicationsStructureObject(AState state, ABIKey key) {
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
		// Null stands in place of a children collection, so callers must not iterate the result
		// unchecked.
		return null;
	}

}
