package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.importcontroller;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IXMIFileParser;

import java.util.HashMap;

/**
 * Shared state for the version-specific controllers. Subclasses set the item base, the file parser
 * and the document version; each instance starts with its own empty backward relation map.
 */
public abstract class AXMIImportControllerBase implements IXMIParser
{
	/*************************************************************************************
	 * 
	 * Der AXMIImportController (Import Controller)
	 * 
	 * Der Import Controller ist die Komponete, die in den Nachfolger Klassen das Parsing
	 * steuern.
	 */
	
    
    // Eine Instanz von der AXmiItemBase Klasse
    protected AXmiItemBase m_oXmiItemBase = null;
    // Eine Instanz von dem aktuellen Parser
    protected IXMIFileParser m_oXMIFileParser = null;    
    // Der Datentyp der Version des aktuell geparsten Dokumentes (!)
    protected IDocumentVersion m_oDocumentVersion = null;
    // Map fuer die Rueckwaertsbeziehungen
    protected HashMap m_oBackwardRelationMap = new HashMap(); 
    
}
