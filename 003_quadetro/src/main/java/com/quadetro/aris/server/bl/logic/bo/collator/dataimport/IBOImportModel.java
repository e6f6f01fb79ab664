/*
 * Takes one element's SAX attributes as content, failing with ABOImportException.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import org.xml.sax.Attributes;

public interface IBOImportModel {

	public void putContent( Attributes pAttrib_p )  throws ABOImportException;
	
}
