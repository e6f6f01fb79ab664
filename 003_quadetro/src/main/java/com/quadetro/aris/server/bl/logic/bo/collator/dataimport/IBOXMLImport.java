/*
 * Entry point that loads an import file given by name, with a boolean flag and a writable progress
 * object; failures surface as ABOException.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.bl.logic.bo.ABOException;

public interface IBOXMLImport {

		public void load( String pFileName_p, boolean pEntSpec_p , IWritableProgressWithResult pProgress_p) throws ABOException;
	
}
