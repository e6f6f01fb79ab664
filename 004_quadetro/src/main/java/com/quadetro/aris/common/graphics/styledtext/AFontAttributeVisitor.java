/*
 * Walks a styled document tree and emits a flat token list in document order; each token is built
 * from the attribute map, alignment and depth current at that point. Style elements add one
 * attribute for their subtree and restore it afterwards, paragraphs set alignment and depth, and
 * enumerations frame each paragraph item with begin and end enum tokens. The fields are shared
 * walk state, and getTokens resets only the token list, relying on each visit to restore the rest.
 */
package com.quadetro.aris.common.graphics.styledtext;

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
import com.quadetro.aris.common.datatypes.styledtext.visitors.ASimplifier;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.font.TextAttribute;
import java.util.ArrayList;

/**
 * Converts a styled document into a flat list of tokens carrying font attributes.
 */
public class AFontAttributeVisitor
  implements IStyledDocumentVisitor
{
   /**
    * Output of the current walk; getTokens replaces it each time, so a list already returned is
    * not changed by a later walk.
    */
   private ArrayList<AToken> m_tokens = new ArrayList<>();
   /**
    * Attributes in force at the current point of the walk; each style visit adds one and puts the
    * previous value back on the way out.
    */
   private AGraphicsFont.AFontAttributeMap m_attrMapIn = new AGraphicsFont.AFontAttributeMap();
   private AParagraphElement.AAlignmentType m_alignment = AParagraphElement.AAlignmentType.UNDEFINED;
   /**
    * Indent units per depth level; a paragraph indent of 45 gives depth 45/20 = 2.
    */
   private static final int m_nIndentWidth = 20;
   private int m_nDepth = 0;
   /**
    * True inside any enumeration, so paragraphs keep the enumeration depth and add no line break
    * of their own.
    */
   private boolean m_bEnumeration = false;


   // ----------------------------- methods --------------------------------

   AFontAttributeVisitor()
   {
   }

   public ArrayList<AToken> getTokens(AStyledDocument document)
   {
      m_tokens  = new ArrayList<>();
      AContainerElement rootElement = ASimplifier.normalizeParagraphs(document.getRootElement());

      rootElement.visit(this);
      return m_tokens;
   }

   public void visit(AEnumerationElement enumeration)
   {
      // Counts only paragraph children, so a nested enumeration between two items does not advance
      // the item number.
      int nCount = 1;
      ++m_nDepth;
      // Saved so that leaving a nested enumeration restores the flag to the outer value instead of
      // clearing it.
      boolean bOuterEnum = m_bEnumeration;
      m_bEnumeration = true;
      for (AStyledElement element : enumeration.getChildren())
      {
         // each paragraph of the enumeration is framed by a begin and an end enum token
         if (element instanceof AParagraphElement) 
         {
            switch (enumeration.getEnumerationType())
            {
               case ORDERED:
               {
                  // Ordered items are numbered from 1 with a trailing dot, for example the third
                  // paragraph gets "3.".
                  AEnumToken token = new AEnumToken(m_attrMapIn, Integer.toString(nCount).concat("."), true, m_alignment, m_nDepth);
                  m_tokens.add(token);
                  break;
               }
               case UNORDERED:
               {
                  AEnumToken token = new AEnumToken(m_attrMapIn, "\u25cf", true, m_alignment, m_nDepth);
                  m_tokens.add(token);
                  break;
               }
            }
            ++nCount;
         }
         // A null child is skipped, and since it is not a paragraph it gets no enum tokens either.
         if (element != null)
            element.visit(this);
         if (element instanceof AParagraphElement)
         {
            // The empty end token separates items, because a paragraph inside an enumeration adds
            // no line break.
            AEnumToken token = new AEnumToken(m_attrMapIn, "", false, m_alignment, m_nDepth);
            m_tokens.add(token);
         }
      }
      --m_nDepth;
      m_bEnumeration = bOuterEnum;
   }

   public void visit(AParagraphElement paragraph)
   {
      // Saved and restored at the end, so a paragraph's alignment covers only its own children;
      // UNDEFINED inherits the outer alignment.
      AParagraphElement.AAlignmentType tmpalignment = m_alignment;
      if (paragraph.getAlignmentType() != AParagraphElement.AAlignmentType.UNDEFINED)
         m_alignment = paragraph.getAlignmentType();
      int nDepth = m_nDepth;
      // Outside enumerations depth comes from the indent, for example indent 40 gives 40/20 = 2;
      // inside, the enumeration depth is kept.
      if (!m_bEnumeration)
         m_nDepth = paragraph.getIndent()/m_nIndentWidth;
      paragraph.visitChildren(this);
      if (!m_bEnumeration)
      {
         ALineBreakToken token = new ALineBreakToken(m_attrMapIn);
         m_tokens.add(token);
         m_nDepth = nDepth;
      }
      m_alignment = tmpalignment;
   }

   public void visit(ALineBreakElement lineBreak)
   {
      ALineBreakToken token = new ALineBreakToken(m_attrMapIn);
      m_tokens.add(token);
   }

   public void visit(ASoftHyphenElement softHyphen)
   {
      // Soft hyphen tokens carry alignment and depth like text tokens, while line break tokens
      // take only the attribute map.
      ASoftHyphenToken token = new ASoftHyphenToken(m_attrMapIn, m_alignment, m_nDepth);
      m_tokens.add(token);
   }

   public void visit(AContainerElement container)
   {
      container.visitChildren(this);
   }

   public void visit(APlainTextElement plainText)
   {
      // Each plain text run becomes exactly one token.
      ATextToken token = new ATextToken(m_attrMapIn, plainText.getText(), m_alignment, m_nDepth);
      m_tokens.add(token);
   }

   public void visit(ATextColorElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.FOREGROUND, attribute.getColor(), attribute);
   }

   public void visit(ABackgroundColorElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.BACKGROUND, attribute.getColor(), attribute);
   }

   public void visit(ABoldElement attribute)
   {
      // Bold, italics, strikethrough and underline put a fixed constant, while color, font and
      // size put the element's own value.
      visitChildrenWithAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, attribute);
   }

   public void visit(AFontElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.FONT, attribute.getName(), attribute);
   }

   public void visit(AItalicsElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE, attribute);
   }

   public void visit(ASizeElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.SIZE, attribute.getSize(), attribute);
   }

   public void visit(AStrikeThroughElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON, attribute);
   }

   public void visit(AUnderlinedElement attribute)
   {
      visitChildrenWithAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, attribute);
   }

   private void visitChildrenWithAttribute(TextAttribute attr, Object value, AStyledElement attribute)
   {
      // Restoring the old value keeps an outer setting of the same attribute, for example text
      // after a red span nested inside a blue span is blue again.
      Object oldValue = m_attrMapIn.get(attr);
      m_attrMapIn.put(attr, value);
      attribute.visitChildren(this);
      // A null old value means the attribute was absent, so it is removed instead of being stored
      // as null.
      if (oldValue == null)
         m_attrMapIn.remove(attr);
      else
         m_attrMapIn.put(attr, oldValue);
   }
}
