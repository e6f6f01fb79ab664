/*
 * Converts one pattern type to and from the XML Body element; its supported locales filter the
 * names read from files.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface ICommonPatternHandler {
	Node exportPattern(Document doc, ICommonPattern pattern);
	ICommonPattern importPattern(IGUID guid, Node currentNode);
	PatternType getPatternType();
	
	Locale[] getSupportedLocales();
}
