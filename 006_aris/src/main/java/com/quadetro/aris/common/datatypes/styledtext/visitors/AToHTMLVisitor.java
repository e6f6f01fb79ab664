/*
 * Converts a styled-text element tree into HTML by walking it as a visitor and appending markup to
 * one shared buffer. getHTMLText and getHTMLFragment each reset the buffer, normalize paragraphs
 * through ASimplifier and visit the root, so one of them must run before any visit method. Inline
 * formatting elements (bold, italics, font, size, colors, underline, strike) wrap their children
 * in tags and stay on the m_elemsToRoot stack while those children are visited. Each paragraph and
 * list item closes and reopens that stack inside its own tag, so inline tags never cross a p or li
 * boundary. Two flags switch the formatting visit methods between the normal wrap, open-only and
 * close-only modes.
 */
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

public class AToHTMLVisitor implements IStyledDocumentVisitor
{
    public AToHTMLVisitor()
    {
        m_justOpenCharFormattings = false;
        m_justCloseCharFormattings = false;
    }

    public String getHTMLText(AStyledDocument styledDocument)
    {
        m_buffer = new StringBuffer();

        m_buffer.append("<html>");
        m_buffer.append("<body>");

        AStyledElement element = styledDocument.getRootElement();
        element = ASimplifier.normalizeParagraphs(element);
        // The element returned by normalizeParagraphs is visited, not the document's original
        // root.
        element.visit(this);

        m_buffer.append("</body>");
        m_buffer.append("</html>");

        String htmlText = m_buffer.toString();
        // Only the full document gets these two AInsertHTMLTextAction passes, applied in this
        // order; getHTMLFragment returns the raw buffer.
        htmlText = AHTMLEditorKit.AInsertHTMLTextAction.replaceBRTagsNotWithinParagrapsByParagraphs(htmlText);
        htmlText = AHTMLEditorKit.AInsertHTMLTextAction.getHTMLTextWithLIFormattings(htmlText);

        return htmlText;
    }

    /**
     * Same traversal as getHTMLText but without the html/body wrapper and without the
     * post-processing passes.
     */
    public String getHTMLFragment(AStyledDocument doc)
    {
        m_buffer = new StringBuffer();
        AStyledElement element = doc.getRootElement();
        element = ASimplifier.normalizeParagraphs(element);
        element.visit(this);
        return m_buffer.toString();
    }

    private String escapeSpecialCharacters(String html)
    {
        // Escaping is delegated to ATooltipHelper.convert with its flag set to false.
        return ATooltipHelper.convert(html, false);
    }

  public void visit(AParagraphElement elem)
  {
    // With LEFT alignment and indent 20 this produces <p align="left" style="margin-left:20">; the
    // indent is written without a unit.
    m_buffer.append("<p ");
    String alignment = getAlignmentTag(elem.getAlignmentType());
    if (alignment != null)
      m_buffer.append("align=\"" + alignment + "\"");
    m_buffer.append(" style=\"margin-left:").append(elem.getIndent()).append("\">");
    // The enclosing inline formats are reopened inside the paragraph and closed before </p>, so a
    // bold span covering two paragraphs yields properly nested <b> tags in each.
    openCharFormattings();
    elem.visitChildren(this);
    closeCharFormattings();
    m_buffer.append("</p>");
  }

  public void visit(AEnumerationElement elem)
  {
    // Any enumeration type other than ORDERED is written as a bulleted list.
    boolean isOrderedList = elem.getEnumerationType() == AEnumerationElement.AEnumerationType.ORDERED;

    if (isOrderedList)
      m_buffer.append("<ol style=\"margin-top:0cm; margin-left:16pt;\">\n");  
    else
      m_buffer.append("<ul style=\"margin-top:0cm; margin-left:16pt;\">\n");

    for (AStyledElement child : elem.getChildren())
    {
      String paraAlignment = "";
      // Each paragraph child becomes one li; only its alignment is kept and its indent is dropped.
      if (child instanceof AParagraphElement)
      {
        String paraAligmentText = ((AParagraphElement) child).getAlignmentAsString();
        if (paraAligmentText != null)
          paraAlignment = " align=\"" + paraAligmentText + "\" ";

        m_buffer.append("<li ").append(paraAlignment).append(" >");
        openCharFormattings();
        // The paragraph's children are visited directly, so the paragraph's own visit method, and
        // with it the p tag, is skipped.
        for (AStyledElement cChild : child.getChildren())
          cChild.visit(this);
        closeCharFormattings();
        m_buffer.append("</li>");
      }
      else if(child instanceof AEnumerationElement)
        child.visit(this);
      else if (child != null)
        child.visit(this);
    }

    if (isOrderedList)
      m_buffer.append("</ol>");
    else
      m_buffer.append("</ul>");
  }

