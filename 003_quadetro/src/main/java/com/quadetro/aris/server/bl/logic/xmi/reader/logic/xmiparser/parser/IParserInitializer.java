package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;

/**
 * AXMIParserInitializer calls getDocumentVersion only after initializeParser returned true. A
 * false return there becomes an AXMIParserException, and the returned version decides which import
 * controller is created.
 */
public interface IParserInitializer
{
	/**************************************************************************************/
	/* 
	/* Diese Interface muss von jedem DOM Parser implementiert werden.
	/* So soll eine einheitiche Behandlung erreicht werden (je nach eingesetzter DOM Library).
	/**************************************************************************************/   
	
	/**
	* Diese Methode leitet den gesamten Parsing Vorgang ein
	* @param sFileName der Dateiname des XMI-Files
	* @return boolean wenn das Initialisieren erfolgreich war wird true sonst false zurueckgegeben
	*/
	public boolean initializeParser(String sFileName)throws AXMIParserException;
	
	
	/**
	* liefert die Dokumentenversion
	* @return die Dokumentenversion (siehe IDocumentVersion)
	*/	
	public IDocumentVersion getDocumentVersion()throws AXMIParserException;
	
	
	 
    /**
	* liefert einen DOM-Parser
	* @param oXmiItemBase Eine Instanz von der AXmiItemBase Klasse
	* @return einen IXMIFileParser
	*/
	public IXMIFileParser getDomParser(AXmiItemBase oXmiItemBase) throws AXMIParserException;
    
}
