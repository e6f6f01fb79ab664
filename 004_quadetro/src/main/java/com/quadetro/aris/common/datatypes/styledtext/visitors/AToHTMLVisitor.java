package com.quadetro.aris.common.datatypes.styledtext.visitors;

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
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates a HTML representation of the document.
 */

public class AToHTMLVisitor implements IStyledDocumentVisitor
{
    // The StringBuffer for the HTML text.

    private StringBuffer m_buffer;

    // The formatting elements that lead to the visited element.

    private List<AStyledElement> m_elemsToRoot = new ArrayList<AStyledElement>();

    // Flag indicating that the formattings should be opened.

    private boolean m_justOpenCharFormattings = false;

    // Flag indicating that the formattings should be closed.

    private boolean m_justCloseCharFormattings = false;

    // The size of the font of the visited plain text element.

    private int m_nSize = -1;

    // The depth within paragraphs and enumerations.
    // Needed to differentiate whether we are at the beginning/end or within a paragraph/enumeration.

    private int m_paragraphAndEnumerationDepth = 0;

    /**
     * Returns an html string for the passed document.
     * 
     * @param doc
     *            The document.
     * @return The HTML text.
     */
    public String getHTMLText(AStyledDocument doc)
    {
        // initialize the member variables

        m_buffer = new StringBuffer();

        // write the header
        
        m_buffer.append("<html>");
        // The html/body wrapper is added before post-processing, so the br and li rewrites work on
        // a complete page.
        m_buffer.append("<body>");
        
        // create the HTML fragment

        ASimplifier.normalizeParagraphs(doc.getRootElement()).visit(this);
        
        // write the end of the HTML page
        
        m_buffer.append("</body>");
        m_buffer.append("</html>");
        
        // Add the LI formattings.

        return AHTMLEditorKit.AInsertHTMLTextAction.getHTMLTextWithLIFormattings(
                AHTMLEditorKit.AInsertHTMLTextAction.replaceBRTagsNotWithinParagrapsByParagraphs(
                        m_buffer.toString()));
    }
    
    /**
     * Returns the HTML fragment for the passed document.
     * 
     * @param doc
     *            The document.
     * @return The HTML fragment.
     */
    public String getHTMLFragment(AStyledDocument doc)
    {
        // initialize the member variables

        m_buffer = new StringBuffer();

        // create the HTML fragment

        ASimplifier.normalizeParagraphs(doc.getRootElement()).visit(this);

        // Unlike getHTMLText, this returns the fragment without the html/body wrapper and without
        // rewriting br and li tags.
        return m_buffer.toString();
    }

    //
    // private operations
    //

    /**
     * Replaces a plain text to a escaped plain text.
     * 
     * @param strPlainText
     *            The text to escape.
     * @return The escaped text.
     */
    private String escapeSpecialCharacters(String strPlainText)
    {
        return ATooltipHelper.convert(strPlainText, false);
    }

    //
    // Inplementation of IStyledDocumentVisitor
    //

    public void visit(AParagraphElement elem)
    {
        // inc for entering
        ++m_paragraphAndEnumerationDepth;

        m_buffer.append("<p ");

        String strAlign = getAlignmentTag(elem.getAlignmentType());

        if (strAlign != null)
            m_buffer.append("align=\"" + strAlign + "\"");

        m_buffer.append(" style=\"margin-left:").append(elem.getIndent()).append("\">");
        // Formattings that enclose this paragraph are repeated inside the p element and closed
        // again before </p>. This keeps inline tags from crossing a paragraph boundary.
        openCharFormattings();
        elem.visitChildren(this);
        closeCharFormattings();
        m_buffer.append("</p>");

        // dec for leaving
        --m_paragraphAndEnumerationDepth;
    }

