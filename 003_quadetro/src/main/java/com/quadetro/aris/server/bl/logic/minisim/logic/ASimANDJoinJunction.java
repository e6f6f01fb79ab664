/*
 * Represents one ARIS object occurrence as an AND join junction of the simulation process. The
 * ASimSymbolObject base is set up first, so getUniqueName and toString are available when the
 * junction is created inside the process and given its friendly name, and getSymbol exposes that
 * junction to the simulation core.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.ANDJoinJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

public class ASimANDJoinJunction extends ASimSymbolObject {
	private final ANDJoinJunction andJoinJunction;
	
	public ASimANDJoinJunction(ASimProcess simProcess, IObjOcc objOcc, ILanguage dbLanguage) throws NameAlreadyExistException {
    super(objOcc, dbLanguage, simProcess);
		andJoinJunction = new ANDJoinJunction(simProcess.getProcess(), getUniqueName());
		andJoinJunction.setFriendlyName(this.toString());
	}

	public ANDJoinJunction getAndJoinJunction() {
		return andJoinJunction;
	}

  @Override
  public Symbol getSymbol() {
    return getAndJoinJunction();
  }

}
