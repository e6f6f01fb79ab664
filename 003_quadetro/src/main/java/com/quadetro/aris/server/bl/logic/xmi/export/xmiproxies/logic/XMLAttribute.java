package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic;

import com.quadetro.aris.server.bl.logic.xmi.export.utils.IXMIMisc;

/**
 * This class groups an attribute name and its value
 * 
 */
public final class XMLAttribute implements IXMIMisc {

    private String m_sName = null;
    private String m_sValue = null;

    /**
     * Name and value are escaped once, here. Both must be non-null, because replaceSpecialChars
     * calls replaceAll on its argument.
     */
    public XMLAttribute(String _sName, String _sValue) {
        //check for special characters
        m_sName = replaceSpecialChars(_sName);
        m_sValue = replaceSpecialChars(_sValue);
    }

    /**
     * Return the attribute as it must appear in the element tag.
     */
    public String getAttributeAsText(boolean _bAttrPerLine) {
        // The value is already escaped, so it is not escaped again.
        StringBuffer sAttribute = new StringBuffer(m_sName).append("=\"").append(m_sValue).append(
                "\"");
        if (_bAttrPerLine) {
            sAttribute.append("\r\n");
        }
        return sAttribute.toString();
    }

    /**
     * @return Returns the attributeName.
     */
    public String getAttributeName() {
        return m_sName;
    }

    /**
     * @return Returns the value.
     */
    public String getAttributeValue() {
        return m_sValue;
    }

    /**
     * Replaces XML special chars by their entity references.
     */
    private String replaceSpecialChars(String _sText) {
        // "&" must be replaced first. Otherwise the "&" of every later entity would be escaped
        // again, for example "<" would become "&amp;lt;".
        String[] saSearchStrings = { "&", "<", ">", "\"", "'" };
        String[] saReplaceStrings = { "&amp;", "&lt;", "&gt;", "&quot;", "&apos;" };
        String sReturn = _sText.replaceAll(saSearchStrings[0], saReplaceStrings[0])
            .replaceAll(saSearchStrings[1], saReplaceStrings[1])
            .replaceAll(saSearchStrings[2], saReplaceStrings[2])
            .replaceAll(saSearchStrings[3], saReplaceStrings[3])
            .replaceAll(saSearchStrings[4], saReplaceStrings[4]);
        return sReturn;
    }

    @Override
    public boolean equals(Object _oObj) {
        if (!(_oObj instanceof XMLAttribute)) {
            return false;
        }
        // Both the name and the value must match. XMLElement.addAttribute relies on this to drop
        // duplicates.
        if (((XMLAttribute) _oObj).m_sName.compareTo(m_sName) == 0
                && ((XMLAttribute) _oObj).m_sValue.compareTo(m_sValue) == 0) {
            return true;
        }
        return false;
    }
}
