/*
 * Represents an AND split junction of the simulation process behind the ASimSymbolObject base,
 * built either from an ARIS object occurrence or from an explicit ID and names.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.ANDSplitJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

public class ASimANDSplitJunction extends ASimSymbolObject {
	private final ANDSplitJunction andSplitJunction;	
	
	/**
	 * Besides creating the junction under the unique name, this constructor marks the source
	 * process as needing warmup and sets the friendly name from toString.
	 */
	public ASimANDSplitJunction(ASimProcess srcProcess, IObjOcc objOcc, ILanguage dbLanguage) throws NameAlreadyExistException {
    super(objOcc, dbLanguage, srcProcess);

		andSplitJunction = new ANDSplitJunction(srcProcess.getProcess(), getUniqueName());
    srcProcess.setNeedsWarmingUp(true);
		andSplitJunction.setFriendlyName(this.toString());
	}

  /**
   * Creates the junction in getContainer() under the given name. Unlike the occurrence-based
   * constructor, it neither sets the warmup flag nor sets the junction's friendly name.
   */
  public ASimANDSplitJunction(ASimProcess simProcess, IOID id, String friendlyName, String name) throws NameAlreadyExistException, ScriptCompileException {
    super(id, name, friendlyName, simProcess);
    andSplitJunction = new ANDSplitJunction(getContainer(), name);
  }

  public ANDSplitJunction getAndSplitJunction() {
		return andSplitJunction;
	}

  @Override
  public Symbol getSymbol() {
    return getAndSplitJunction();
  }


}
