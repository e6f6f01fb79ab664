/*
 * Static string builders for indented XMI markup: tab prefixes, open, close and empty-element
 * tags, name="value" attributes and OID attributes. In OID text each "#" is replaced by "-".
 */
package com.quadetro.aris.server.bl.logic.xmi.export.utils;

import com.quadetro.aris.common.datatypes.IOID;

public class AXMITagHelper
{
    private AXMITagHelper()
    {
    }
    
    /**
     * For example, getTabs(3) appends "\t" three times; a value of zero gives an empty string, and
     * a negative count makes the StringBuffer constructor throw NegativeArraySizeException.
     */
    public static String getTabs(int iNTabs)
    {
        StringBuffer oBuffer = new StringBuffer(iNTabs);
        do
        {
            // The test runs before the decrement, so the loop appends exactly iNTabs tabs.
            if(iNTabs-- <= 0)
                break;
            oBuffer.append("\t");
        } while(true);
        return oBuffer.toString();
    }
    
    public static String openTag(int iNTabs, String sTagName)
    {
        StringBuffer oBuffer = new StringBuffer(getTabs(iNTabs));
        oBuffer.append("<").append(sTagName).append(">");
        return oBuffer.toString();
    }
    
    public static String closeTag(int iNTabs, String sTagName)
    {
        StringBuffer oBuffer = new StringBuffer(getTabs(iNTabs));
        oBuffer.append("</").append(sTagName).append(">");
        return oBuffer.toString();
    }
    
    public static String openTagWithCloseTag(int iNTabs, String sTagName)
    {
        StringBuffer oBuffer = new StringBuffer(getTabs(iNTabs));
        oBuffer.append("<").append(sTagName).append("/>");
        return oBuffer.toString();
    }
    
    /**
     * A null or empty value yields an empty string, so the attribute is omitted; for example (1,
     * "name", "A") gives a tab followed by name="A". The value is inserted as given.
     */
    public static String attributeTag(int iNTabs, String sTagName, String sValue)
    {
        if(sValue == null || sValue.length() == 0)
            return "";
        StringBuffer oBuffer = new StringBuffer(getTabs(iNTabs));
        oBuffer.append(sTagName).append("=").append("\"").append(sValue).append("\"");
        return oBuffer.toString();
    }
    
    public static String attributeTag(int iNTabs, String sTagName, int iValue)
    {
        return attributeTag(iNTabs, sTagName, Integer.toString(iValue));
    }
    
    public static String attributeTag(String sTagName, int iValue)
    {
        return attributeTag(0, sTagName, iValue);
    }
    
    public static String attributeTag(String sTagName, String sValue)
    {
        return attributeTag(0, sTagName, sValue);
    }
    
    /**
     * For example ("xmi.id", "ID", "1#2") gives xmi.id="ID.1-2"; the length calls mean a null
     * argument throws NullPointerException.
     */
    public static String attributeOIDTag(String sTagName, String sDomain, String sOid)
    {
        StringBuffer oBuffer = new StringBuffer(sTagName.length() + sDomain.length() + sOid.length() + 3);
        oBuffer.append(sTagName).append("=\"").append(sDomain).append(".").append(sOid.replaceAll("#", "-")).append("\"");
        return oBuffer.toString();
    }
    
    public static String xmlElement(String sElement, String sValue)
    {
        // Each element ends with a carriage return and line feed, matching IXMIMisc.ENDLINE.
        return (new StringBuilder()).append("<").append(sElement).append(">").append(sValue).append("</").append(sElement).append(">").append("\r\n").toString();
    }
    
    public static String getOIDText(IOID oIdentificable)
    {
        return oIdentificable.toString().replaceAll("#", "-");
    }
}
