package com.quadetro.aris.client.components.configuration.logic.exchange;

/**
 * A FileFilter that accepts <code>.amc</code> files.
 */
public class AExchangeFilterFileFilter extends AExchangeFileFilter {

	/**
	 * Creates a new instance of AExchangeFilterFileFilter.
	 * @param sFileTypeDescription description of the filter file extension
	 */
	public AExchangeFilterFileFilter(final String sFileTypeDescription) {
		// The leading dot is already given, so the base class keeps ".amc" unchanged.
		super(".amc", sFileTypeDescription);
	}
}
