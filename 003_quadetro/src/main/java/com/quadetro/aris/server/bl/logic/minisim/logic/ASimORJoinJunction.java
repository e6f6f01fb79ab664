/*
 * Wraps an ARIS OR-join object occurrence in a simulation OR-join junction. The base class
 * resolves the occurrence's names, and the junction is created in the owning process's simulation
 * process under the base's unique name. getSymbol returns that junction.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.ORJoinJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

public class ASimORJoinJunction extends ASimSymbolObject {

	private final ORJoinJunction orJoinJunction;
	
	public ASimORJoinJunction(ASimProcess simProcess, IObjOcc arisORJoinJunction, ILanguage lang)
			throws NameAlreadyExistException {
		
		super(arisORJoinJunction, lang, simProcess);
		// Runs after super so that getUniqueName is available; if the name already exists in the
		// process, NameAlreadyExistException propagates to the caller.
		this.orJoinJunction = new ORJoinJunction(simProcess.getProcess(), getUniqueName());
		// The friendly name is taken from this wrapper's toString.
		orJoinJunction.setFriendlyName(this.toString());
	
	}

	public ORJoinJunction getOrJoinJunction() {
		return orJoinJunction;
	}

	@Override
	public Symbol getSymbol() {
		return getOrJoinJunction();
	}

}
