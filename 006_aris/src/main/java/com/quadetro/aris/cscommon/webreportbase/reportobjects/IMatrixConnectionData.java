package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

/**
 * Read-only: the interface offers getters only.
 */
@Arishelp
public interface IMatrixConnectionData {
	public int getCxnType();
	
	public int getSourceSymbolTypeNum();
	public int getTargetSymbolTypeNum();
	
	public boolean isVisible();
	public boolean isFromRowToCol(); //cxn is directed from row- to column- object
	public boolean isDefault();
}