  public void visit(AContainerElement elem)
  {
    // Goes through visitChildren so the container is pushed on m_elemsToRoot; visitElemsToRoot
    // ignores it because it matches none of the formatting types.
    visitChildren(elem);
  }

  public void visit(APlainTextElement elem)
  {
    // The leading and trailing blanks are checked after escaping, so they refer to the escaped
    // text.
    String elemText = escapeSpecialCharacters(elem.getText());
    // replace a leading and a trailing blank by a non-breaking space
    if (elemText.length() > 0 && elemText.charAt(0) == ' ')
      elemText = elemText.replaceFirst(" ", "&#160;");
    // This checks the already modified text. A lone " " became "&#160;" above and now ends in ';',
    // so it is not replaced twice.
    if (elemText.length() > 0 && elemText.charAt(elemText.length() - 1) == ' ')
      elemText = elemText.substring(0, elemText.length() - 1) + "&#160;";

    // Example: "a  b" becomes "a &#160;b" here and "a&#32;&#160;b" after the next line.
    elemText = elemText.replaceAll("  ", " &#160;");
    // All spaces still left, including the one in front of each inserted &#160;, are written as
    // the numeric reference &#32;.
    elemText = elemText.replaceAll(" ", "&#32;");

    m_buffer.append(elemText);
  }

  public void visit(ALineBreakElement elem)
  {
    m_buffer.append("<br>");
  }

  public void visit(ASoftHyphenElement elem)
  {
      // a soft hyphen is written as an empty em tag
      m_buffer.append("<em></em>");
  }

