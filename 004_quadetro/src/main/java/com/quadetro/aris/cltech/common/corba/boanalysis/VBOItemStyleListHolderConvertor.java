/*
 * Converts holders of item-style arrays between the CORBA and core holder classes, in both
 * directions, singly and in one- and two-dimensional arrays. The held array is converted by the
 * array overload of VBOItemStyleConvertor, and the array forms of this class loop over the
 * single-holder forms.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemStyleListHolderConvertor {
   public VBOItemStyleListHolderConvertor() {
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder convert(final VBOItemStyleListHolder holder) {
      // A null holder gives null. A holder whose value is null gives a holder with a zero-length
      // array, because the array convertor turns null into an empty array; a value {s1, null}
      // becomes {s1', null}.
      if (holder == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder();
         result.value = VBOItemStyleConvertor.convert(holder.value);
         return result;
      }
   }

   public static VBOItemStyleListHolder convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder holder) {
      if (holder == null) {
         return null;
      } else {
         VBOItemStyleListHolder result = new VBOItemStyleListHolder();
         result.value = VBOItemStyleConvertor.convert(holder.value);
         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[] convert(final VBOItemStyleListHolder[] holders) {
      // A null array of holders becomes a zero-length array; null entries map to null through the
      // single-holder overload.
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[holders.length];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[][] convert(final VBOItemStyleListHolder[][] holders) {
      // Each row goes through the one-dimensional overload, so null rows turn into empty rows
      // rather than staying null.
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[holders.length][];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static VBOItemStyleListHolder[] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[] holders) {
      // Same rules in the core-to-CORBA direction: an array of length 3 yields a new array of
      // length 3, filled entry by entry.
      if (holders == null) {
         return new VBOItemStyleListHolder[0];
      } else {
         VBOItemStyleListHolder[] result = new VBOItemStyleListHolder[holders.length];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }

   public static VBOItemStyleListHolder[][] convert(final com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyleListHolder[][] holders) {
      if (holders == null) {
         return new VBOItemStyleListHolder[0][];
      } else {
         VBOItemStyleListHolder[][] result = new VBOItemStyleListHolder[holders.length][];

         for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
         }

         return result;
      }
   }
}
