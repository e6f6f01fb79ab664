/*
 * Exposes an org.jdom Document and its root element, adds child elements under a given parent, and
 * reports the WriteReport outcome as a boolean. The namespace constants reuse JDOM's own, and the
 * encoding constants name UTF-8 and UTF-16 for setEncoding.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

@Arishelp(toclocation = TOCLocation.OM,
		  tocpath = "OUTPUT",
		  alias = "XMLOutputWriter")
public interface IXMLOutputWriter {
	
	Namespace NO_NAMESPACE = Namespace.NO_NAMESPACE;
	
	Namespace XML_NAMESPACE = Namespace.XML_NAMESPACE;
	
	String UTF8_ENCODING = "UTF-8";
	
	String UTF16_ENCODING = "UTF-16";
	
	String getEncoding();
	
	void setEncoding(String encoding);
	
	Document getDocument();
	
	Element getRootElement();
	
	Element addElement(Element parent, String tagname);
	
	boolean WriteReport();
}