  public void visit(ABoldElement elem)
  {
    // Open-only mode, used by openCharFormattings: emit just the start tag and skip the children.
    // The close-only branch below works the same way, and each formatting visit method repeats
    // this pattern.
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<b>");
      return;
    }
    if (m_justCloseCharFormattings)
    {
      m_buffer.append("</b>");
      return;
    }
    // Normal mode: the element stays on m_elemsToRoot while its children are visited, so nested
    // paragraphs can close and reopen it.
    m_buffer.append("<b>");
    visitChildren(elem);
    m_buffer.append("</b>");
  }

  public void visit(final AItalicsElement elem)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<i>");
      return;
    }
    if (m_justCloseCharFormattings)
    {
      m_buffer.append("</i>");
      return;
    }
    m_buffer.append("<i>");
    visitChildren(elem);
    m_buffer.append("</i>");
  }

  public void visit(final AStrikeThroughElement strikeThrupElem)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<strike>");
      return;
    }
    if (m_justCloseCharFormattings)
    {
      m_buffer.append("</strike>");
      return;
    }
    m_buffer.append("<strike>");
    visitChildren(strikeThrupElem);
    m_buffer.append("</strike>");
  }

  public void visit(final AUnderlinedElement elem)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<u>");
      return;
    }
    if (m_justCloseCharFormattings)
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
    // Font, size, text-color and background elements all map to a span, so in close-only mode a
    // plain </span> is enough.
    if (m_justOpenCharFormattings)
    {
      openSpanTag(elem);
      return;
    }
    if (m_justCloseCharFormattings)
    {
      closeSpanTag();
      return;
    }
    openSpanTag(elem);
    visitChildren(elem);
    closeSpanTag();
  }

  public void visit(ASizeElement elem)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(elem);
      return;
    }
    if (m_justCloseCharFormattings)
    {
      closeSpanTag();
      return;
    }
    openSpanTag(elem);
    visitChildren(elem);
    closeSpanTag();
  }

  public void visit(ATextColorElement elem)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(elem);
      return;
    }
    if (m_justCloseCharFormattings)
    {
      closeSpanTag();
      return;
    }
    openSpanTag(elem);
    visitChildren(elem);
    closeSpanTag();
  }

  public void visit(ABackgroundColorElement elem)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(elem);
      return;
    }
    if (m_justCloseCharFormattings)
    {
      closeSpanTag();
      return;
    }
    openSpanTag(elem);
    visitChildren(elem);
    closeSpanTag();
  }
  
  private String createColorTag(Color color)
  {
    // getRGB packs alpha into the top byte; for opaque red it is 0xFFFF0000, giving "ffff0000",
    // and dropping two characters yields "#ff0000".
    String hexString = Integer.toHexString(color.getRGB());
    return "#" + hexString.substring(2);
    
  }

  private void openSpanTag(ASizeElement sizeElem)
  {
      createSpanTag("font-size", Integer.toString(sizeElem.getSize())+"pt");
  }

  private void openSpanTag(ABackgroundColorElement bgElem)
  {
      createSpanTag("background",createColorTag(bgElem.getColor()));
  }

  private void openSpanTag(AFontElement aFontElem)
  {
      createSpanTag("font-family", aFontElem.getName());
  }

  private void openSpanTag(ATextColorElement aColorElement)
  {
        createSpanTag("color",createColorTag(aColorElement.getColor()));

  }

  private void createSpanTag(String type, String value)
  {
        // For a size of 12 this appends <span style="font-size:12pt;">.
        m_buffer.append("<span style=\"").append(type).append(":").append(value).append(";\">");
  }

  private void closeSpanTag()
  {
         m_buffer.append("</span>");
  }

  private void visitChildren(AStyledElement elem)
  {
    // Push before visiting the children and pop after, so the list always holds the formatting
    // elements enclosing the node being visited, outermost first.
    m_elemsToRoot.add(elem);
    elem.visitChildren(this);
    m_elemsToRoot.remove(elem);
  }

  private void closeCharFormattings()
  {
    // The flag is only true for the duration of this replay; afterwards the formatting visit
    // methods return to normal wrapping.
    m_justCloseCharFormattings = true;
    visitElemsToRoot();
    m_justCloseCharFormattings = false;
  }

  private void openCharFormattings()
  {
    m_justOpenCharFormattings = true;
    visitElemsToRoot();
    m_justOpenCharFormattings = false;
  }

  /**
   * Calls for each element to root element from the current element the
   * visit method with the current parameters <code>m_justOpenCharFormattings</code> and
   * <code>m_justCloseCharFormattings</code>.
   */
  private void visitElemsToRoot()
  {
    // Open mode keeps the stack order, root first; close mode reverses it, innermost first, so the
    // end tags mirror the start tags.
    ArrayList<AStyledElement> elems = new ArrayList<AStyledElement>();
    for (AStyledElement elem : m_elemsToRoot)
    {
      if (m_justOpenCharFormattings)
        elems.add(elem);
      else
        elems.add(0, elem);
    }

    for (AStyledElement elem : elems)
    {
      // The element is dispatched to the formatting visit method for its type, which reads the
      // current flag and writes only a start or an end tag.
      if (elem instanceof AItalicsElement)
        visit((AItalicsElement)elem);
      if (elem instanceof ABoldElement)
        visit((ABoldElement)elem);
      if (elem instanceof AFontElement)
        visit((AFontElement)elem);
      if (elem instanceof ATextColorElement)
        visit((ATextColorElement)elem);
      if (elem instanceof ASizeElement)
        visit((ASizeElement)elem);
      if (elem instanceof ABackgroundColorElement)
        visit((ABackgroundColorElement)elem);
      if (elem instanceof AUnderlinedElement)
        visit((AUnderlinedElement)elem);
      if (elem instanceof AStrikeThroughElement)
        visit((AStrikeThroughElement)elem);
    }
  }

  private String getAlignmentTag(AParagraphElement.AAlignmentType alignment)
  {
    // UNDEFINED maps to null, which makes visit(AParagraphElement) omit the align attribute.
    switch (alignment)
    {
    case LEFT:
      return "left";
    case CENTER:
      return "center";
    case RIGHT:
      return "right";
    case UNDEFINED:
        return null;
    default:
      assert false;
    }
    return null;
  }

  /**
   * Stack of enclosing elements maintained by visitChildren; it is empty again after a complete
   * traversal.
   */
  private List<AStyledElement> m_elemsToRoot = new ArrayList<AStyledElement>();

  private StringBuffer m_buffer;
  /**
   * At most one of these two flags is true at a time, and only during openCharFormattings or
   * closeCharFormattings.
   */
  private boolean m_justOpenCharFormattings;
  private boolean m_justCloseCharFormattings;
}
