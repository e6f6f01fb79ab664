/*
 * User-defined symbol that adds an array of user names to AUserDefSymbol's data; every other
 * argument goes to the parent constructor, and getNames returns the array as stored.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

public class ACompleteUserDefSymbol extends AUserDefSymbol implements ICompleteUserDefSymbol {

	private IUserName[] m_names;

	public ACompleteUserDefSymbol(int iNewSymbolNum, int iRefSymbolNum, int iSize, IGUID arGuid, byte[] Emf, boolean bAmf, IUserName[] names, ASymbolKind symbolKind) {
		super(iNewSymbolNum, iRefSymbolNum, iSize, arGuid, Emf, bAmf, symbolKind);
		m_names = names;
	}

	@Override
    public IUserName[] getNames() {
		return m_names;
	}
}
