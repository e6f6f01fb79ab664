/*
 * XML markup pieces shared by the AML writer; AXMLTagHelper implements this interface, so
 * sOpenTag, sCloseTag, sTab and the rest resolve there without a qualifier.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

/**
 * 
 * String constants used to create the xml file
 */
public interface IExportConstants {

	public static final String sVersion = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	public static final String sEndLine = "\r\n";
	public static final String sEntity = "!ENTITY ";

	public static final String sOpenTag = "<";
	public static final String sOpenTagClose = ">";
	public static final String sCloseTag = "</";
	public static final String sCloseTagClose = "/>";

	public static final String sTab = "\t";

}
