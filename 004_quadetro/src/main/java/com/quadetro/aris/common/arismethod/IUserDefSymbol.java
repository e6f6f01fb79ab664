/*
 * Read-only view of a user-defined symbol's numbers, size, GUID, kind and metafile bytes, plus
 * whether those bytes are AMF.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserDefSymbol {

	public IGUID getGuid();

	public ASymbolKind getSymbolKind();

	public boolean isAmf();

	public byte[] getEmf();

	public int getNewSymbolNum();

	public int getRefSymbolNum();

	public int getSize();
}
