package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;

import java.util.Locale;

import org.jdom.Element;

/**
 * The content of a table cell: a text or an inner table.
 */
public interface IStaticTableContent
{
	Element toXmlElement(Locale locale) throws AReportException;
}
