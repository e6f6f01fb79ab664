package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.IElementContainer;
import com.lanner.lsim.simulation.core.Symbol;

/**
 * An abstract class that represents the symbol of an ARIS object.
 */
public abstract class ASimSymbolObject extends ABaseSimObject{

	/**
	 * Creates symbol based on an ARIS object occurrence
	 * @param arisObjOcc
	 */
	public ASimSymbolObject(IObjOcc arisObjOcc, ILanguage lang,final ASimProcess containingPoc) {
		super(arisObjOcc, lang, containingPoc);
	}

	protected ASimSymbolObject(IOID _arisObjDefID, String _uniqueName, String symbolText, ASimProcess proc) {
		super(_arisObjDefID, _uniqueName, symbolText, proc);
	}

	/**
	 * Simulation elements of every symbol live in the owning process's simulation Process.
	 */
	@Override
	public IElementContainer getContainer() {
		return getContainingProcess().getProcess();
	}

	/**
	 * Each subclass returns its single wrapped simulation element.
	 */
	public abstract Symbol getSymbol();
}
