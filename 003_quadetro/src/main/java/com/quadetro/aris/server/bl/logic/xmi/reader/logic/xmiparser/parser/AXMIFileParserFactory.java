package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser.AJDomInitializer;

/**
 *  Der AXMIFileParserFactory liefert ueber die Methode 
 * 'getParserInitializer(int nParserKind, IInterfaceProvider ip)' den ParserInitializer fuer den gewuenschten Parsertyp.
 *  
 */
public class AXMIFileParserFactory
{
	
	/**
	* Diese Methode liefert den ParserInitializer fuer den angegebenen Parsertyp.
	* @param nParserKind der Parsertyp (siehe IParserKind)
	* @param ip der InterfaceProvider
	* @return der ParserInitializer oder null bei unbekanntem Parsertyp
	*/
	public static IParserInitializer getParserInitializer(int nParserKind, IInterfaceProvider ip) throws AXMIParserException
	{
		// Only JDOM_PARSER yields an initializer. The other known kinds throw, so callers can tell
		// "not supported" apart from an unknown kind.
		switch(nParserKind)
		{
			case IParserKind.JDOM_PARSER:
			    // JDom lib
				return new AJDomInitializer(ip);
			case IParserKind.DOM4J_PARSER:
			    // DOM4J lib
				throw new AXMIParserException("DOM4J_PARSER is not supportet yet!", "com.quadetro.aris.server.Exceptions");
			case IParserKind.SAX_PARSER:
			    // SAX lib
				throw new AXMIParserException("SAX_PARSER is not supportet yet!", "com.quadetro.aris.server.Exceptions");
		}
		// Reached only for values outside IParserKind; callers receive null here, not an
		// exception.
		return null;
	}
		
}
