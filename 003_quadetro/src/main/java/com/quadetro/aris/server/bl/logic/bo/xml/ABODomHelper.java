package com.quadetro.aris.server.bl.logic.bo.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class works with the DOM Parser.
 */
public final class ABODomHelper
{
	/**
	 * Identity stylesheet: copies the whole input unchanged, indents it and writes it as
	 * ISO-8859-1.
	 */
	private static String	xslt = "" 
		+ "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" 
		+ "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">" 
		+ "<xsl:output method=\"xml\" version=\"1.0\" indent=\"yes\" encoding=\"ISO-8859-1\"/>" 
		+ "<xsl:template match=\"/\">" 
		+ "<xsl:copy-of select=\"/\"/>" 
		+ "</xsl:template>" 
		+ "</xsl:stylesheet>" + "";

	/**
	 * Sets the attribute <code>attrName</code> of a node <code>toFilleIn</code> with the value of the attribute <code>attrName</code> of a node <code>toGet</code>, prepended by <code>prefix</code>. <br>
	 * The <code>controller</code> document creates the new attribute.
	 */
	public static void addAttributeToNode(Node toGet, Document controller, Node toFilleIn, String prefix, String attrName)
	{
		// A missing source attribute gives the text "null" after the prefix. controller must own
		// toFilleIn, and an existing attribute of that name is replaced.
		String attrValue = ABODom.getAttrValue(toGet, attrName);

		Attr guidNew = controller.createAttribute(attrName);
		guidNew.setValue(prefix + attrValue);

		toFilleIn.getAttributes().setNamedItem(guidNew);
	}

	/**
	 * Copies the content of the file <code>fileName</code> with an identity stylesheet<br>
	 * and returns the indented result.
	 */
	public static ByteArrayOutputStream merge(String fileName) throws TransformerException, TransformerConfigurationException
	{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The stylesheet text is pure ASCII, which its ISO-8859-1 declaration covers.
		ByteArrayInputStream bais = new ByteArrayInputStream(xslt.getBytes());
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer = factory.newTransformer(new StreamSource(bais));
		// fileName is passed as a system id; the whole result is held in memory.
		transformer.transform(new StreamSource(fileName), new StreamResult(baos));
		return baos;
	}
}
