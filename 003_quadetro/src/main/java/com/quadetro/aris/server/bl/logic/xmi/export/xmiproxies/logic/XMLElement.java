/*
 * Buffers one XML element's attributes and its pre-formatted child lines, then writes them as open
 * and close tags through the writer of the interface provider. Attributes are held as XMLAttribute
 * objects, which escape their names and values, and they are rendered into the open tag. Embedded
 * lines are finished strings written on their own lines right after the open tag. So everything
 * must be added before writeOpenTag, and writeCloseTag must follow any content written through
 * writeElementContent or writeTextWithCR. Each line is indented by a tab count fixed at
 * construction.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIWriter;
import com.quadetro.aris.server.bl.logic.xmi.export.utils.IXMIMisc;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Creates and exports an XML Element for the given UML Element.
 * 
 */
public class XMLElement implements IXMIMisc {

    // XML Attributes.
    ArrayList m_XmlAttributes = null;
    // This XML Attribs. should be embedded within the opening and closing tag
    ArrayList m_XmlEmbeddedAttributes = null;
    // The name used as the element name in the exported XML document
    String m_sElementName = null;
    // Provides the writer and the indent manager
    IInterfaceProvider m_InterfaceProvider = null;
    // How many times a line must be indented
    int m_nStartIndent = 0;

    /**
     * The start indent is taken once, as one more than the indent manager's current level, so
     * later changes to that manager do not move this element; for a level of 2 its tags get three
     * tabs.
     */
    public XMLElement(String _sElementName, IInterfaceProvider _oInterfaceProvider) {
        m_sElementName = _sElementName;
        m_InterfaceProvider = _oInterfaceProvider;
        m_XmlAttributes = new ArrayList();
        m_XmlEmbeddedAttributes = new ArrayList();
        //by default a new line starts one tab wider
        m_nStartIndent = getInterfaceProvider().getIndentManager().getIndent() + 1;

    }

    /**
     * Uses the given tab count as is, without asking the indent manager.
     */
    public XMLElement(String _sElementName, IInterfaceProvider _oInterfaceProvider, int _nIndent) {
        m_sElementName = _sElementName;
        m_InterfaceProvider = _oInterfaceProvider;
        m_XmlAttributes = new ArrayList();
        m_XmlEmbeddedAttributes = new ArrayList();
        m_nStartIndent = _nIndent;
    }

    public String getElementName() {
        return m_sElementName;
    }

    /**
     * Replaces XML special chars by their entity references.
     */
    private String replaceSpecialChars(String _sText) {
        String[] saSearchStrings = { "&", "<", ">", "\"", "'" };
        String[] saReplaceStrings = { "&amp;", "&lt;", "&gt;", "&quot;", "&apos;" };
        // "&" is replaced first so that the "&" of the later entities is not escaped again: "a<b"
        // becomes "a&lt;b", not "a&amp;lt;b". A null text throws.
        String sReturn = _sText.replaceAll(saSearchStrings[0], saReplaceStrings[0])
            .replaceAll(saSearchStrings[1], saReplaceStrings[1])
            .replaceAll(saSearchStrings[2], saReplaceStrings[2])
            .replaceAll(saSearchStrings[3], saReplaceStrings[3])
            .replaceAll(saSearchStrings[4], saReplaceStrings[4]);
        return sReturn;
    }

    public void addAttribute(XMLAttribute _oAttr, boolean _bInsertOnTop) {
        if (_oAttr == null) {
            return;
        }
        // A duplicate, meaning an attribute whose escaped name and value are equal by
        // XMLAttribute.equals, is dropped silently.
        if (m_XmlAttributes.contains(_oAttr) == false) {
            if (_bInsertOnTop) {
                // Inserting at index 0 reverses the order of several on-top inserts: adding A and
                // then B on top writes B before A.
                m_XmlAttributes.add(0, _oAttr);
            } else {
                m_XmlAttributes.add(_oAttr);
            }
        }
    }

    public void addAttribute(String _sName, String _sValue, boolean _bInsertOnTop) {
        //ignore attributes with no content
        if ((_sValue == null) || (_sValue.compareTo("") == 0)) {
            return;
        }
        XMLAttribute oAttr = new XMLAttribute(_sName, _sValue);
        addAttribute(oAttr, _bInsertOnTop);
    }

    public void addAttribute(String _sName, int _nValue, boolean _bInsertOnTop) {
        XMLAttribute oAttr = new XMLAttribute(_sName, Integer.toString(_nValue));
        addAttribute(oAttr, _bInsertOnTop);
    }

    public void addAttribute(String _sName, boolean _bValue, boolean _bInsertOnTop) {
        XMLAttribute oAttr = new XMLAttribute(_sName, Boolean.toString(_bValue));
        addAttribute(oAttr, _bInsertOnTop);
    }

    public void addAttribute(String _sName, IOID _oidValue, boolean _bInsertOnTop) {
        if (_oidValue == null) {
            return;
        }
        XMLAttribute oAttr = new XMLAttribute(_sName, _oidValue.toString());
        addAttribute(oAttr, _bInsertOnTop);
    }

    public void addAttribute(String _sName, IGUID _oidValue, boolean _bInsertOnTop) {
        if (_oidValue == null) {
            return;
        }
        XMLAttribute oAttr = new XMLAttribute(_sName, _oidValue.toString());
        addAttribute(oAttr, _bInsertOnTop);
    }