    public void visit(AEnumerationElement enumElem)
    {
        // inc for entering
        ++m_paragraphAndEnumerationDepth;

        // Every enumeration type other than ORDERED produces an unordered list.
        boolean bOrdered = enumElem.getEnumerationType() == AEnumerationElement.AEnumerationType.ORDERED;

        // set the margin size

        int nMargin = 7 + Math.max(9, m_nSize) * (enumElem.getChildren().length / 10 + 1);

        // The left margin widens with the font size and with the number of items. A size below 9,
        // or -1 when no size element encloses the list, counts as 9. For example, with no size and
        // 12 items: 7 + 9 * (12 / 10 + 1) = 7 + 18 = 25pt.
        m_buffer.append(bOrdered ? "<ol style=\"margin-top:0cm; margin-left:" + nMargin + "pt;\">\n" : "<ul style=\"margin-top:0cm; margin-left:"
                + nMargin + "pt;\">\n");

        for (AStyledElement elem : enumElem.getChildren())
        {
           String strAlign = "";
            
            // Is it a paragraph element?
            
            if (elem instanceof AParagraphElement)
            {
                AParagraphElement pElem = (AParagraphElement) elem;
                
                strAlign = pElem.getAlignmentAsString();
                strAlign = strAlign != null ? (" align=\"" + strAlign + "\" ") : "";
                
                m_buffer.append("<li ").append(strAlign).append(" >");

                // Open formattings and recursively visit all items.

                openCharFormattings();

                // The children of the paragraph are visited directly instead of the paragraph
                // itself, so no p element is nested inside the li. The alignment is written on the
                // li instead.
                for (AStyledElement itemElem : elem.getChildren())
                    itemElem.visit(this);

                closeCharFormattings();

                // Close LI tag .
                
                m_buffer.append("</li>");
            }
            else if (elem instanceof AEnumerationElement)
            {
                // A nested enumeration is written straight into the enclosing list without its own
                // li.
                elem.visit(this);
            }
            else
            {
                // A null child is reached only here, because instanceof is false for null, and it
                // is skipped.
                if (elem != null)
                    elem.visit(this);
            }
        }
        
        m_buffer.append(bOrdered ? "</ol>" : "</ul>");
        
        // dec for leaving
        --m_paragraphAndEnumerationDepth;
    }

    public void visit(AContainerElement elem)
    {
        // The container is pushed onto m_elemsToRoot like any formatting, but visitElemsToRoot
        // writes no tag for it.
        visitChildren(elem);
    }

    public void visit(APlainTextElement elem)
    {
        // escape escape chars
        String strEscaped = escapeSpecialCharacters(elem.getText());
        
        // replace blanks by ASCII code space
        
        if (strEscaped.length() > 0 && strEscaped.charAt(0) == ' ') strEscaped = strEscaped.replaceFirst(" ", "&#160;");
        // A trailing blank becomes a non-breaking space so that HTML does not drop it. The leading
        // blank was handled the same way just above.
        if (strEscaped.length() > 0 && strEscaped.charAt(strEscaped.length() - 1) == ' ') strEscaped = strEscaped.substring(0, strEscaped.length() -1) + "&#160;";
        
        // Escaping has already run, so the ampersands of the entities added here are not escaped
        // again. For example, "a  b" becomes "a &#160;b" and then "a&#32;&#160;b", which keeps the
        // second blank from collapsing into the first.
        strEscaped = strEscaped.replaceAll("  ", " &#160;");
        strEscaped = strEscaped.replaceAll(" ", "&#32;");
        
        m_buffer.append(strEscaped);
    }

    public void visit(ALineBreakElement elem)
    {
        m_buffer.append("<br>");
    }
    
    public void visit(ASoftHyphenElement elem)
    {
        m_buffer.append("<em></em>");
    }

    public void visit(ABoldElement elem)
    {
        // When formattings are being replayed, only the opening or closing tag is written and the
        // children are not visited. The children are the content that is being visited already.
        if (m_justOpenCharFormattings)
        {
            m_buffer.append("<b>");
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            m_buffer.append("</b>");
            return;
        }

        m_buffer.append("<b>");
        visitChildren(elem);
        m_buffer.append("</b>");
    }

    public void visit(AItalicsElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            m_buffer.append("<i>");
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            m_buffer.append("</i>");
            return;
        }

