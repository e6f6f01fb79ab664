/*
 * Callback that processes one element's SAX attributes and may fail with ABOException.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.xml.sax.Attributes;

public interface IBOImportHandler {

	public void run( Attributes pAttrib_p) throws ABOException; 
	
	
}
