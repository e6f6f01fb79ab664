package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Component;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a component placed in a text of a report: an image, a chart, a table, a data
 * field. It is stored as an XML element named by its component key.
 */
public interface IReportComponentModel
{
	String getComponentKey();

	Element toXmlElement(Locale locale) throws AReportException;

	void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException;

	/**
	 * Adapts the model to the data of the group around it.
	 *
	 * @param parent the component (text pane) holding this component
	 * @param isDirty whether the group's data was changed
	 */
	void updateWithParentData(Component parent, IAssignedData parentData, boolean isDirty);
}
