/*
 * Creates a JDOM SAXBuilder that uses the parser class configured in AXMLFactory when one is set
 * and the default parser otherwise.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.common.xml.AXMLFactory;

import org.jdom.input.SAXBuilder;

public class AJdomFactory {
	public static SAXBuilder getSaxBuilder() {
		String saxClass = AXMLFactory.getSaxParserClass();
		final SAXBuilder result;
		if (saxClass != null)
			result = new SAXBuilder(saxClass);
		else
			result = new SAXBuilder();
		return result;
	}
}
