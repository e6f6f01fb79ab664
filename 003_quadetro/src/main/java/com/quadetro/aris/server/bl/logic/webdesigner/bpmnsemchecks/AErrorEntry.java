package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;

/**
 * The standard implementation of the error entry, which just adds the occurrence
 */
public class AErrorEntry implements IErrorEntry {

	/**
	 * The occurrence incriminated in this error
	 */
	private final IConnectableOcc m_theObjOcc;

	/**
	 * Standard c'tor.
	 * @param p_theOperand The incriminated occurrence
	 */
	public AErrorEntry(IConnectableOcc p_theOperand) {
		super();
		// The occurrence is stored as given, with no null check. Since the field is final, the
		// entry never changes afterwards.
		m_theObjOcc = p_theOperand;
	}

	/**
	 * Gets the incriminated occurrence.
	 * @return the operand
	 */
	public IConnectableOcc getOcc() {
		return m_theObjOcc;
	}

}
