/*
 * A text token that marks an enumeration item and records whether it opens or closes that item,
 * beside the text, alignment and depth its parent constructor takes.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class AEnumToken
                extends ATextToken
{
   /**
    * True for the number or bullet token before an item, false for the empty token after it.
    */
   private final boolean m_bStart;

   /*package*/ AEnumToken(
                      AGraphicsFont.AFontAttributeMap attrMapIn, String strText, boolean bStart,
                      AParagraphElement.AAlignmentType alignment, int nDepth)
   {
      super(attrMapIn, strText, alignment, nDepth);
      m_bStart = bStart;
   }

   /*package*/ AEnumToken(ATextToken parent, String strText, boolean bStart)
   {
      super(parent, strText);
      m_bStart = bStart;
   }

   public boolean isEnumToken()
   {
      return true;
   }

   public boolean isBeginEnum()
   {
      return m_bStart;
   }
}
