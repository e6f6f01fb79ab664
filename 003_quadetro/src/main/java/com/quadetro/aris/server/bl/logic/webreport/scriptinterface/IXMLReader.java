/*
 * Gives the org.jdom Document and root element for a byte buffer handed to
 * IReportContext.getXMLParser, plus a boolean isValid check.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import org.jdom.Document;
import org.jdom.Element;

@Arishelp(toclocation = TOCLocation.OM,
		  tocpath = "OUTPUT",
		  alias = "XMLReader")
public interface IXMLReader {
	
	public Document getDocument();
	
	public boolean isValid();
	
	public Element getRootElement();
}
