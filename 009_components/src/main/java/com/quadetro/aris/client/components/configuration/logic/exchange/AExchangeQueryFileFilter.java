package com.quadetro.aris.client.components.configuration.logic.exchange;

/**
 * A FileFilter that accepts <code>.aqu</code> files.
 */
public class AExchangeQueryFileFilter extends AExchangeFileFilter {

	/**
	 * Creates a new instance of AExchangeQueryFileFilter.
	 * 
	 * @param sFileTypeDescription description of the query file extension
	 */
	public AExchangeQueryFileFilter(final String sFileTypeDescription) {
		// The leading dot is already given, so the base class keeps ".aqu" unchanged.
		super(".aqu", sFileTypeDescription);
	}
}