    public void addEmbeddedAttribute(
            String _sName,
            String _sAttrName,
            String _sValue,
            boolean _bInsertOnTop,
            int _nIndent) {
        // Unlike plain attributes, embedded lines are never checked for duplicates, and only the
        // value is escaped, not the tag or attribute name; a null value throws in
        // replaceSpecialChars.
        StringBuffer oSBuffer = new StringBuffer();
        oSBuffer.append(getTabsAsString(_nIndent));
        // Without an attribute name, the value becomes text content, so with indent 2 the line is
        // "\t\t<X>a&lt;b</X>". With an attribute name it becomes a self-closing tag: "\t\t<X
        // ref="a&lt;b"/>".
        if (_sAttrName == null) {
            oSBuffer.append("<")
                .append(_sName)
                .append(">")
                .append(replaceSpecialChars(_sValue))
                .append("</")
                .append(_sName)
                .append(">");
        } else {
            oSBuffer
                .append("<")
                .append(_sName)
                .append(" ")
                .append(_sAttrName)
                .append("=\"")
                .append(replaceSpecialChars(_sValue))
                .append("\"")
                .append("/>");
        }
        if (_bInsertOnTop) {
            m_XmlEmbeddedAttributes.add(0, oSBuffer.toString());
        } else {
            m_XmlEmbeddedAttributes.add(oSBuffer.toString());
        }
    }

    public void addFormattedIdRefAttribute(String _sRefFormatedString) {
        // The string is stored as given, with no indent and no escaping, and always at the end of
        // the list.
        m_XmlEmbeddedAttributes.add(_sRefFormatedString);
    }

    public Iterator getEmbeddedTags() {
        return m_XmlEmbeddedAttributes.iterator();
    }

    public String getAttributesAsString() {
        StringBuffer oSBuffer = new StringBuffer();
        for (int i = 0; i < m_XmlAttributes.size(); i++) {
            XMLAttribute oAttr = ((XMLAttribute) m_XmlAttributes.get(i));
            // Each attribute is preceded by one space, so the result is either empty or starts
            // with a space and can follow the element name directly.
            oSBuffer.append(" ");
            oSBuffer.append(checkForIllegalChars(oAttr.getAttributeAsText(false)));
        }
        return oSBuffer.toString();
    }

    public void writeOpenTag(boolean _bAddNlAtEnd) {
        write(getTabsAsString(m_nStartIndent)
            + "<"
            + m_sElementName
            + getAttributesAsString()
            + ">");
        // A line break is forced whenever embedded lines follow, so each of them starts on its own
        // line even when the caller asked for none.
        if (_bAddNlAtEnd || m_XmlEmbeddedAttributes.size() > 0) {
            write("\r\n");
        }
        if (m_XmlEmbeddedAttributes.size() > 0) {
            StringBuffer oSBuffer = new StringBuffer();
            for (Iterator oIter = m_XmlEmbeddedAttributes.iterator(); oIter.hasNext();) {
                String sTemp = (String) oIter.next();
                // Each embedded line already carries its own indent from addEmbeddedAttribute and
                // gets a CRLF here; all of them are written in a single call.
                oSBuffer.append(sTemp).append("\r\n");
            }
            write(oSBuffer.toString());
        }
    }

    public void writeOpenTag() {
        writeOpenTag(true);
    }

    public void writeOpenTagCloseTag() {
        // The self-closing form writes only the attributes and never the embedded lines.
        write(getTabsAsString(m_nStartIndent)
            + "<"
            + m_sElementName
            + getAttributesAsString()
            + "/>"
            + "\r\n");
    }

    public void writeCloseTag(boolean _bInsertLeadingTabs) {
        writeCloseTag(true, _bInsertLeadingTabs);
    }

    public void writeCloseTag(boolean _bInsertNlAtEndOfTag, boolean _bInsertLeadingTabs) {
        StringBuffer oSBuffer = new StringBuffer();
        // Passing false lets the close tag follow content on the same line, as after
        // writeOpenTag(false).
        if (_bInsertLeadingTabs) {
            oSBuffer.append(getTabsAsString(m_nStartIndent));
        }
        write(oSBuffer.toString() + "</" + m_sElementName + ">");
        if (_bInsertNlAtEndOfTag) {
            write("\r\n");
        }
    }

    public void writeCloseTag() {
        writeCloseTag(true);
    }

    public void writeElementContent(String _sText) {
        // Text goes to the writer unchanged, with no indent, escaping or line break, so callers
        // supply their own tabs, for example through getTabsAsString.
        getWriter().write(_sText);
    }

    public void writeTextWithCR(String _sText, boolean _bInsertLeadingTabs) {
        if (_bInsertLeadingTabs) {
            getWriter().write(getTabsAsString(m_nStartIndent) + _sText + "\r\n");
        } else {
            getWriter().write(_sText + "\r\n");
        }
    }

    /**
     * @return Returns the interfaceProvider.
     */
    private IInterfaceProvider getInterfaceProvider() {
        return m_InterfaceProvider;
    }

    private IXMIWriter getWriter() {
        return getInterfaceProvider().getWriter();
    }

    public String getTabsAsString(int _nTabCount) {
        int i = _nTabCount;
        StringBuffer oSBuffer = new StringBuffer();
        // The post-decrement loop appends exactly _nTabCount tabs; a zero or negative count gives
        // an empty string.
        while (i-- > 0) {
            oSBuffer.append("\t");
        }
        return oSBuffer.toString();
    }

    private void write(String _sText) {
        getWriter().write(_sText);
    }

    private String checkForIllegalChars(String _sText) {
        StringBuffer oSBuffer = new StringBuffer();
        for (int i = 0; i < _sText.length(); i++) {
            oSBuffer.append(_sText.charAt(i));
        }
        return oSBuffer.toString();
    }

}
