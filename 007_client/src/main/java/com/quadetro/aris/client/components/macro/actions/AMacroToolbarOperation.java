/*
 * Menu macro operation whose tooltip comes from the macro bundle under its resource ID with the
 * suffix ".TTP", rather than from its name.
 */
package com.quadetro.aris.client.components.macro.actions;

import java.util.Locale;

public class AMacroToolbarOperation extends AMacroMenuOperation {

	private String m_sResID;

	public AMacroToolbarOperation(int nID, String sResID) {
		super(nID, sResID);
		m_sResID = sResID;
	}

	public String getToolTipText(Locale locale) {
		return getBundle(locale).getString(m_sResID + ".TTP");
	}
}
