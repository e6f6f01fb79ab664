/*
 * Wraps an ARIS OR-split object occurrence in a simulation OR-split junction created in the owning
 * process. Building it flags that process as needing warming up. The split is also reported as a
 * decision rule.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.ORSplitJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

public class ASimORSplitJunction extends ASimSymbolObject {
	private final ORSplitJunction orSplitJunction;
	
	public ASimORSplitJunction(ASimProcess simProcess, IObjOcc arisORSplitJunction, ILanguage lang)
			throws NameAlreadyExistException {
		super(arisORSplitJunction, lang, simProcess);
		// Uses the unique name set up by the base constructor; a duplicate name throws
		// NameAlreadyExistException.
		this.orSplitJunction = new ORSplitJunction(simProcess.getProcess(), getUniqueName());
		// Creating a split marks the whole containing process, not just this junction; the XOR
		// split does the same, while the joins do not.
		simProcess.setNeedsWarmingUp(true);
		orSplitJunction.setFriendlyName(this.toString());
	}

	public ORSplitJunction getOrSplitJunction() {
		return orSplitJunction;
	}

	@Override
	public Symbol getSymbol() {
		return getOrSplitJunction();
	}
	
	/**
	 * Overrides the base answer so that this junction counts as a decision point.
	 */
	@Override
	public boolean isDecisionRule() {
		return true;
	}
}
