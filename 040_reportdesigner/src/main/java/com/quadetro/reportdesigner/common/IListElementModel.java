package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;

import java.util.Locale;

import org.jdom.Element;

/**
 * An element of a part of a group: a text ("field") or a nested group.
 */
public interface IListElementModel
{
	Element toXmlElement(Locale locale) throws AReportException;
}
