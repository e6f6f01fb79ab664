/*
 * Turns field elements into generated script text, filling two buffers from the base class: call
 * lines and separate function bodies. For each field, its "serverimage" children are handled
 * first, then "image", then "paragraph", so the generated output follows that order. Images become
 * inline lines, each given a variable name that is free in the container's scope. Paragraphs hand
 * back both a call line and function code.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class AFieldRule extends ACallerCodeProduction
{
	/**
	 * Children are built one indentation level deeper than the field list itself.
	 */
	AFieldRule(AGroupRule containerElement, String outputObjectName, List listFields, int level)
	{
		super(level);
		Iterator iter = listFields.iterator();
		while(iter.hasNext())
		{
			Element eField = (Element) iter.next();

			Iterator iterImages = eField.getChildren("serverimage").iterator();
			while(iterImages.hasNext())
			{
				Element ePicture = (Element) iterImages.next();
				AImageRule imageRule = new AImageRule(ePicture, level + 1);
				m_sbFunctionCallerCode.append(getLinePrefix());
				m_sbFunctionCallerCode.append(imageRule.getCode(outputObjectName, getLocallyUniqueImageName(containerElement, "image")));
				m_sbFunctionCallerCode.append("\n");
			}
			iterImages = eField.getChildren("image").iterator();
			while(iterImages.hasNext())
			{
				Element eSymbol = (Element) iterImages.next();
				AImageRule imageRule = new AImageRule(eSymbol, level + 1);
				m_sbFunctionCallerCode.append(getLinePrefix());
				m_sbFunctionCallerCode.append(imageRule.getCode(outputObjectName, getLocallyUniqueImageName(containerElement, "image")));
				m_sbFunctionCallerCode.append("\n");
			}
			iterImages = eField.getChildren("paragraph").iterator();
			while(iterImages.hasNext())
			{
				Element eParagraph = (Element) iterImages.next();
				AParagraphRule paragraphRule = new AParagraphRule(containerElement, outputObjectName, eParagraph, level + 1);
				m_sbFunctionCallerCode.append(paragraphRule.getCallerCode());
				m_sbFunctions.append(paragraphRule.getFunctionCode());
			}
		}
	}
	
	/**
	 * Appends increasing numbers until the scope reports the name as free; with "image" and
	 * "image1" taken, it returns "image2".
	 */
	private String getLocallyUniqueImageName(AGroupRule rule, String baseName)
	{
		int iSuffix = 1;
		String sImageVariable = baseName;
		while(!rule.isNameUniqueInScope(sImageVariable))
			sImageVariable = baseName + iSuffix++;
		return sImageVariable;
	}

	/**
	 * Handles only the "paragraph" children of a single element, kept at the same level rather
	 * than one deeper.
	 */
	AFieldRule(AGroupRule group, String outputVariableName, Element element, int level)
	{
		super(level);
		Iterator childIterator = element.getChildren("paragraph").iterator();
		while(childIterator.hasNext())
		{
			Element eParagraph = (Element) childIterator.next();
			AParagraphRule paragraphRule = new AParagraphRule(group, outputVariableName, eParagraph, level);
			m_sbFunctionCallerCode.append(paragraphRule.getCallerCode());
			m_sbFunctions.append(paragraphRule.getFunctionCode());			
		}
	}
}
