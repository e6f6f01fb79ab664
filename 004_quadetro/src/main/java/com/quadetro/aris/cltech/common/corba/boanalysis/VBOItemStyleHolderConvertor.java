/*
 * Converts item-style holders between the CORBA holder in this package and the core holder, both
 * ways, for single holders and for one- and two-dimensional arrays. Each direction builds a fresh
 * holder and converts its value through VBOItemStyleConvertor, and the array forms loop over the
 * single forms.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemStyleHolderConvertor {
   public VBOItemStyleHolderConvertor() {
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder convert(final VBOItemStyleHolder holder) {
      // A null holder gives null, but a holder whose value is null gives a new holder whose value
      // is also null, since the style convertor maps null to null.
      if (holder == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder();
         result.value = VBOItemStyleConvertor.convert(holder.value);
         return result;
      }
   }

   public static VBOItemStyleHolder convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder holder) {
      if (holder == null) {
         return null;
      } else {
         VBOItemStyleHolder result = new VBOItemStyleHolder();
         result.value = VBOItemStyleConvertor.convert(holder.value);
         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[] convert(final VBOItemStyleHolder[] holders) {
      // A null array becomes a zero-length array, not null; null entries stay null because the
      // single-holder overload returns null for them.
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[holders.length];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[][] convert(final VBOItemStyleHolder[][] holders) {
      // Rows are converted with the one-dimensional overload, so a null row comes out as an empty
      // row: {{h}, null} gives rows of lengths 1 and 0.
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[holders.length][];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static VBOItemStyleHolder[] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[] holders) {
      if (holders == null) {
         return new VBOItemStyleHolder[0];
      } else {
         VBOItemStyleHolder[] result = new VBOItemStyleHolder[holders.length];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static VBOItemStyleHolder[][] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleHolder[][] holders) {
      if (holders == null) {
         return new VBOItemStyleHolder[0][];
      } else {
         VBOItemStyleHolder[][] result = new VBOItemStyleHolder[holders.length][];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }
}
