/*
 * Converts calc-node holders between the two packages by building a new holder and converting its
 * value with the calc-node convertor. The array versions loop over the single-holder conversion.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOCalcNodeHolderConvertor 
{

   /**
    * Returns null for a null holder. A holder with a null value gives a new holder with a null
    * value.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder convert(VBOCalcNodeHolder holder)
   {
      if ( holder == null ) return null;
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder result = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder();
      // The value's concrete type, and so the conversion path, is decided by the calc-node
      // convertor.
      result.value = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeConvertor.convert(holder.value);
      return result;
   }

   public static VBOCalcNodeHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder convertableHolder)
   {
      if ( convertableHolder == null ) return null;
      VBOCalcNodeHolder result = 
         new VBOCalcNodeHolder();
      result.value = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeConvertor.convert(convertableHolder.value);
      return result;
   }

   /**
    * A null array gives an empty array. Null holders inside it stay null.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] convert(VBOCalcNodeHolder[] holders)
   {
      if ( holders == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[0];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] results = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[holders.length];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * Rows go through the one-dimensional method, so {{h}, null} becomes {{h'}, {}}, where h' is
    * the converted h.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] convert(VBOCalcNodeHolder[][] holders)
   {
      if ( holders == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[0][];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] results = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[holders.length][];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * Core-to-this-package version with identical null handling.
    */
   public static VBOCalcNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] holders)
   {
      if ( holders == null ) return new VBOCalcNodeHolder[0];
      
      VBOCalcNodeHolder[] results = 
         new VBOCalcNodeHolder[holders.length];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * A null row becomes an empty row here as well.
    */
   public static VBOCalcNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] holders)
   {
      if ( holders == null ) return new VBOCalcNodeHolder[0][];
      
      VBOCalcNodeHolder[][] results = 
         new VBOCalcNodeHolder[holders.length][];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeHolderConvertor.convert(holders[i]);

      return results;
   }

}
