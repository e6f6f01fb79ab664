/*
 * Contract for an import action driven by SAX-style document and element callbacks. It also has
 * load hooks, a percent start and range for progress, and setters for version, source, element
 * count and dimensions.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface IBOImportAction {

	public void init ();
	public void destroy ();
	/**
	 * Receives the manager together with the current element's attributes, and reports failure as
	 * ABOException instead of SAXException.
	 */
	public void addHandler(ABOImportHandlerManager pManager_p, Attributes pAttrib_p) throws ABOException;
	public void endDocument() throws SAXException; 
	/**
	 * Gets only a URI string and the attributes, while endElement gets a name string.
	 */
	public void startElement(String pUri_p, Attributes pAttrib_p) throws SAXException;
	public void endElement(String pName_p) throws SAXException; 
	public void startDocument() throws SAXException;
	public void beforeLoad() throws Exception;
	public void afterLoad() throws Exception;
	public void lastOperation( String pMessage_p );
	public int getPercentRange();
	public int getPercentStart();
	public void setVersion( String pVersion_p );
	public IBOOut getOut();
	public void setSource( String pSource_p );
	public String getSource();
	public boolean isFromOwnExport();
	public ABOMethodManager getMethodManager();
	public void setNoE(int pNoE_p);
	public void setDimension( String pName_p, int pType_p );
	
}