        m_buffer.append("<i>");
        visitChildren(elem);
        m_buffer.append("</i>");
    }

    public void visit(AStrikeThroughElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            m_buffer.append("<strike>");
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            m_buffer.append("</strike>");
            return;
        }

        m_buffer.append("<strike>");
        visitChildren(elem);
        m_buffer.append("</strike>");
    }

    public void visit(AUnderlinedElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            m_buffer.append("<u>");
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            m_buffer.append("</u>");
            return;
        }

        m_buffer.append("<u>");
        visitChildren(elem);
        m_buffer.append("</u>");
    }

    public void visit(AFontElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            openSpanTag(elem);
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            closeSpanTag();
            return;
        }

        // Outside any paragraph or enumeration no span is written here. The element still enters
        // m_elemsToRoot through visitChildren, so each paragraph below reopens it inside its own
        // tag.
        if (m_paragraphAndEnumerationDepth > 0)
            openSpanTag(elem);

        visitChildren(elem);

        if (m_paragraphAndEnumerationDepth > 0)
            closeSpanTag();
    }

    public void visit(ASizeElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            openSpanTag(elem);
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            closeSpanTag();
            return;
        }

        if (m_paragraphAndEnumerationDepth > 0)
            openSpanTag(elem);

        // While the children are visited, m_nSize holds this size so that an enclosed enumeration
        // can use it for its margin. Afterwards it holds the size of the enclosing size element
        // again, or -1 if there is none.
        int nOuterSize = m_nSize;
        m_nSize = elem.getSize();
        visitChildren(elem);
        m_nSize = nOuterSize;

        if (m_paragraphAndEnumerationDepth > 0)
            closeSpanTag();
    }

    public void visit(ATextColorElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            openSpanTag(elem);
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            closeSpanTag();
            return;
        }

        if (m_paragraphAndEnumerationDepth > 0)
            openSpanTag(elem);

        visitChildren(elem);

        if (m_paragraphAndEnumerationDepth > 0)
            closeSpanTag();
    }

    public void visit(ABackgroundColorElement elem)
    {
        if (m_justOpenCharFormattings)
        {
            openSpanTag(elem);
            return;
        }
        else if (m_justCloseCharFormattings)
        {
            closeSpanTag();
            return;
        }

        if (m_paragraphAndEnumerationDepth > 0)
            openSpanTag(elem);

        visitChildren(elem);

        if (m_paragraphAndEnumerationDepth > 0)
            closeSpanTag();
    }

    /**
     * Returns a hex color tag (#hhhhhh) by a java.awt.Color.
     * 
     * @param col
     *            The color to convert.
     * @return The hex color.
     */
    private String createColorTag(Color col)
    {
        // getRGB returns ARGB, and substring(2) drops the alpha digits. For example, opaque red
        // 0xFFFF0000 gives "ffff0000" and then "#ff0000".
        String strColTag = "#";

        // add hex value of color

        strColTag += Integer.toHexString(col.getRGB()).substring(2);

        return strColTag;
    }

    //
    // private operations for opening and closing span tags
    //

    /**
     * Opens a span tag for the given size formatting.
     * 
     * @param sizeElem
     *            The size formatting.
     */
    private void openSpanTag(ASizeElement sizeElem)
    {
        // The size is always written in points.
        createSpanTag("font-size", Integer.toString(sizeElem.getSize()) + "pt");
    }

    /**
     * Opens a span tag for the given background color formatting
     * 
     * @param colorElem
     *            The color formatting.
     */
    private void openSpanTag(ABackgroundColorElement colorElem)
    {
        createSpanTag("background", createColorTag(colorElem.getColor()));
    }

    /**
     * Opens a span tag for the given font name formatting
     * 
     * @param nameElem
     *            The font name formatting.
     */
    private void openSpanTag(AFontElement nameElem)
    {
        createSpanTag("font-family", nameElem.getName());
    }

    /**
     * Opens a span tag for the given text color formatting
     * 
     * @param colorElem
     *            The color formatting.
     */
    private void openSpanTag(ATextColorElement colorElem)
    {
        createSpanTag("color", createColorTag(colorElem.getColor()));
    }

    /**
     * Creates a span tag for the given property and value.
     * 
     * @param strPropName
     *            The property name.
     * @param strValue
     *            The value of the property.
     */
    private void createSpanTag(String strPropName, String strValue)
    {
        m_buffer.append("<span style=\"").append(strPropName).append(":").append(strValue).append(";\">");
    }

    /**
     * Closes a span tag.
     */
    private void closeSpanTag()
    {
        m_buffer.append("</span>");
    }

    /**
     * Visits the children of the given element.
     * 
     * @param elem
     *            The parent element.
     */
    private void visitChildren(AStyledElement elem)
    {
        // Add the element to the list of visited elements.

        m_elemsToRoot.add(elem);

        // Visit all children.

        elem.visitChildren(this);

        // Remove the element from the list of visited elements.

        m_elemsToRoot.remove(elem);
    }

    /**
     * Closes the formattings for the current place within the document.
     */
    private void closeCharFormattings()
    {
        // The flag is reset right after the replay so that ordinary visits write full
        // open/children/close sequences again.
        m_justCloseCharFormattings = true;
        visitElemsToRoot();
        m_justCloseCharFormattings = false;
    }

    /**
     * Opens the formattings for the current place within the document.
     */
    private void openCharFormattings()
    {
        m_justOpenCharFormattings = true;
        visitElemsToRoot();
        m_justOpenCharFormattings = false;
    }

    /**
     * Processes all elements on the path between the current element and the root element.
     */
    private void visitElemsToRoot()
    {
        // m_elemsToRoot holds the enclosing formattings, outermost first. Opening replays them in
        // that order and closing replays them reversed, so the tags nest properly. For example,
        // bold around size opens as "<b><span ...>" and closes as "</span></b>".
        List<AStyledElement> elems = new ArrayList<AStyledElement>();

        // Run through all elements that are on the path to the root and order them.
        // When opening, the outermost element comes first; when closing, it comes last.

        for (AStyledElement elem : m_elemsToRoot)
        {
            // This reads the open flag because it is false during closing, and that is when
            // elements are prepended to reverse the order.
            if (m_justOpenCharFormattings)
                elems.add(elem);
            else
                elems.add(0, elem);
        }

        // For all elements of the path use the corresponding visitor
        // function to open or close the formattings.

        for (AStyledElement elem : elems)
        {
            // Elements of type AItalicsElement.

            if (elem instanceof AItalicsElement)
                visit((AItalicsElement) elem);

            // Elements of type ABoldElement.

            if (elem instanceof ABoldElement)
                visit((ABoldElement) elem);

            // Elements of type AFontElement.

            if (elem instanceof AFontElement)
                visit((AFontElement) elem);

            // Elements of type ATextColorElement.

            if (elem instanceof ATextColorElement)
                visit((ATextColorElement) elem);

            // Elements of type ASizeElement.

            if (elem instanceof ASizeElement)
                visit((ASizeElement) elem);

            // Elements of type ABackgroundColorElement.

            if (elem instanceof ABackgroundColorElement)
                visit((ABackgroundColorElement) elem);

            // Elements of type AUnderlinedElement.

            if (elem instanceof AUnderlinedElement)
                visit((AUnderlinedElement) elem);

            // Elements of type AStrikeThroughElement.

            if (elem instanceof AStrikeThroughElement)
                visit((AStrikeThroughElement) elem);
        }
    }

    /**
     * Returns the tag of the corresponding passed alignment.
     * 
     * @param alignment
     *            The alignment to get the tag for.
     * @return The tag or null if the alignment is undefined.
     */
    private String getAlignmentTag(AParagraphElement.AAlignmentType alignment)
    {
        // A null alignment throws NullPointerException here.
        switch (alignment)
        {
            case UNDEFINED:
                return null;
            case LEFT:
                return "left";
            case CENTER:
                return "center";
            case RIGHT:
                return "right";
        }

        // This is reached only for a constant not listed above. With assertions disabled it
        // returns null, so no align attribute is written.
        assert false;
        return null;
    }
}
