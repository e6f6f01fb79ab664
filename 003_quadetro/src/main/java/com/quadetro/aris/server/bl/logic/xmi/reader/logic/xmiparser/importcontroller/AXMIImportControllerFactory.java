package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.importcontroller;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IParserInitializer;

/**
 * Diese Klasse ist eine Factoryklasse, die den ImportController erzeugt. Generell steuert der ImportController das
 * Parsing.
 * 
 */

public class AXMIImportControllerFactory
{
	public static AXMIImportControllerBase createXMIImportController(int nVersion, AXmiItemBase oXmiItemBase,
			IParserInitializer oParserInitializer) throws AXMIParserException
	{
		AXMIImportControllerBase oImportController = null;
		// nVersion is the XMI value from ADocumentVersion. Both 1 and 2 get
		// AXMIImportControllerV11; any other value returns null.
		switch (nVersion)
		{
			// XMI 1.1
			case 1:     							
				oImportController = new AXMIImportControllerV11(oXmiItemBase, oParserInitializer);
				break;
			// XMI 1.2
			case 2:
				// wird auch als XMI 1.1 behandelt
				oImportController = new AXMIImportControllerV11(oXmiItemBase, oParserInitializer);
				break;
		}

		return oImportController;

	}
}
