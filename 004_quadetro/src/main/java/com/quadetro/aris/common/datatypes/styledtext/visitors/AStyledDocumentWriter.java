/*
 * Converts a Swing HTMLDocument into a tree of AStyledElement nodes and returns it as HTML, as
 * plain text or as a plain-text length. A public entry point switches on view mode and calls
 * getStyledDocumentRoot, which stores the document in m_doc, skips to BODY and recurses through
 * parseElement. parseElement sends leaves to parseLeaf, which turns text into nested formatting
 * wrappers, and sends inner nodes to parseInnerNode, which builds enumerations, paragraphs or flat
 * containers. The traversal keeps its state in the fields m_doc, m_useView and m_isPreTag, so
 * calls on one instance must not overlap. Along the way, tags and attributes the styled model
 * cannot express are recorded in the caller's set.
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.ADebug;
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
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.gui.controls.IHtmlFilter;
import com.quadetro.framework.gui.controls.IHtmlHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTML.Tag;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

public class AStyledDocumentWriter implements IHtmlFilter, IHtmlHelper {
   /**
    * Document being parsed, set by getStyledDocumentRoot; parseLeaf and parseInnerNode read its
    * stylesheet, so they depend on that method having run first.
    */
   private HTMLDocument m_doc;
   /**
    * Schaltet die Verwendung der View-Attribute zur Erzeugung des AStyledDocument aktiv.
    */
   private boolean m_useView = false;
   /**
    * True while inside a PRE element; parseLeaf then keeps spaces as non-breaking spaces, and
    * parseInnerNode saves and restores the flag around the PRE subtree.
    */
   private boolean m_isPreTag = false;
   /**
    * Caller-supplied set that addUnsupportedElements fills with the names of tags and attributes
    * it meets; when null, nothing is recorded.
    */
   private Set<String> m_unsupportedElements;
   /**
    * When false, paragraph alignment is taken from the StyleConstants.Alignment of
    * m_defaultAttrSet instead of the element's HTML align attribute.
    */
   private boolean m_allowParagraphAlignment;
   /**
    * Erlaubt eine Zeichenformatierung (Schriftart, Stil, Größe sowie Bold, Italic, Underlined etc.)
    */
   private boolean m_allowCharacterFormatting = true;
   /**
    * Erlaubt eine Absatzformatierung (Aufzählungslisten inkl. Einrückungen).
    */
   private boolean m_allowParagraphFormatting = true;
   /**
    * Stellt ein spezielles DefaultAttribute-Set für den Writer bereit.
    */
   private AttributeSet m_defaultAttrSet = SimpleAttributeSet.EMPTY;

   /**
    * Delegates with paragraph alignment disabled.
    */
   public AStyledDocumentWriter(Set<String> unsupportedElements) {
      this(unsupportedElements,false);
   }

   public AStyledDocumentWriter(Set<String> unsupportedElements, boolean allowParagraphAlignment) {
      m_unsupportedElements = unsupportedElements;
      m_allowParagraphAlignment = allowParagraphAlignment;
   }

   /**
    * Returns the HTML of the converted document without visible soft hyphens.
    */
   public String filterHtml(HTMLDocument path)
   {
      return filterHtml(path, false);
   }

   /**
    * @return String (HTML) with visible soft hyphens
    */
   public String filterHtmlwithVisibleSoftHyphen(HTMLDocument path)
   {
      return filterHtml(path, true);
   }

   /**
    * Switches view mode on for the conversion and sets it back to false in finally, so an
    * exception cannot leave the writer in view mode.
    */
   private String filterHtml(HTMLDocument path, boolean withVisibleSoftHyphen)
   {
      m_useView = true;
      try
      {
         AStyledDocument styledDocument = filterHtmlInternal(path);

         return withVisibleSoftHyphen ? styledDocument.getHTMLwithVisibleSoftHyphen() : styledDocument.getHTML();
      }
      finally
      {
         m_useView = false;
      }
   }

   /**
    * Like the unsized variant, but trims the styled document with trimToSize before rendering
    * HTML.
    */
   private String filterHtml(HTMLDocument path, int size, boolean withVisibleSoftHyphen)
   {
      m_useView = true;
      try
      {
         AStyledDocument doc = filterHtmlInternal(path).trimToSize(size);

         return withVisibleSoftHyphen ? doc.getHTMLwithVisibleSoftHyphen() : doc.getHTML();
      }
      finally
      {
         m_useView = false;
      }
   }

   public String filterHtml(HTMLDocument path, int size)
   {
      return filterHtml(path, size, false);
   }

   /**
    * @return String (HTML) with visible soft hyphens
    */
   public String filterHtmlwithVisibleSoftHyphen(HTMLDocument path, int size)
   {
      return filterHtml(path, size, true);
   }


   /**
    * Parses the string through AStyledDocumentHelper rather than this writer's own tree walk; on
    * IOException or BadLocationException it prints the stack trace and returns an empty string.
    */
   public String getPlaintext(String htmlstring)
   {
      m_useView = true;
      try
      {
         return AStyledDocumentHelper.createStyledDocument(
               htmlstring,
               m_unsupportedElements,
               m_allowParagraphAlignment).getPlainText();
      }
      catch (IOException e)
      {
         e.printStackTrace();
         return "";
      }
      catch (BadLocationException e)
      {
         e.printStackTrace();
         return "";
      }
      finally
      {
         m_useView = false;
      }
   }


   /**
    * Erzeugt das AStyledDocument aus dem HTML-Dokument.
    */
   private AStyledDocument filterHtmlInternal(HTMLDocument path)
   {
      return new AStyledDocument(getStyledDocumentRoot(path), false);
   }

   /**
    * Stellt ein spezielles DefaultAttribute-Set für den Writer bereit.
    */
   public void setDefaultAttrSet(AttributeSet defaultAttrSet) {
      m_defaultAttrSet = defaultAttrSet;
   }

    public boolean isAllowedParagraphAlignment() {
        return m_allowParagraphAlignment;
    }

    public void setAllowParagraphAlignment(boolean allowParagraphAlignment) {
        m_allowParagraphAlignment = allowParagraphAlignment;
    }

    public boolean isAllowedCharacterFormatting() {
        return m_allowCharacterFormatting;
    }

    public void setAllowCharacterFormatting(boolean allowCharacterFormatting) {
        m_allowCharacterFormatting = allowCharacterFormatting;
    }

    public boolean isAllowedParagraphFormatting() {
        return m_allowParagraphFormatting;
    }

    public void setAllowParagraphFormatting(boolean allowParagraphFormatting) {
        m_allowParagraphFormatting = allowParagraphFormatting;
    }

    /**
    * Calculates the plain text length of the simplified document
    */
   public int getSize(HTMLDocument path)
   {
      m_useView = true;
      try
      {
         return new AStyledDocument(new ASimplifier().simplify(getStyledDocumentRoot(path))).getPlainText().length();
      }
      finally
      {
         m_useView = false;
      }
   }

   /**
    * Liest das Dokument ein und erstellt daraus das Wurzelelement
    * des AStyledDocument
    */
   public AStyledElement getStyledDocumentRoot(Document doc)
   {
      try
      {
         if (doc instanceof HTMLDocument)
         {
            m_doc = (HTMLDocument) doc;
            AStyledElement bodyelement = writeBody(m_doc);
            if(bodyelement == null) {
               bodyelement = AStyledDocumentHelper.getEmptyDocument().getRootElement();
            }

            return bodyelement;
         }
         else
         {
            return new APlainTextElement(doc.getText(0, doc.getLength()));
         }
      }
      catch (IOException e)
      {
         ADebug.printStackTrace(e);
      }
      catch (BadLocationException e)
      {
         ADebug.printStackTrace(e);
      }
      return null;
   }

   protected AStyledElement writeBody(HTMLDocument doc) throws IOException,
         BadLocationException
   {
      // Removes the default style's own attributes from that same style, which empties it; this
      // changes the passed document, not a copy.
      doc.getStyle("default").removeAttributes(doc.getStyle("default"));

      ElementIterator iter = new ElementIterator(
            doc.getDefaultRootElement());

      Element e;

      // Calling current() first initialises the iterator at the root, so the next() calls in
      // skipHeader walk depth-first starting below it.
      iter.current();
      e = skipHeader(iter);

      return parseElement(e);
   }


   /**
    * Parses children in document order and drops null results such as empty or line-end-only
    * leaves; the array may be empty.
    */
   private AStyledElement[] parseChildren(Element element)
   {
      int nElements = element.getElementCount();
      List<AStyledElement> elemList = new ArrayList<>(nElements);
      AStyledElement se;
      for (int i = 0; i < nElements; ++i)
      {
         se = parseElement(element.getElement(i));

         if (se != null)
            elemList.add(se);
      }

      return elemList.toArray(new AStyledElement[elemList.size()]);
   }

   /**
    * Records unsupported tags and attributes before dispatching, so every visited element is
    * checked whether it is a leaf or not.
    */
   private AStyledElement parseElement(Element element)
   {
      addUnsupportedElements(element);

      if (element.isLeaf())
      {
         return parseLeaf(element);
      }
      else
      {
         return parseInnerNode(element);
      }
   }

   /**
    * Advances depth-first until the first BODY element, passing over the head and its content;
    * returns null if there is no BODY.
    */
   private  Element skipHeader(ElementIterator iter)
   {
      Element element = null;
      while ((element = iter.next()) != null)
      {
         if (hasName(element, Tag.BODY))
         {
            return element;
         }
      }
      return null;
   }

   /**
    * Returns the element's whole text range from the owning document.
    */
   protected String getText(Element sec) throws BadLocationException
   {
      return sec.getDocument().getText(sec.getStartOffset(),
            sec.getEndOffset() - sec.getStartOffset());
   }

   /**
    * Builds a fresh view for each call; callers use it only to obtain the resolved attributes
    * through StyleSheet.getViewAttributes.
    */
   public static View createView(Element sec)
   {
      return new AHTMLEditorKit().createView(sec);
   }

   /**
    * Ersetzt geschützte Leerzeichen (160) durch normale
    * Leerzeichen (32)
    *
    * @param plaintext
    * @return String
    */
   private String checkBlanks32And160(String plaintext)
   {
      char[] text = plaintext.toCharArray();
      char[] result = new char[text.length];
      System.arraycopy(text, 0, result, 0, text.length);

      for (int i = 0; i < result.length; i++)
      {
         if (result[i] == 160)
         {
            result[i] = ' ';
         }
      }
      return new String(result);
   }

   /**
    * The result is wrapped from the inside out in this order: text container (or line break),
    * bold, italic, underline, strike-through, colour, size, font. For example, bold red text
    * becomes ATextColorElement(ABoldElement(AContainerElement(...))).
    */
   private AStyledElement parseLeaf(Element leaf)
   {
      try
      {
         String plaintext = getText(leaf);
         plaintext = ATextHelper.canonicalizeNewlines(plaintext);
         plaintext = checkBlanks32And160(plaintext);

         // A leaf that after newline canonicalisation is only a CRLF, or is empty, yields null and
         // is dropped by parseChildren.
         if (plaintext.equals("\r\n") || plaintext.length() <= 0)
         {
            return null;
         }

         AttributeSet attrSet;

         // Chooses the attribute source: the default set when character formatting is off, the
         // computed view attributes (CSS resolved) in view mode, otherwise the element's raw
         // attributes.
         if( !isAllowedCharacterFormatting() ) {
            attrSet = m_defaultAttrSet;
         } else if (m_useView) {
            attrSet = m_doc.getStyleSheet().getViewAttributes(createView(leaf));
         } else {
            attrSet = leaf.getAttributes();
         }

         // This runs after checkBlanks32And160, so inside PRE every space, including ones that
         // were non-breaking, ends up non-breaking.
         if (m_isPreTag)
         {
            plaintext = recognizeWhitespaces(plaintext);
         }

         // Einbau des SoftHyphen durch APlainTextElements

         boolean splitted = false;
         AStyledDocumentHelper.AStyledElementList elist = new AStyledDocumentHelper.AStyledElementList();
         do
         {
            splitted = false;
            if ( (plaintext.indexOf("\u00AC") > -1) )
            {
               elist.add(new APlainTextElement(plaintext.substring(0,
                     plaintext.indexOf("\u00AC"))));
               elist.add(new ASoftHyphenElement());
               splitted = true;
               plaintext = plaintext.substring(plaintext.indexOf(
                     "\u00AC") + 1);
            }
         }
         while (splitted);
         elist.add(new APlainTextElement(plaintext));

         AStyledElement[] elements = AStyledDocumentHelper.toArray(elist);

         // end of Einbau

         AStyledElement styledElement = new AContainerElement(elements);

         // A BR leaf drops its text container completely but still receives the formatting
         // wrappers below.
         if (hasName(leaf, Tag.BR))
         {
            styledElement = new ALineBreakElement();
         }

         if (StyleConstants.isBold(attrSet))
         {
            styledElement = new ABoldElement(styledElement);
         }
         if (StyleConstants.isItalic(attrSet))
         {
            styledElement = new AItalicsElement(styledElement);
         }
         if (StyleConstants.isUnderline(attrSet))
         {
            styledElement = new AUnderlinedElement(styledElement);
         }
         if (StyleConstants.isStrikeThrough(attrSet))
         {
            styledElement = new AStrikeThroughElement(styledElement);
         }

         HTMLDocument document = (HTMLDocument) leaf.getDocument();
         StyleSheet styleSheet = document.getStyleSheet();

         // With character formatting on, the stylesheet resolves the CSS colour; with it off, the
         // foreground stored in the default set is used instead. Black counts as no colour and is
         // not wrapped.
         Color color = styleSheet.getForeground(attrSet);
         if( !isAllowedCharacterFormatting() ) {
            color = StyleConstants.getForeground( attrSet );
         }
         if (color != null && !color.equals(Color.BLACK))
         {
            styledElement = new ATextColorElement( color, styledElement );
         }

         // Size is read only with character formatting on and a CSS font-size present. A value in
         // points is parsed and rounded, so "10.5pt" gives 11; any other form is resolved to a
         // point size through document.getFont.
         int fontSize = -1;
         if(isAllowedCharacterFormatting()) {
            Object fontSizeObj = attrSet.getAttribute( CSS.Attribute.FONT_SIZE );
            if( fontSizeObj != null ) {
               String fontSizeValue = fontSizeObj.toString();
               if( fontSizeValue.endsWith( "pt" ) ) {
                  fontSize = Math.round( Float.parseFloat( fontSizeValue.substring( 0, fontSizeValue.length() - 2 ) ) );
               } else {
                  Font font = document.getFont( attrSet );
                  fontSize = font.getSize();
               }
            }
         }

         if (fontSize != -1)
         {
            styledElement = new ASizeElement(fontSize, styledElement);
         }
         // The font wrapper is outermost and is added whenever the chosen attribute set has a
         // family, including the default set when character formatting is off.
         if (attrSet.getAttribute(StyleConstants.FontFamily) != null)
         {
            final String fontFamily = StyleConstants.getFontFamily(attrSet);
            styledElement = new AFontElement(fontFamily, styledElement);
         }

         return styledElement;
      }
      catch (BadLocationException e)
      {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   private String recognizeWhitespaces(String plaintext)
   {
      char[] text = plaintext.toCharArray();
      char[] result = new char[text.length];
      System.arraycopy(text, 0, result, 0, text.length);

      for (int i = 0; i < result.length; i++)
      {
         if (result[i] == ' ')
         {
            result[i] = 160;
         }
      }
      return new String(result);
   }

   /**
    * Checks in this order: UL or OL (only with paragraph formatting), then P, H1 to H6 and PRE as
    * paragraphs, then LI, then everything else flattened. Headers and PRE always reach the
    * paragraph branch, so the flags they change are restored there.
    */
   private AStyledElement parseInnerNode(Element element)
   {
      //	Prüfe, ob wir h1..h6 ausgelesen haben.
      Tag tag = getHeaderTag(element);
      boolean tmpUseView = m_useView;
      boolean tmpIsPreTag = m_isPreTag;
      boolean isHeaderOrPre = false;
      //	wenn ja, dann die View verwenden.
      if (tag != null)
      {
         isHeaderOrPre = true;
         m_useView = true;
      }

      // pre: Leerzeichen werden als geschützte Leerzeichen übernommen
      if (hasName(element, Tag.PRE))
      {
         isHeaderOrPre = true;
         m_useView = true;
         m_isPreTag = true;
      }

      // With paragraph formatting off, UL and OL fall through to the final flattening branch
      // instead of becoming enumerations.
      if (hasName(element, Tag.UL) && isAllowedParagraphFormatting() ) {
         return new AEnumerationElement( AEnumerationElement.AEnumerationType.UNORDERED,
                                         parseChildren( element) );
      } else if (hasName(element, Tag.OL) && isAllowedParagraphFormatting() ) {
         return new AEnumerationElement( AEnumerationElement.AEnumerationType.ORDERED,
                                         parseChildren( element ) );
      } else if (hasName(element, Tag.P) || isHeaderOrPre ) {

         /* Parsen der Align-Information.
          * Ist keine Absatzausrichtung erlaubt, so wird die Ausrichtung des
          * Default-Attribute-Sets verwendet, sonst die HTML-Align-Kennung des Elements.
          */

         View v;
         AParagraphElement.AAlignmentType alignmentType;
         String align;
         // With alignment disallowed, the Java alignment constant of the default set is mapped;
         // otherwise the HTML align attribute string is used, and UNDEFINED when it is absent.
         if ( !isAllowedParagraphAlignment() )
         {
            final Object o = m_defaultAttrSet.getAttribute( StyleConstants.Alignment );
            if( o != null )
            {
                alignmentType = getAlignmentTypeByJavaStyleConstant( (Integer)o );
            }
            else
            {
                alignmentType = AParagraphElement.AAlignmentType.UNDEFINED;
            }
         }
         else {
                     align = (String) (element.getAttributes()).getAttribute(HTML.Attribute.ALIGN);
                     alignmentType = AParagraphElement.AAlignmentType.UNDEFINED;
                     if (align != null) {
                        alignmentType = AParagraphElement.getAlignmentTypeByStr(align);
                     }
         }


         /* Parsen der Einzug-Information aus dem linken Einzug der Attribute. */
         int indentation = 0; //default value
         // Left indent comes from the default set when paragraph formatting is off, otherwise from
         // view or element attributes, and is rounded, for example 12.6 gives 13.
         AttributeSet attrSet;
         if( !isAllowedParagraphFormatting() ) {
            attrSet = m_defaultAttrSet;
         } else if (m_useView) {
            StyleSheet style = m_doc.getStyleSheet();
            v = createView(element);
            attrSet = style.getViewAttributes(v);
         } else {
            attrSet = element.getAttributes();
         }
         indentation = Math.round( StyleConstants.getLeftIndent( attrSet ) );

         // Children are parsed while the forced view mode and PRE flag are still active, so
         // headers and PRE content use view attributes; the saved values are restored only
         // afterwards.
         AStyledElement[] children = parseChildren( element );
         // Ursprünglichen View-Modus wiederherstellen
         m_useView = tmpUseView;
         m_isPreTag = tmpIsPreTag;
         return new AParagraphElement(alignmentType, indentation, children );
      } else
      if (hasName(element, Tag.LI)) {
         StyleSheet style = m_doc.getStyleSheet();
         View v = createView(element);
         AttributeSet viewAttrSet = style.getViewAttributes(v);
         if(!isAllowedCharacterFormatting()) {
             viewAttrSet = m_defaultAttrSet;
         }

         AParagraphElement.AAlignmentType alignmentType = AParagraphElement.AAlignmentType.UNDEFINED;

         // CSS text-align
         Object o = viewAttrSet.getAttribute( CSS.Attribute.TEXT_ALIGN );

         if( o != null ) {
            alignmentType = AParagraphElement.getAlignmentTypeByStr( o.toString() );
         }

         return new AParagraphElement(alignmentType, 0 , parseChildren( element ) );

      }
      // Other elements such as body or div collapse: null with no children, the single child
      // itself, or a container.
      return createElementFromChildren( parseChildren( element ) );
   }

   /**
    * Maps StyleConstants.ALIGN_LEFT (0), ALIGN_CENTER (1) and ALIGN_RIGHT (2); justified (3) and
    * any other value give UNDEFINED.
    */
   private AParagraphElement.AAlignmentType getAlignmentTypeByJavaStyleConstant(int alignment)
   {
      switch (alignment)
      {
         case 0: return AParagraphElement.AAlignmentType.LEFT;
         case 2: return AParagraphElement.AAlignmentType.RIGHT;
         case 1: return AParagraphElement.AAlignmentType.CENTER;
         default: return AParagraphElement.AAlignmentType.UNDEFINED;
      }
   }

   /**
    * Returns the matching H1 to H6 tag, or null for any other element.
    */
   private HTML.Tag getHeaderTag(Element element)
   {
      if (hasName(element, Tag.H1))
         return Tag.H1;
      if (hasName(element, Tag.H2))
         return Tag.H2;
      if (hasName(element, Tag.H3))
         return Tag.H3;
      if (hasName(element, Tag.H4))
         return Tag.H4;
      if (hasName(element, Tag.H5))
         return Tag.H5;
      if (hasName(element, Tag.H6))
         return Tag.H6;
      else return null;
   }

   private boolean hasName(Element element, Tag name)
   {
      // element names are compared case-insensitively
      return element.getName().equalsIgnoreCase(name.toString());
   }

   /**
    * Collapses a child array: null for null or empty, the only element for one, otherwise a
    * container.
    */
   private AStyledElement createElementFromChildren(AStyledElement[] input)
   {
      if (input == null || input.length == 0)
         return null;
      else if (input.length == 1)
         return input[0];
      else
         return new AContainerElement( input);
   }


   /**
    * Swing stores an anchor as an attribute keyed by HTML.Tag.A on content elements, so links are
    * detected through the attribute set rather than by element name.
    */
   private static final Object[] UNSUPPORTED_ATTRIBUTES = new Object[]
      {HTML.Tag.A, HTML.Attribute.HREF};
   private static final HTML.Tag[] UNSUPPORTED_TAGS = new HTML.Tag[]
      {HTML.Tag.APPLET, HTML.Tag.IMG, HTML.Tag.TR, HTML.Tag.TD, HTML.Tag.TABLE};

   /**
    * Adds the element name for each matching tag and the attribute's toString for each defined
    * attribute; repeated finds are left to the set's own duplicate handling.
    */
   private void addUnsupportedElements(Element element)
   {
      if (m_unsupportedElements == null)
        return;

      // check for tags
      for (HTML.Tag unsupportedTag : UNSUPPORTED_TAGS)
      {
         if (hasName(element, unsupportedTag))
            m_unsupportedElements.add(element.getName());
      }

      // check for attributes
      AttributeSet set = element.getAttributes();
      for (Object a : UNSUPPORTED_ATTRIBUTES)
      {
          if (set.isDefined(a))
            m_unsupportedElements.add(a.toString());
      }
   }

}
