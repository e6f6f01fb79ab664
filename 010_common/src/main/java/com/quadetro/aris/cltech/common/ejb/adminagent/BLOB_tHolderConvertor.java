/*
 * Converts BLOB_tHolder between this package and the core adminagent package, singly and as one-
 * and two-dimensional arrays. The array overloads call the single-holder overload for each
 * element, and the two-dimensional ones call the one-dimensional ones for each row. A null holder
 * therefore becomes null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

//##################################################################################################

public class BLOB_tHolderConvertor
{
   //###############################################################################################
   //###                                    Convert Dataholders                                  ###
   //###############################################################################################

   public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder convert(BLOB_tHolder holder)
   { 
      // Null maps to null rather than throwing, unlike the primitive holder convertors.
      if (holder != null)
      {
         com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder result = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder();
   
         // Copies the array reference, not its contents, so both holders share one byte array and
         // a write through either is visible in the other.
         result.value = holder.value;
         return result;
      }
      else
          return null;
   }

   
   public static BLOB_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder holder)
   { 
      if (holder != null)
      {
         BLOB_tHolder result = new BLOB_tHolder();
         // Same reference sharing in the opposite direction.
         result.value = holder.value; 
         return result;
      }
      else
          return null;
   }


   public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] convert(BLOB_tHolder[] holders)
   { 
      if (holders != null)
      {
         // The result has the input's length; e.g. [h, null] gives [converted h, null], because
         // each slot goes through the single-holder convert.
         com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] results = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[holders.length];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[0];
   }

   public static com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] convert(BLOB_tHolder[][] holders)
   { 
      if (holders != null)
      {
         // Only the outer dimension is allocated here; each row is filled by the one-dimensional
         // convert, so a null row becomes a zero-length row: {{a}, null} yields {{a'}, {}}.
         com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] results = new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[holders.length][];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[0][];
   }


   /**
    * Mirror of the one-dimensional conversion above, with the same null rules.
    */
   public static BLOB_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[] holders)
   { 
      if (holders != null)
      {
         BLOB_tHolder[] results = new BLOB_tHolder[holders.length];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new BLOB_tHolder[0];
   }

   
   /**
    * Mirror of the two-dimensional conversion above; null rows again become empty rows.
    */
   public static BLOB_tHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.BLOB_tHolder[][] holders)
   {
      if (holders != null)
      {
         BLOB_tHolder[][] results = new BLOB_tHolder[holders.length][];
         for (int i = 0; i < holders.length; i++) results[i] = convert(holders[i]);
         return results; 
      }
      else
         return new BLOB_tHolder[0][];
   }
}
