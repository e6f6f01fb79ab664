package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Component;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a part of a group (header, body or footer).
 */
public interface IGroupElementModel
{
	/**
	 * Writes the part as an element of the given name ("header", "body", "footer").
	 */
	Element toXmlElement(Locale locale, String elementName) throws AReportException;

	void readFromElement(Element element, AReportComponentModelFactoy factory, Locale locale, int rdVersion) throws AReportException;

	/**
	 * Adapts the data fields of the part to the group's data.
	 *
	 * @param part the view of the part
	 * @param body whether the part is the body, which iterates over the data
	 */
	void updateDataFields(Component part, IAssignedData data, boolean body);
}
