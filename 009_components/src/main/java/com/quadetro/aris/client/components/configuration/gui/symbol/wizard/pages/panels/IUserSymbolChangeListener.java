package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

/**
 * AChooseSymbolPanel calls this after a valid file has been loaded into the preview, never on
 * cancel or a failed load.
 */
public interface IUserSymbolChangeListener {

	/**
	 * Implementors of <code>IUserSymbolChangeListener</code> will receive a
	 * callback, if the current preview panel receives a new symbol file.
	 *  
	 */
	public void userSymbolChanged();
}
