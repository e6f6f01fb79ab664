/*
 * Supplies the symbol wizard's name page with its resource keys, built by joining a fixed prefix,
 * a key word and a fixed suffix; the inherited AUserTypeNameInfoPanel asks for these through the
 * two overridden getters.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeNameInfoPanel;

public class ASymbolInformationPanel extends AUserTypeNameInfoPanel {

	/**
	 * Set only by the two-argument constructor; stays null when the one-argument constructor is
	 * used.
	 */
	private String m_resourceID;

	private static final String RES_PREFIX = "ID_NEWSYMBOL_WIZARD.SymbolNamePage.";

	private static final String RES_SUFFIX = ".DBI";

	/**
	 * @param symbolInput
	 *            input of the user symbol type
	 */
	public ASymbolInformationPanel(AUserTypeInput symbolInput) {
		super(symbolInput);
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.AUserTypeNameInfoPanel#getOriginalNameResourceID()
	 */
	protected String getOriginalNameResourceID() {
		// Yields "ID_NEWSYMBOL_WIZARD.SymbolNamePage.OriginalName.DBI".
		return RES_PREFIX + "OriginalName" + RES_SUFFIX;
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.AUserTypeNameInfoPanel#getRequestResourceID()
	 */
	protected String getRequestResourceID() {
		// Yields "ID_NEWSYMBOL_WIZARD.SymbolNamePage.Request.DBI".
		return RES_PREFIX + "Request" + RES_SUFFIX;
	}	
	
	/**
	 * @param symbolInput
	 *            input of the user symbol type
	 * @param resourceID
	 *            resource id
	 */
	public ASymbolInformationPanel(AUserTypeInput symbolInput, String resourceID) {
		super(symbolInput);
		m_resourceID = resourceID;
	}
}
