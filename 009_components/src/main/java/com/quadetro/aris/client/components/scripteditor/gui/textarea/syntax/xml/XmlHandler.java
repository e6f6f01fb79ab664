package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml;

import java.util.Map;

/**
 * Receives the elements and the text of a document read by XmlParser. Attribute names are given
 * as they are written in the document.
 */
public class XmlHandler
{
	public void startElement(String name, Map<String, String> attributes) throws Exception
	{
	}

	public void charData(String text) throws Exception
	{
	}

	public void endElement(String name) throws Exception
	{
	}
}
