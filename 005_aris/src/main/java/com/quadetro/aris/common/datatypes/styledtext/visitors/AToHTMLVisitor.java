/*
 * Turns a styled-text element tree into HTML by walking it as a visitor and appending markup to
 * one shared buffer. getHTMLText wraps the output in html and body tags and passes it through two
 * editor-kit helpers, while getHTMLFragment returns the raw markup. Paragraphs and enumerations
 * become p, ol, ul and li blocks, and character formatting becomes inline tags or style spans.
 * Inline tags must not span block tags, so each formatting element sits on a stack while its
 * children are visited. Each paragraph or list item reopens every stacked formatting at its start
 * and closes it in reverse order at its end. Two flags switch the formatting visit methods into
 * open-only or close-only mode for that replay.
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
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.aris.common.datatypes.styledtext.IStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.IStyledDocumentVisitor;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AToHTMLVisitor implements IStyledDocumentVisitor
{
  /**
   * Null until getHTMLText or getHTMLFragment creates a new buffer, and every visit method appends
   * to it, so the visit methods only work once one of those calls is under way.
   */
  private StringBuffer m_buffer;

  /**
   * Stack of the elements currently being visited through visitChildren, outermost first;
   * visitChildren pushes an element before descending and removes it afterwards, and
   * visitElemsToRoot replays the stack.
   */
  private List m_elemsToRoot;

  /**
   * At most one of these flags is true at a time, and only during openCharFormattings or
   * closeCharFormattings; it makes the formatting visit methods emit just their opening or just
   * their closing tag without visiting children.
   */
  private boolean m_justOpenCharFormattings;
  private boolean m_justCloseCharFormattings;

  /**
   * Point size of the innermost enclosing size element, or -1 when there is none; enumerations use
   * it, raised to at least 9, to compute their margins.
   */
  private int m_nSize;

  /**
   * Set by getHTMLText from the document's plain text; when true, paragraph indents and list
   * margins go on the right side instead of the left.
   */
  private boolean m_bidi;
  /**
   * Count of paragraphs and enumerations currently open; font, size and color spans are written in
   * the normal walk only when it is above zero, because outside that they are replayed inside each
   * paragraph instead.
   */
  private int m_paragraphAndEnumerationDepth;

  public AToHTMLVisitor()
  {
    m_elemsToRoot = new ArrayList();
    m_justOpenCharFormattings = false;
    m_justCloseCharFormattings = false;

    m_nSize = -1;
    m_bidi = false;
    m_paragraphAndEnumerationDepth = 0;
  }

  /**
   * The body is closed before post-processing, so the helpers see a complete document: first, line
   * breaks outside paragraphs become paragraphs, then list-item formatting is applied.
   */
  public String getHTMLText(IStyledDocument document)
  {
    m_bidi = ATextHelper.requiresBidi(document.getPlainText());
    m_buffer = new StringBuffer();

    m_buffer.append("<html>");
    m_buffer.append("<body>");

    ASimplifier.normalizeParagraphs(document.getRootElement()).visit(this);

    m_buffer.append("</body>");
    m_buffer.append("</html>");

   return AHTMLEditorKit.AInsertHTMLTextAction.getHTMLTextWithLIFormattings(AHTMLEditorKit.AInsertHTMLTextAction.replaceBRTagsNotWithinParagrapsByParagraphs(m_buffer.toString()));
  }

  /**
   * Unlike getHTMLText, this neither recomputes m_bidi, so the value left by an earlier call on
   * this instance is used, nor adds html or body tags or post-processing.
   */
  public String getHTMLFragment(IStyledDocument document)
  {
    m_buffer = new StringBuffer();

    ASimplifier.normalizeParagraphs(document.getRootElement()).visit(this);

    return m_buffer.toString();
  }

  private String escapeSpecialCharacters(String original)
  {
  	return ATooltipHelper.convert(original, false);
  }

  /**
   * The paragraph itself is not pushed on the stack; enclosing formattings are reopened just
   * inside the p tag and closed before its end tag, so no inline tag crosses the block boundary.
   */
  public void visit(AParagraphElement element)
  {
	m_paragraphAndEnumerationDepth++;
    m_buffer.append("<p ");

    String alignment = getAlignmentTag(element.getAlignmentType());

    if (alignment != null)
    {
      m_buffer.append("align=\"" + alignment + "\"");
    }
    
    m_buffer.append(m_bidi ? " style=\"margin-right:" : " style=\"margin-left:").append(element.getIndent()).append(";margin-bottom:0;margin-top:0\">");
    openCharFormattings();
    element.visitChildren(this);
    closeCharFormattings();
    m_buffer.append("</p>");
	m_paragraphAndEnumerationDepth--;
  }

  public void visit(AEnumerationElement element)
  {
	m_paragraphAndEnumerationDepth++;
    boolean ordered = element.getEnumerationType() == AEnumerationElement.AEnumerationType.ORDERED;

    // Example: with no enclosing size (m_nSize -1) and 12 items, 7 + max(9, -1) * (12/10 + 1) = 7
    // + 9*2 = 25pt of left margin; in bidi mode the same list gets 0 left and 17 + 18 = 35pt
    // right. The margin grows by one size step per ten items.
    int leftMargin = m_bidi ? 0 : 7 + (Math.max(9, m_nSize) * ((element.getChildren().length / 10) + 1));
    int rightMargin = m_bidi ? 17 + (Math.max(9, m_nSize) * ((element.getChildren().length / 10) + 1)) : 0;

    m_buffer.append(ordered ? 
    		"<ol style=\"margin-top:0cm; margin-bottom:0cm; margin-left:" + leftMargin + "pt; margin-right:" + rightMargin + "pt;\">\n" : 
    		"<ul style=\"margin-top:0cm; margin-bottom:0cm; margin-left:" + leftMargin + "pt; margin-right:" + rightMargin + "pt;\">\n");
    
    for (AStyledElement child : element.getChildren())
    {
    	String alignment = "";
      // A paragraph item becomes a single li: its children are visited directly, so no p tag is
      // written and the depth counter is not raised again, while the enclosing formattings are
      // replayed around them as for a paragraph.
      if (child instanceof AParagraphElement )
      {
        AParagraphElement p = (AParagraphElement)child;
        		alignment = p.getAlignmentAsString();
        if (!alignment.equals("")) alignment = " align=\"" + alignment + "\" ";
        m_buffer.append("<li ").append(alignment).append(" >");
        openCharFormattings();
        for (AStyledElement el : child.getChildren())
        {
        	el.visit(this);
        }
       
        closeCharFormattings();
        m_buffer.append("</li>");
      }
      else if (child instanceof AEnumerationElement)
      {
    	child.visit(this);
      }
      else if (child != null)
      {
        child.visit(this);
      }
    }

    m_buffer.append(ordered ? "</ol>" : "</ul>");
    m_paragraphAndEnumerationDepth--;
  }

  public void visit(AContainerElement element)
  {
    visitChildren(element);
  }

  public void visit(APlainTextElement element)
  {
    // Escaping runs before the entity replacements below, so the entities inserted there are not
    // passed through the converter.
    String s = escapeSpecialCharacters(element.getText());
    // A leading or trailing space becomes &#160; so HTML does not drop it.
    if(s.length() >0 && s.charAt(0) == ' ')
    {
    	s = s.replaceFirst(" ", "&#160;");
    }
    if(s.length() >0 && s.charAt(s.length()-1) == ' ')
    {
    	s = s.substring(0, s.length()-1)+"&#160;";
    }
    // Double spaces must be handled before line 166, which turns every remaining plain space into
    // &#32;. The &#160; entities contain no space and are left alone. Example: "a  b " gives
    // "a&#32;&#160;b&#160;".
    s = s.replaceAll("  ", " &#160;");
    s = s.replaceAll(" ", "&#32;");
    m_buffer.append(s);
  }

  public void visit(ALineBreakElement element)
  {
    m_buffer.append("<br>");
  }

  public void visit(ASoftHyphenElement element)
  {
  	m_buffer.append("<em></em>");
  }

  public void visit(ABoldElement element)
  {
    // The first two branches serve the replay from visitElemsToRoot. The third is the normal walk,
    // where the element stays on the stack while its children are visited, so paragraphs inside it
    // reopen the bold tag.
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<b>");
    }
    else if (m_justCloseCharFormattings)
    {
      m_buffer.append("</b>");
    }
    else
    {
      m_buffer.append("<b>");
      visitChildren(element);
      m_buffer.append("</b>");
    }
  }

  public void visit(AItalicsElement element)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<i>");
    }
    else if (m_justCloseCharFormattings)
    {
      m_buffer.append("</i>");
    }
    else
    {
      m_buffer.append("<i>");
      visitChildren(element);
      m_buffer.append("</i>");
    }
  }

  public void visit(AStrikeThroughElement element)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<strike>");
    }
    else if (m_justCloseCharFormattings)
    {
      m_buffer.append("</strike>");
    }
    else
    {
      m_buffer.append("<strike>");
      visitChildren(element);
      m_buffer.append("</strike>");
    }
  }

  public void visit(AUnderlinedElement element)
  {
    if (m_justOpenCharFormattings)
    {
      m_buffer.append("<u>");
    }
    else if (m_justCloseCharFormattings)
    {
      m_buffer.append("</u>");
    }
    else
    {
      m_buffer.append("<u>");
      visitChildren(element);
      m_buffer.append("</u>");
    }
  }

  public void visit(AFontElement element)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(element);
    }
    else if (m_justCloseCharFormattings)
    {
      closeSpanTag();
    }
    else
    {
        // Outside any paragraph or enumeration no span is written here; the font element is still
        // pushed by visitChildren and reopened inside each paragraph among its children.
        if (m_paragraphAndEnumerationDepth > 0)
        	openSpanTag(element);
      
      visitChildren(element);
      
      if (m_paragraphAndEnumerationDepth > 0)
      closeSpanTag();
    }
  }

  public void visit(ASizeElement element)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(element);
    }
    else if (m_justCloseCharFormattings)
    {
      closeSpanTag();
    }
    else
    {
        if (m_paragraphAndEnumerationDepth > 0)
        	openSpanTag(element);
        
      // Set while the children are visited so that nested enumerations size their margins from it.
      // It is reset to the enclosing size afterwards.
      int nOuterSize = m_nSize;
      m_nSize = element.getSize();
      visitChildren(element);
      m_nSize = nOuterSize;
      
      if (m_paragraphAndEnumerationDepth > 0)
      closeSpanTag();
    }
  }

  public void visit(ATextColorElement element)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(element);
    }
    else if (m_justCloseCharFormattings)
    {
      closeSpanTag();
    }
    else
    {
      if (m_paragraphAndEnumerationDepth > 0)
      	openSpanTag(element);
      
      visitChildren(element);
      
      if (m_paragraphAndEnumerationDepth > 0)         
      closeSpanTag();
    }
  }

  public void visit(ABackgroundColorElement element)
  {
    if (m_justOpenCharFormattings)
    {
      openSpanTag(element);
    }
    else if (m_justCloseCharFormattings)
    {
      closeSpanTag();
    }
    else
    {
      if (m_paragraphAndEnumerationDepth > 0)
      	openSpanTag(element);
      
      visitChildren(element);
      
      if (m_paragraphAndEnumerationDepth > 0)
      	closeSpanTag();
    }
  }

  private String createColorTag(Color color)
  {
    // getRGB packs alpha into the top byte, so for an opaque color the hex string has eight digits
    // and dropping the first two leaves RRGGBB, e.g. 0xFFFF0000 gives "ffff0000" and then
    // "#ff0000".
    return "#" + Integer.toHexString(color.getRGB()).substring(2);
  }

  private void openSpanTag(ASizeElement element)
  {
    createSpanTag("font-size", Integer.toString(element.getSize()) + "pt");
  }

  private void openSpanTag(ABackgroundColorElement element)
  {
    createSpanTag("background", createColorTag(element.getColor()));
  }

  private void openSpanTag(AFontElement element)
  {
    createSpanTag("font-family", element.getName());
  }

  private void openSpanTag(ATextColorElement element)
  {
    createSpanTag("color", createColorTag(element.getColor()));
  }

  /**
   * Each span carries exactly one style property, so stacked formattings give nested spans, each
   * closed by a plain span end tag in reverse order.
   */
  private void createSpanTag(String attribute, String value)
  {
    m_buffer.append("<span style=\"").append(attribute).append(":").append(value).append(";\">");
  }

  private void closeSpanTag()
  {
    m_buffer.append("</span>");
  }

  /**
   * Pushing before and removing after the children keeps the stack equal to the chain of ancestors
   * that went through this method.
   */
  private void visitChildren(AStyledElement element)
  {
    m_elemsToRoot.add(element);
    element.visitChildren(this);
    m_elemsToRoot.remove(element);
  }

  private void closeCharFormattings()
  {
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
   * Opening replays the stack outermost first, while closing inserts each entry at the front and
   * so runs innermost first; a stack of bold then italics opens as b, i and closes as i, b.
   * Entries that match none of the eight type checks write nothing.
   */
  private void visitElemsToRoot()
  {
    List list = new ArrayList();
    for (Iterator it = m_elemsToRoot.iterator(); it.hasNext();)
    {
      AStyledElement element = (AStyledElement)it.next();
      if (m_justOpenCharFormattings)
      {
        list.add(element);
      }
      else
      {
        list.add(0, element);
      }
    }
    for (Iterator it = list.iterator(); it.hasNext();)
    {
      AStyledElement element = (AStyledElement)it.next();
      if (element instanceof AItalicsElement)
      {
        visit((AItalicsElement)element);
      }
      if (element instanceof ABoldElement)
      {
        visit((ABoldElement)element);
      }
      if (element instanceof AFontElement)
      {
        visit((AFontElement)element);
      }
      if (element instanceof ATextColorElement)
      {
        visit((ATextColorElement)element);
      }
      if (element instanceof ASizeElement)
      {
        visit((ASizeElement)element);
      }
      if (element instanceof ABackgroundColorElement)
      {
        visit((ABackgroundColorElement)element);
      }
      if (element instanceof AUnderlinedElement)
      {
        visit((AUnderlinedElement)element);
      }
      if (element instanceof AStrikeThroughElement)
      {
        visit((AStrikeThroughElement)element);
      }
    }
  }

  /**
   * UNDEFINED gives null, and the paragraph then gets no align attribute, though its style
   * attribute is still written.
   */
  private String getAlignmentTag(AParagraphElement.AAlignmentType aligntype)
  {
    String stag;
    switch (aligntype)
    {
      case LEFT     : stag = "left"; break;
      case CENTER   : stag = "center"; break;
      case RIGHT    : stag = "right"; break;
      case UNDEFINED: stag = null; break;
      default       : assert(false); stag = null;
    }
    return stag;
  }
}
