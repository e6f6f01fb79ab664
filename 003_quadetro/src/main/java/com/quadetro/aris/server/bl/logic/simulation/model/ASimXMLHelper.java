/*
 * Writes XML tags to a PrintWriter by hand, each open, empty and close tag ending with a line
 * break. Attribute values go through ATextHelper.removeCrLf and are then escaped. Element names,
 * attribute names and text passed to writeTagValue are printed unchanged. writeMsgEmptyTag renders
 * an empty tag into a string instead of a stream.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.utils.text.ATextHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ASimXMLHelper
{
    
    /**
     * The fields are package-private so writeOpenTagWithoutGt can read them directly.
     */
    public static class ASimXMLAttr {
        
        String m_Value;
        String m_Name;
        
        public ASimXMLAttr(String name, String value){
            m_Name = name;
            m_Value = value;
        }
        
    }
    
    /**
     * Standard XML Schema instance namespace, bound to the xsi prefix by ASimModelXMLWriter so
     * that xsi:noNamespaceSchemaLocation is valid.
     */
    public static final String NAME_SPACE_INST = "http://www.w3.org/2001/XMLSchema-instance";
    
    private static final String XML_LOWER = "&lt;";
    private static final String XML_GREATER = "&gt;";
    
    private static final String XML_AMP = "&amp;";
    private static final String XML_QUOT = "&quot;";
    
    public static void writeOpenTag(PrintWriter writer, String element, ArrayList attrs)
    {
        writeOpenTagWithoutGt(writer, element, attrs);
        writer.println(">");
    }
    /**
     * Example: element Res with attribute id set to a<b writes <Res id="a&lt;b"/> followed by a
     * line break.
     */
    public static void writeEmptyTag(PrintWriter writer, String element, ArrayList attrs)
    {
        writeOpenTagWithoutGt(writer, element, attrs);
        writer.println("/>");
    }
    
    public static void writeCloseTag(PrintWriter writer, String element)
    {
        writer.print("</");
        writer.print(element);
        writer.println(">");
    }
    
    /**
     * The returned string ends with the line separator that println adds.
     */
    public static String writeMsgEmptyTag( String element, ArrayList attrs)
    {
    	StringWriter sw = new StringWriter();
    	PrintWriter pw = new PrintWriter(sw);
    	writeEmptyTag(pw, element, attrs);
    	return sw.toString();
    }
    
    /**
     * The value is printed without escaping, so the caller must pass text that is already valid
     * XML content.
     */
    public static void writeTagValue(PrintWriter writer, String value) {
    	writer.println(value);
    }
    
    private static void writeOpenTagWithoutGt(PrintWriter writer, String element, ArrayList attrs) {
        
        writer.print("<");
        writer.print(element);
        
        // Each attribute is preceded by one space; the list must hold only ASimXMLAttr objects or
        // the cast fails.
        for (int i=0; i < attrs.size(); i++) {
            ASimXMLAttr attr = (ASimXMLAttr) attrs.get(i);
            writer.print(" ");
            writer.print(attr.m_Name);
            writer.print("=\"");
            normalize(writer, ATextHelper.removeCrLf(attr.m_Value));
             
            writer.print("\"");
        }
         
    }
    
    /**
     * A null value prints nothing, which gives an empty attribute. Example: a&"b becomes
     * a&amp;&quot;b.
     */
    private static void normalize( PrintWriter writer, String s )
    {
        int len = (s != null) ? s.length() : 0;
        for ( int i = 0; i < len; i++ ) {
            char ch = s.charAt( i );
            String str = normalize(ch);
            if (str != null) {
                writer.print( str ); 
            } else {
                writer.print( ch ); 
            }
            
        }
    }
    
    private static String normalize(char c) {
        
        switch (c) {
        case '<': { 
            return XML_LOWER;
            }
        case '>': {
            return XML_GREATER;
            }
        case '&': {
            return XML_AMP;
            }
        // Values are always enclosed in double quotes, so escaping the double quote is enough and
        // the apostrophe is left as it is.
        case '"': {
            return XML_QUOT;
            }
        default:
            return null;
        }
    }
}
