/*
 * Copies item-style records between the CORBA struct in this package and the core class of the
 * same name, in both directions, for single values, arrays and two-dimensional arrays. The array
 * overloads call the single-value overloads element by element, and the nested ones call the flat
 * ones row by row. The font field is handed to VBOFontConvertor, while the four integer fields are
 * copied as they are.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemStyleConvertor {
   public VBOItemStyleConvertor() {
   }

   /**
    * A null style yields null; otherwise the returned object is always newly created and filled
    * field by field.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle convert(VBOItemStyle style) {
      if (style == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle();
         result.m_iStyleId = style.m_iStyleId;
         result.m_Foreground = style.m_Foreground;
         result.m_Background = style.m_Background;
         result.m_iAlign = style.m_iAlign;
         result.m_Font = VBOFontConvertor.convert(style.m_Font);
         return result;
      }
   }

   public static VBOItemStyle convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle style) {
      if (style == null) {
         return null;
      } else {
         VBOItemStyle result = new VBOItemStyle();
         result.m_iStyleId = style.m_iStyleId;
         result.m_Foreground = style.m_Foreground;
         result.m_Background = style.m_Background;
         result.m_iAlign = style.m_iAlign;
         result.m_Font = VBOFontConvertor.convert(style.m_Font);
         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] convert(VBOItemStyle[] styles) {
      // A null array gives a zero-length array rather than null, so converting null there and back
      // does not give null again; null elements stay null through the single-value overload.
      if (styles == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[0];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[styles.length];

         for (int i = 0; i < styles.length; ++i) {
            result[i] = convert(styles[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] convert(VBOItemStyle[][] styles) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{a}, null} turns into {{a'}, {}}, where a' is the converted a.
      if (styles == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[0][];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[styles.length][];

         for (int i = 0; i < styles.length; ++i) {
            result[i] = convert(styles[i]);
         }

         return result;
      }
   }

   public static VBOItemStyle[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] styles) {
      if (styles == null) {
         return new VBOItemStyle[0];
      } else {
         VBOItemStyle[] result = new VBOItemStyle[styles.length];

         for (int i = 0; i < styles.length; ++i) {
            result[i] = convert(styles[i]);
         }

         return result;
      }
   }

   public static VBOItemStyle[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] styles) {
      if (styles == null) {
         return new VBOItemStyle[0][];
      } else {
         VBOItemStyle[][] result = new VBOItemStyle[styles.length][];

         for (int i = 0; i < styles.length; ++i) {
            result[i] = convert(styles[i]);
         }

         return result;
      }
   }
}
