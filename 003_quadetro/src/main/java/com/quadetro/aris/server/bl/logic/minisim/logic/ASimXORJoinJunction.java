/*
 * Wraps an ARIS XOR-join object occurrence in a simulation XOR-join junction created in the owning
 * process. The junction uses the base class's unique name and is returned by getSymbol. Unlike the
 * splits, it does not mark its process as needing warming up.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.XORJoinJunction;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

public class ASimXORJoinJunction extends ASimSymbolObject {

	
	private final XORJoinJunction xorJoinJunction;
	
	
	public ASimXORJoinJunction(ASimProcess containingPoc,IObjOcc arisXORJoinJunction, ILanguage lang) throws NameAlreadyExistException{
		super(arisXORJoinJunction, lang, containingPoc);
		// Needs the unique name set by the base constructor; a name already used in the process
		// throws NameAlreadyExistException.
		this.xorJoinJunction = new XORJoinJunction(containingPoc.getProcess(), getUniqueName());
		xorJoinJunction.setFriendlyName(this.toString());
	}


	public XORJoinJunction getXorJoinJunction() {
		return xorJoinJunction;
	}
	
	@Override
	public Symbol getSymbol() {
		return getXorJoinJunction();
	}

}
