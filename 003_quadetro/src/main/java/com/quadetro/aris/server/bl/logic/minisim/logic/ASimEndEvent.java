package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.EndEvent;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/**
 * implementation for ASim(imulation) representation of an end event
 */
public class ASimEndEvent extends ASimSymbolObject {
	private final EndEvent endEvent;

	private long numTokens = 0;

	/**
	 * Default constructor, creating endEvent in simulation process.
	 * 
	 * @param proc
	 * @param occ
	 * @param lang
	 * @throws NameAlreadyExistException
	 */
	public ASimEndEvent(ASimProcess proc, IObjOcc occ, ILanguage lang)
			throws NameAlreadyExistException {
		super(occ, lang, proc);
		// The name must be unique within the sim process, or NameAlreadyExistException leaves
		// construction unfinished.
		endEvent = new EndEvent(proc.getProcess(), getUniqueName());
		// The friendly name is the display text of this object.
		endEvent.setFriendlyName(toString());
	}

	/**
	 * @return EndEvent endEvent
	 */
	public EndEvent getEndEvent() {
		return endEvent;
	}

	/**
	 * @return Symbol getEndEvent()
	 */
	public Symbol getSymbol() {
		return getEndEvent();
	}

	/**
	 * @return numTokens
	 */
	public long getNumTokens() {
		return numTokens;
	}

	public void storeCurrentNumTokens() {
		// Overwrites with the current completed count, unlike ASimFlow, which adds each run's
		// quantity.
		numTokens = endEvent.getNumberCompleted();
	}

	/**
	 * @param numTokens
	 *            to set
	 */
	public void setNumTokens(long numTokens) {
		this.numTokens = numTokens;
	}

	/**
	 * Flow from end is always a terminator.
	 * 
	 * @return boolean true in all cases
	 */
	public boolean isFlowTerminator() {
		return true;
	}
}
