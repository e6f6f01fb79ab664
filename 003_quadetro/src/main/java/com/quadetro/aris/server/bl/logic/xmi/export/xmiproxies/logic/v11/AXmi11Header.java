/*
 * Writes the fixed start and end of an XMI 1.1 document: the XML declaration, the XMI root, a
 * header naming the exporter and the UML 1.4 metamodel, and the opening of XMI.content. Each
 * method builds its whole text in one buffer and writes it once, moving the shared indent manager
 * as it opens and closes tags. exportOpenTag must come before the model elements and
 * exportCloseTag after them. The close undoes exactly the indent steps left open: two, or four
 * when the configuration asks for a surrounding model tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.utils.AXMITagHelper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiHeader;
import com.quadetro.aris.server.common.AGUIDGenerator;

/**
 * This is the XMI header for the Version 1.1
 * 
 */
public class AXmi11Header implements IXmiHeader {

    private static final String ARIS_EXPORTER = "ARIS UML Designer";
    private static final String ARIS_EXPVERSION = "2.1";
    private IInterfaceProvider m_oInterfaceProvider;

    public AXmi11Header(IInterfaceProvider _oInterfaceProvider) {
        super();
        m_oInterfaceProvider = _oInterfaceProvider;
    }

    /**
     * @return Returns the m_oInterfaceProvider.
     */
    public IInterfaceProvider getIProvider() {
        return m_oInterfaceProvider;
    }

    public String getXMLElementName() {
        //This XML-element have no name - it is used just for output handling
        return null;
    }

    /**
     * The XML declaration and the XMI root both use the starting indent; only tags nested inside
     * the root are indented further.
     */
    public void exportOpenTag() {
        StringBuffer oSBuffer = new StringBuffer();
        //<?xml version="1.0" encoding="UTF-8" ?>
        oSBuffer.append(
                AXMITagHelper.openTag(
                        getIndent(),
                        "?xml"
                                + AXMITagHelper.attributeTag(" version", "1.0")
                                + AXMITagHelper.attributeTag(" encoding", "UTF-8")
                                + " ?")).append("\r\n");

        //<XMI xmi.version="1.1" xmlns:UML="//org.omg/UML/1.4">
        oSBuffer.append(
                AXMITagHelper.openTag(
                        getIndent(),
                        "XMI"
                                + AXMITagHelper.attributeTag(" xmi.version", "1.1")
                                + AXMITagHelper.attributeTag(" xmlns:UML", "//org.omg/UML/1.4")))
            .append("\r\n");
        incIndent();
        //<XMI.header>
        oSBuffer.append(AXMITagHelper.openTag(getIndent(), "XMI.header")).append("\r\n");
        incIndent();
        //<XMI.documentation>
        oSBuffer.append(AXMITagHelper.openTag(getIndent(), "XMI.documentation"))
            .append("\r\n");
        // The exporter name and version lines sit one level inside XMI.documentation; their
        // closing tags are given indent 0 because they continue the same line as the text.
        incIndent();
        //<XMI.exporter>ExporterName</XMI.exporter>
        oSBuffer.append(
                AXMITagHelper.openTag(getIndent(), "XMI.exporter") + ARIS_EXPORTER
                        + AXMITagHelper.closeTag(0, "XMI.exporter")).append("\r\n");
        //<XMI.exporterVersion>version</XMI.exporterVersion>
        oSBuffer.append(
                AXMITagHelper.openTag(getIndent(), "XMI.exporterVersion")
                        + ARIS_EXPVERSION
                        + AXMITagHelper.closeTag(0, "XMI.exporterVersion")).append("\r\n");
        //</XMI.documentation>
        decIndent();
        // Each closing tag uses the level its open tag had: XMI.documentation opened after two
        // increments and closes at the start level plus two.
        oSBuffer.append(AXMITagHelper.closeTag(getIndent(), "XMI.documentation")).append("\r\n");
        //<XMI.metamodel xmi.name="UML" xmi.version="1.4" />
        oSBuffer.append(
                AXMITagHelper.openTagWithCloseTag(
                        getIndent(),
                        "XMI.metamodel"
                                + AXMITagHelper.attributeTag(" xmi.name", "UML")
                                + AXMITagHelper.attributeTag(" xmi.version", "1.4"))).append(
                "\r\n");
        //</XMI.header>
        decIndent();
        // XMI.header closes at the start level plus one, the same level at which it opened.
        oSBuffer.append(AXMITagHelper.closeTag(getIndent(), "XMI.header")).append("\r\n");

        //<XMI.content>
        oSBuffer.append(AXMITagHelper.openTag(getIndent(), "XMI.content")).append("\r\n");
        // After this step the indent stands one above the start, so the model elements written
        // next are nested inside XMI.content.
        incIndent();
        //write start and surrounding model tags if needed
        String sModelName = getIProvider().getConfigProvider().mustWriteSurroundingModelTag();
        // A non-null model name from the configuration wraps all content in a UML:Model tag and
        // its owned-element tag, which adds two more indent levels.
        if (sModelName != null) {
            // The model gets a fresh GUID on every call, prefixed with "ID." in the same style
            // that convertIdRefs in AXmi11StringHelper uses for references.
            StringBuffer oAttrId = new StringBuffer().append(" ").append(
                    getIProvider().getXmiItemBase().UML_ATTR_XMI_ID);
            oAttrId.append("=\"")
                .append("ID." + AGUIDGenerator.theInstance().createNewGUID())
                .append("\"");
            StringBuffer oAttrName = new StringBuffer();
            oAttrName.append(" ").append(getIProvider().getXmiItemBase().UML_ATTR_NAME).append(
                    "=\"").append(sModelName).append("\"");
            //<UML:Model ....>
            oSBuffer.append(
                    AXMITagHelper.openTag(getIndent(), getIProvider().getXmiItemBase().UML_MODEL
                            + oAttrId
                            + oAttrName)).append("\r\n");
            incIndent();
            //<UML:Namespace.ownedElement>
            oSBuffer.append(
                    AXMITagHelper.openTag(
                            getIndent(),
                            getIProvider().getXmiItemBase().UML_NAMESPACE_OWNED_ELEMENT))
                .append("\r\n");
            incIndent();
        }

        // Nothing is written until the whole header is built, so it reaches the writer in one
        // piece.
        getIProvider().getWriter().write(oSBuffer.toString());
    }

