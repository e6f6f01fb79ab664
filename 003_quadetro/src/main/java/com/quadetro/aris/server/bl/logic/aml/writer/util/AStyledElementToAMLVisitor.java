/*
 * Turns a styled text document into nested AML markup held in a string. toAML starts a fresh
 * buffer and visits the root, whose visit call dispatches back to the overload for its type. Each
 * overload wraps its own tag in a StyledElement open and close pair, then visits its children. The
 * indent counter is shared by all overloads and is raised and lowered in matching pairs, so it
 * returns to its start value after each element. The visit methods write to the buffer made by
 * toAML, so toAML must be called first.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.styledtext.ABackgroundColorElement;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.ASoftHyphenElement;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.aris.common.datatypes.styledtext.IStyledDocumentVisitor;

public class AStyledElementToAMLVisitor implements IStyledDocumentVisitor
{
    /**
     * Holds the output of the current toAML call only and is replaced at each call.
     */
    private StringBuffer m_buffer;
    /**
     * Current nesting level, starting from the constructor value.
     */
    private int m_Indent;

    /**
     * Indent is the level of the outermost StyledElement tag.
     */
    public AStyledElementToAMLVisitor(int Indent)
    {
        m_Indent = Indent;
    }

    public String toAML(AStyledDocument doc)
    {
        m_buffer = new StringBuffer();
        doc.getRootElement().visit(this);
        return m_buffer.toString();
    }

    /**
     * Color is written as the hex text that getColorAsHex makes from the RGB value, inside the
     * attribute quotes added here.
     */
    public void visit(ABackgroundColorElement ele)
    {
        // With a start indent of 2, StyledElement opens at 2, this element's tag sits at 3, its
        // children's StyledElement tags sit at 4, and the close tag returns to 2.
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("BackGroundColor");
        lsb_TagWithoutClose.append(" ").append("Color").append("=\"" + AXMLTagHelper.getColorAsHex(ele.getColor().getRGB()) + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        // No close tag for the element's own name is written; only the surrounding StyledElement
        // is closed.
        closeStyledElement();
    }

    public void visit(ABoldElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "Bold");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AEnumerationElement ele)
    {
        openStyledElement();
        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("Enumeration");
        // The enumeration type goes in through toString without escaping, unlike plain text and
        // font names.
        lsb_TagWithoutClose.append(" ").append("Type").append("=\"" + ele.getEnumerationType().toString() + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AFontElement ele)
    {
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("Font");
        lsb_TagWithoutClose.append(" ").append("Name").append("=\"" + AXMLTagHelper.replaceSpecialXMLChars(ele.getName()) + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AItalicsElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "Italic");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(APlainTextElement ele)
    {
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("PlainText");
        // The text becomes the escaped TextValue attribute; children are still visited, so a plain
        // text element with children nests them below it.
        lsb_TagWithoutClose.append(" ").append("TextValue").append("=\"" + AXMLTagHelper.replaceSpecialXMLChars(ele.getText()) + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(ALineBreakElement ele)
    {
        openStyledElement();

        // Line breaks and soft hyphens carry no attributes and are written as bare tags inside
        // their StyledElement.
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "LineBreak");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(ASoftHyphenElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "SoftHyphen");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(ASizeElement ele)
    {
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("SizeElement");
        // The size goes in through string concatenation, so it is written in its default text
        // form.
        lsb_TagWithoutClose.append(" ").append("Value").append("=\"" + ele.getSize() + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AStrikeThroughElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "StrikeThrough");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    /**
     * Uses the same hex colour conversion as BackGroundColor.
     */
    public void visit(ATextColorElement ele)
    {
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("TextColor");
        lsb_TagWithoutClose.append(" ").append("Color").append("=\"" + AXMLTagHelper.getColorAsHex(ele.getColor().getRGB()) + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AUnderlinedElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "Underline");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    /**
     * Container elements are written with a bare Container tag.
     */
    public void visit(AContainerElement ele)
    {
        openStyledElement();

        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, "Container");
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    public void visit(AParagraphElement ele)
    {
        openStyledElement();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();
        lsb_TagWithoutClose.append("Paragraph");
        // Alignment comes from toString; the Indent attribute is the paragraph's own indent and is
        // unrelated to m_Indent.
        lsb_TagWithoutClose.append(" ").append("Alignment").append("=\"" + ele.getAlignmentType().toString() + "\"");
        lsb_TagWithoutClose.append(" ").append("Indent").append("=\"" + ele.getIndent() + "\"");

        String as_TagWithoutCloseTag = lsb_TagWithoutClose.toString();
        String as_Tag = AXMLTagHelper.openTagWithCloseTag(m_Indent, as_TagWithoutCloseTag);
        m_buffer.append(as_Tag);

        visitChildren(ele);
        closeStyledElement();
    }

    private void openStyledElement()
    {
        // Every overload calls this first and closeStyledElement last; the two must stay paired or
        // every later tag is indented wrongly.
        m_buffer.append(AXMLTagHelper.openTag(m_Indent, "StyledElement"));
        m_buffer.append("\r\n");

        m_Indent++;
    }

    private void closeStyledElement()
    {
        // Lowered before writing so the close tag lands on the level its opening tag used.
        m_Indent--;
        m_buffer.append(AXMLTagHelper.closeTag(m_Indent, "StyledElement"));
        m_buffer.append("\r\n");
    }

    /**
     * Ends the element's tag line and indents the children one more level; the line break is
     * written even when there are no children.
     */
    private void visitChildren(AStyledElement ele)
    {
        m_Indent++;
        m_buffer.append("\r\n");
        ele.visitChildren(this);
        m_Indent--;
    }
}
