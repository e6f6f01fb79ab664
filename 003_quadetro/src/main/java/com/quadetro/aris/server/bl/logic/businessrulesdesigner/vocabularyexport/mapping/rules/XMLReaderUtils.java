/*
 * Reads small pieces of text from DOM elements for MappingRulesManager. Each reader takes the
 * first element with the given tag name found at any depth below rootElement, in document order.
 * When that element is absent, readBoolean returns false and readString returns an empty string,
 * and readStringArray builds on readString.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Additional static class for simplifying reading of XML content 
 */
public final class XMLReaderUtils
{
    static boolean readBoolean(Element rootElement, String tagName)
    {
        NodeList   nodes = rootElement.getElementsByTagName(tagName);
        if (null != nodes && 0 != nodes.getLength())
        {
            String value = nodes.item(0).getTextContent();
            // Boolean.valueOf accepts only true in any letter case, so "TRUE" counts, but " true"
            // or "yes" give false.
            if(null != value && Boolean.valueOf(value))
                return true;
        }
        
        return false;
    }
    
    static String readString(Element rootElement, String tagName)
    {
        NodeList   nodes = rootElement.getElementsByTagName(tagName);
        if (null != nodes && 0 != nodes.getLength())
        {
            // The text is not trimmed, and getTextContent also joins the text of any nested child
            // elements.
            String value = nodes.item(0).getTextContent();
            if(null == value || 0 == value.length())
                return "";
            else
                return value;
        }
        
        return "";
    }
    
    static String[] readStringArray(Element rootElement, String tagName)
    {
        String readValue = readString(rootElement, tagName);
        if(readValue.length() > 0)
        {
            // Example: "int, Integer" gives {"int", "Integer"}; split drops trailing empty parts,
            // so "," gives an empty array, while "a,,b" keeps an empty middle part.
            String [] splittedValues = readValue.split(",");
            for(int i=0; i<splittedValues.length; i++)
            {
                splittedValues[i] = splittedValues[i].trim();
            }
            
            return splittedValues;
        }
        else
        {
            // A missing or empty element gives one empty name, not an empty array.
            return new String []{""};
        }
    }
}
