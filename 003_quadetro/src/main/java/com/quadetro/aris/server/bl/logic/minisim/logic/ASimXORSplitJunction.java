/*
 * Wraps an ARIS XOR-split object occurrence in a simulation XOR-split junction created in the
 * owning process. Building it marks that process as needing warming up. The split is also reported
 * as a decision rule.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.XORSplitJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

public class ASimXORSplitJunction extends ASimSymbolObject {

	private final XORSplitJunction xorSplitJunction;
	
	
	public ASimXORSplitJunction(ASimProcess simProcess, IObjOcc arisXORSplitJunction, ILanguage lang)
			throws NameAlreadyExistException {
		super(arisXORSplitJunction, lang, simProcess);
		this.xorSplitJunction = new XORSplitJunction(simProcess.getProcess(), getUniqueName());
		// The flag applies to the whole containing process; the OR split sets it the same way.
		simProcess.setNeedsWarmingUp(true);
		xorSplitJunction.setFriendlyName(this.toString());
	}
	
	
	public XORSplitJunction getXorSplitJunction() {
		return xorSplitJunction;
	}
	
	
	@Override
	public Symbol getSymbol() {
		return getXorSplitJunction();
	}
	
	/**
	 * Reports this junction as a decision point, overriding the base answer.
	 */
	@Override
	public boolean isDecisionRule() {
		return true;
	}


}
