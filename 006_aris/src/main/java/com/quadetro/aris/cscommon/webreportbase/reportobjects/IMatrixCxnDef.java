package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IMatrixCxnDef extends ICxnDef {

	/**
	 * Returns the role of the connection.
	 * @param locale
	 * @return the role (localized)
	 */
	public String getRole(int locale);
	/**
	 * A styled counterpart of getRole for the same locale.
	 */
	public String getRoleStyled(int locale);
}
