/*
 * Represents a transfer rule among the BI transformation objects, with one flag set at
 * construction that tells the two rule kinds apart. Apart from that flag and the state and key
 * held by the superclass it stores nothing; create, update, save and read do no work and
 * getChildren yields null.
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
 * Klasse bildet BI-Transfer Rule ab (Fortschreibungsregel und Übertragungsregel).
 * 
 *
 */
public class ASAPBITransferRuleObject extends ASAPBIObject {
	
	/**
	 * Only the constructor assigns this field, so the false initializer is always replaced by the
	 * caller's argument and the value stays fixed for the object's life.
	 */
	private boolean m_isFromUpdateRule = false;

	/**
	 * Konstruktor.
	 * @param state
	 * @param key
	 * @param isFromUpdateRule = true: Objekt ist Fortschreibungsregel, sonst ist
	 * 		das Objekt Übertragungsregel.
	 */
	public ASAPBITransferRuleObject(AState state, ABIKey key, boolean isFromUpdateRule) {
		super(state, key);
		m_isFromUpdateRule = isFromUpdateRule;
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
		return null;
	}

	public boolean isFromUpdateRule() {
		return m_isFromUpdateRule;
	}

}
