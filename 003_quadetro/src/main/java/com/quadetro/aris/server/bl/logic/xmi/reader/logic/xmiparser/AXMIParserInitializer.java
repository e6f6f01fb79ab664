package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBaseFactory;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParserInitializer;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.importcontroller.AXMIImportControllerFactory;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.AXMIFileParserFactory;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IParserInitializer;

/**
 * In dieser Klasse erfolgen die Initialisierung des XMI Komponenten.
 *  
 */
public class AXMIParserInitializer implements IXMIParserInitializer
{
    // attributes
    
    private int m_nParserKind = 0;	// repraesentiert den Typ des Parsers der verwendet werden soll.
    									// Default ist der JDom Parser.
    /**
    * Konstruktor der Klasse.
    * 
    * @param nParserKind   			Unterschiedliche Parser koennen benutzt werden 
    * 						 			(Default ist auf JDom Parser gesetzt)
    * 
    */
    public AXMIParserInitializer(int nParserKind)
    {
    	// nParserKind takes the IParserKind values; 0 is JDOM_PARSER, the same as the default
    	// constructor.
    	this.m_nParserKind = nParserKind;
    }
    
    // default constructor des XMI Parsers (Default Parser ist der JDom-Parser)
    public AXMIParserInitializer()
    {
    	m_nParserKind = 0;
    }
    
    
    
   /**
	* Ueber diese Methode wird der Parser initialisiert.
	* 
	* @param sFileName	das XML-Dokument, welches geparsed werden soll
	* @param ip		der InterfaceProvider
	* 
	* @return konkrete Implementierung des IXMIParsers
	* 
	* @throws AXMIParserException es kann eine Exception geworfen werden wenn z.B. eine nicht 
	* 		unterstuetzte Version geparsed werden soll.
	*  
	*/
	public IXMIParser initializeXMIComponent(String sFileName, IInterfaceProvider ip) throws AXMIParserException
	{
		// AXmiItemBase kapselt die statischen Komponenten und stellt diese zur Verfuegung (Monitoring)
		IXMIParser oImportController = null;
		// The factory throws for DOM4J_PARSER and SAX_PARSER and returns null for values outside
		// IParserKind.
		IParserInitializer oParserInitializer = AXMIFileParserFactory.getParserInitializer(m_nParserKind, ip); 
		
		// initialisiert den DOM-Parser
		boolean bSuccess = oParserInitializer.initializeParser(sFileName); 
		// A false return never yields a controller; it is turned into an AXMIParserException
		// below.
		if(bSuccess)
		{
			// 1 = XMI 1.1, 2 = XMI 1.2
			switch(oParserInitializer.getDocumentVersion().getXMIVersion())
			{
				// The values come from the ADocumentVersion mapping: 1 for "1.1", 2 for "1.2".
				case 1:     							
					oImportController = AXMIImportControllerFactory.createXMIImportController(
					1, getXmiItemBase(oParserInitializer), oParserInitializer);
					break;								
				case 2:									
					oImportController = AXMIImportControllerFactory.createXMIImportController(
					2, getXmiItemBase(oParserInitializer), oParserInitializer);
			}
		}
		else
		{
			throw new AXMIParserException("Parser initialisation failed.", "com.quadetro.aris.server.Exceptions");			
		}
	        						
		// Null if the XMI version is neither 1 nor 2, for example after setXMIVersion or the int
		// constructor.
		return oImportController;	
	}
	
	/**
	* liefert ein AXmiItemBase Objekt
	* @param oParserInitializer der oParserInitializer 
	* @return das AXmiItemBase Objekt
	*/	
	private AXmiItemBase getXmiItemBase(IParserInitializer oParserInitializer) throws AXMIParserException
	{
		// Uses the version read by initializeParser, so this must run only after a successful
		// initialisation.
		return AXmiItemBaseFactory.createXmiItemBase(oParserInitializer.getDocumentVersion());
	}


}
