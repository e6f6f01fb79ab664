package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;

import java.util.Locale;

import org.jdom.Element;

/**
 * The data assigned to a group of a report design (its queries), as stored in the design's XML.
 */
public interface IAssignedData
{
	/**
	 * Writes the assigned data into the given element.
	 */
	public void appendXmlContent(Element elemReqUse, Locale attUserLanguage) throws AReportException;

	/**
	 * Replaces the assigned data by the content of the given element.
	 *
	 * @return this object
	 */
	public IAssignedData readFromElement(Element elemReqUse, Locale attUserLanguage) throws AReportException;

	/**
	 * True if the data iterates over several objects (the body of the group is repeated).
	 */
	public boolean hasIteration();
}
