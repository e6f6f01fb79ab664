/*
 * Represents the combined transfer and update rules node among the BI transformation objects.
 * Unlike ASAPBITransferRuleObject it has no flag choosing between the two rule kinds, only the
 * superclass state and key set by the constructor. Its create, update, save and read do nothing.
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
 * Klasse bildet BI-Transfer and Update Rules ab 
 * (Fortschreibungs- und Übertragungsregeln).
 * 
 *
 */
public class ASAPBITransferUpdateRulesObject extends ASAPBIObject {

	public ASAPBITransferUpdateRulesObject(AState state, ABIKey key) {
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
		// Null comes back here, not an empty collection, so callers must check before iterating.
		return null;
	}

}
