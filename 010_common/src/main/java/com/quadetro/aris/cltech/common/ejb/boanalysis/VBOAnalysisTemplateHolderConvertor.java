/*
 * Converts template holders between this package and the core package. A new holder is built on
 * the other side, and its content is passed through the template convertor. Array versions loop
 * over the single-holder conversion and behave the same way for null input.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOAnalysisTemplateHolderConvertor 
{

   /**
    * Returns null for a null holder. A holder whose value is null gives a new holder with a null
    * value, because the template convertor returns null for null.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder convert(VBOAnalysisTemplateHolder holder)
   {
      if ( holder == null ) return null;
      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder result = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder();
      // The result always wraps a fresh converted template, never the original object.
      result.value = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(holder.value);
      return result;
   }

   /**
    * Mirror of the method above for holders coming from the core side.
    */
   public static VBOAnalysisTemplateHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder convertableHolder)
   {
      if ( convertableHolder == null ) return null;
      VBOAnalysisTemplateHolder result = 
         new VBOAnalysisTemplateHolder();
      result.value = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateConvertor.convert(convertableHolder.value);
      return result;
   }

   /**
    * A null array gives an empty array. Null holders inside it stay null.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] convert(VBOAnalysisTemplateHolder[] holders)
   {
      if ( holders == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[0];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] results = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[holders.length];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * Each row is converted by the one-dimensional method, so a null row comes back as an empty
    * row. For example, {null, {h}} becomes {{}, {h'}}, where h' is the converted h.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] convert(VBOAnalysisTemplateHolder[][] holders)
   {
      if ( holders == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[0][];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] results = 
         new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[holders.length][];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * Core-to-this-package version with the same null handling.
    */
   public static VBOAnalysisTemplateHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[] holders)
   {
      if ( holders == null ) return new VBOAnalysisTemplateHolder[0];
      
      VBOAnalysisTemplateHolder[] results = 
         new VBOAnalysisTemplateHolder[holders.length];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateHolderConvertor.convert(holders[i]);

      return results;
   }

   /**
    * Null rows again turn into empty rows rather than null.
    */
   public static VBOAnalysisTemplateHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplateHolder[][] holders)
   {
      if ( holders == null ) return new VBOAnalysisTemplateHolder[0][];
      
      VBOAnalysisTemplateHolder[][] results = 
         new VBOAnalysisTemplateHolder[holders.length][];
      for(int i = 0; i < holders.length; ++i)
         results[i] = com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisTemplateHolderConvertor.convert(holders[i]);

      return results;
   }

}
