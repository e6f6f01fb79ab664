package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.IElementContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * implementation for ASim(imulation) representation of a dummy
 */
public class ASimDummyObject extends ABaseSimObject {
	/**
	 * Kept in insertion order; duplicates are kept.
	 */
	private List ancestors = new ArrayList();

	private double condition = 0.0;

	private final IElementContainer container;

	private ASimSymbolObject successor = null;

	/**
	 * Bit, that indicates, whether the local probabilities of outgoing paths can be maintained
	 */
	private boolean m_IsMaintained = true;

	/**
	 * reference to the corresponding model
	 * 
	 * @param occ
	 * @param lang
	 * @param proc
	 */
	public ASimDummyObject(IObjOcc occ, ILanguage lang, ASimProcess proc) {
		super(occ, lang, proc);
		// The container is fixed at construction from the owning process.
		this.container = proc.getProcess();
	}

	/**
	 * @return boolean true if dummy node
	 */
	public boolean isDummy() {
		// Always true, so callers can test isDummy before casting to ASimDummyObject.
		return true;
	}

	/**
	 * @param predecessor
	 *            to add
	 */
	public void addAncestor(ASimSymbolObject predecessor) {
		ancestors.add(predecessor);
	}

	/**
	 * @return List of ancestors
	 */
	public List getAncestors() {
		return ancestors;
	}

	/**
	 * @param cond
	 *            to add to the condition
	 */
	public void setCondition(double cond) {
		// Adds to the current value instead of replacing it. Starting from 0.0, calls with 0.3
		// then 0.2 leave 0.5. Nothing resets it.
		condition += cond;
	}

	/**
	 * @return double condition
	 */
	public double getCondition() {
		return condition;
	}

	/**
	 * @return IElementContainer
	 */
	public IElementContainer getContainer() {
		return container;
	}

	/**
	 * @param successor
	 *            to set
	 */
	public void setSuccessor(ASimSymbolObject successor) {
		this.successor = successor;
	}

	/**
	 * @return ASimSymbolObject successor
	 */
	public ASimSymbolObject getSuccessor() {
		return successor;
	}

	/**
	 * @param maintained
	 *            to set
	 */
	public void setMaintained(boolean maintained) {
		this.m_IsMaintained = maintained;
	}

	/**
	 * @return boolean maintained
	 */
	public boolean isMaintained() {
		return m_IsMaintained;
	}
}
