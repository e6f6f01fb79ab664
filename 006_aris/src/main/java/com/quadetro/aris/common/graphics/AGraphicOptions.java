/*
 * Immutable set of rendering options: a flag bit set, zoom, text cut border, maximum size, overlap
 * and per-algorithm layout parameters, with a lookup that resolves layout parameters by algorithm
 * number.
 */
package com.quadetro.aris.common.graphics;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;

public class AGraphicOptions {
   public static final int PRINTBACKGROUND = 1;
   public static final int HIDENONCONFIGURED = 2;
   public static final int TRANSPARENT = 4;
   public static final int BLACKWHITE = 8;
   public static final int OUTER_SHAPE_FOR_LINE_BREAKS = 16;
   public static final int SHOW_NAVIGATION_MARKS = 32;
   /**
    * The display type is a two-bit field in bits 64 and 128, isolated with DISPLAY_TYPE_MASK; name
    * is 0, and symbol-and-name sets both bits.
    */
   public static final int DISPLAY_TYPE_NAME = 0;
   public static final int DISPLAY_TYPE_SYMBOL = 64;
   public static final int DISPLAY_TYPE_NAME_AND_SYMBOL = 128;
   public static final int DISPLAY_TYPE_SYMBOL_AND_NAME = 192;
   public static final int DISPLAY_TYPE_MASK = 192;
   public final int m_Flags;
   public final int m_zoomFactorInPercent;
   public final int m_cutTextBorder;
   public final int m_maxWidth;
   public final int m_maxHeight;
   public final int m_overlapX;
   public final int m_overlapY;
   public static final int PREDEFINED_PARAM = 0;
   public static final int MAXSIZE = 0;
   public final ALayoutParams[] m_layoutParams;

   /**
    * Algorithm 0 yields the first entry, or null if the array is null or empty. Any other number
    * yields null only for a null array. It otherwise yields the first entry whose m_nAlgoNum
    * matches, or else a new ALayoutParams that is not stored in the array.
    */
   public ALayoutParams getLayoutParams(int nAlgoNum) {
      if (nAlgoNum == 0) {
         return this.m_layoutParams != null && this.m_layoutParams.length != 0 ? this.m_layoutParams[0] : null;
      } else if (this.m_layoutParams == null) {
         return null;
      } else {
         for (int i = 0; i < this.m_layoutParams.length; i++) {
            if (this.m_layoutParams[i].m_nAlgoNum == nAlgoNum) {
               return this.m_layoutParams[i];
            }
         }

         return new ALayoutParams(nAlgoNum);
      }
   }

   public AGraphicOptions(int flags, ALayoutParams[] layoutParams) {
      // Zoom defaults to 100 percent, and all sizes and overlaps default to 0.
      this(flags, 0, 0, 0, 0, 0, 100, layoutParams);
   }

   public AGraphicOptions(int flags, int cutTextBorder, int maxWidth, int maxHeight, int overlapX, int overlapY, int zoomFactor, ALayoutParams[] layoutParams) {
      this.m_Flags = flags;
      this.m_cutTextBorder = cutTextBorder;
      this.m_maxHeight = maxHeight;
      this.m_maxWidth = maxWidth;
      this.m_overlapX = overlapX;
      this.m_overlapY = overlapY;
      this.m_zoomFactorInPercent = zoomFactor;
      this.m_layoutParams = layoutParams;
   }

   static {
      ADebug.Assert(true);
   }
}
