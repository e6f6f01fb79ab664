package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLFile;
import com.quadetro.aris.client.common.xmlexportimport.IXMLResult;

/** Generelle Import Optionen */
public interface IXMLCommonImportOptions extends IXMLFile, IXMLResult
{
	/** liefert, ob der Import ausgefuehrt werden soll */
	boolean isImport();
	
	/**
	 * Setter for the flag returned by isImport.
	 */
	void setIsImport( boolean isImport );
	
	/** liefert, ob bei einem Fehler abgebrochen werden soll */
	boolean isStopOnError();

	/**
	 * Setter for the flag returned by isStopOnError.
	 */
	void setStopOnError( boolean stopOnError );
	
	/** liefert Optionen zum behandeln bei Konflikten (Quelle gewinnt) */ 
	IXMLImportConflictOptions getConflictOptions();
	
	/**
	 * Replaces the options returned by getConflictOptions.
	 */
	void setConflictOptions( IXMLImportConflictOptions conflictOptions );
}
