package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser;

/**
 * In diesem Interface werden die unterschiedlichen Parsertypen definiert. In diesem Fall nutzen wir den JDom-Parser. 
 *  
 */
public interface IParserKind
{
	// JDom-Parser
    public static final int JDOM_PARSER = 0;

    // Dom4j-Parser (noch nicht unterstuetzt)
    public static final int DOM4J_PARSER = JDOM_PARSER + 1;

    // SAX-Parser (noch nicht unterstuetzt)
    public static final int SAX_PARSER = DOM4J_PARSER + 1;

	/**
	 * Fully qualified class name kept as a string. The kind values above are 0, 1 and 2 and must
	 * match the switch in AXMIFileParserFactory.
	 */
	public static final String SAX_PARSER_XERCES	= "org.apache.xerces.parsers.SAXParser";
	
	// validierung eines XMI 1.1 Files gegen die dtd des UML 1.4
	public static final String XMI_11_UML_14_DTD	= "xmi_UML14.dtd";

    
}
