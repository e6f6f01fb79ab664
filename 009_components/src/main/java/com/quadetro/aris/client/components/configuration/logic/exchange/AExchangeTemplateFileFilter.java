package com.quadetro.aris.client.components.configuration.logic.exchange;

/**
 * A FileFilter that accepts <code>.act</code> files.
 */
public class AExchangeTemplateFileFilter extends AExchangeFileFilter {

	/**
	 * Creates a new instance of AExchangeTemplateFileFilter.
	 * 
	 * @param sFileTypeDescription description of the template file extension
	 */
	public AExchangeTemplateFileFilter(final String sFileTypeDescription) {
		// The leading dot is already given, so the base class keeps ".act" unchanged.
		super(".act", sFileTypeDescription);
	}
}