    public void exportCloseTag() {
        StringBuffer oSBuffer = new StringBuffer();
        // The configuration must answer here as it did during exportOpenTag; otherwise the two
        // model levels are not closed and the indent stays off by two.
        if (getIProvider().getConfigProvider().mustWriteSurroundingModelTag() != null) {
            decIndent();
            //</UML:Namespace.ownedElement>
            oSBuffer.append(
                    AXMITagHelper.closeTag(
                            getIndent(),
                            getIProvider().getXmiItemBase().UML_NAMESPACE_OWNED_ELEMENT))
                .append("\r\n");
            decIndent();
            //</UML:Model>
            oSBuffer.append(
                    AXMITagHelper.closeTag(getIndent(), getIProvider().getXmiItemBase().UML_MODEL))
                .append("\r\n");
        }
        // The last two decrements return the indent to its starting level, so XMI.content closes
        // at plus one and XMI closes at the start level.
        decIndent();
        //</XMI.content>
        oSBuffer.append(AXMITagHelper.closeTag(getIndent(), "XMI.content")).append("\r\n");

        decIndent();
        //</XMI>
        oSBuffer.append(AXMITagHelper.closeTag(getIndent(), "XMI")).append("\r\n");
        getIProvider().getWriter().write(oSBuffer.toString());
    }

    /**
     * @return the current indentation level
     */
    private int getIndent() {
        return getIProvider().getIndentManager().getIndent();
    }

    /**
     * increases the indentation level
     */
    private void incIndent() {
        getIProvider().getIndentManager().incIndent();
    }

    /**
     * decreases the indentation level
     */
    private void decIndent() {
        getIProvider().getIndentManager().decIndent();
    }
}
