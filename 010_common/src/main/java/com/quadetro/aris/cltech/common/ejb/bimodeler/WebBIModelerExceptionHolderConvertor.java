package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * Converts WebBIModelerException holders between the ejb and the core layer.
 */
public class WebBIModelerExceptionHolderConvertor {
   /**
    * Converts an ejb holder to a core holder
    */
   public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder convert(final WebBIModelerExceptionHolder p_from) {
      // A null holder maps to null, not to a holder with a null value.
      if (p_from == null) {
         return null;
      }

      final com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder to = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder();
      // Only the held exception is carried over, and it passes through the exception convertor.
      to.value = WebBIModelerExceptionConvertor.convert(p_from.value);
      return to;
   }

   /**
    * Converts a core holder to an ejb holder
    */
   public static WebBIModelerExceptionHolder convert(final com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder p_from) {
      if (p_from == null) {
         return null;
      }

      final WebBIModelerExceptionHolder to = new WebBIModelerExceptionHolder();
      to.value = WebBIModelerExceptionConvertor.convert(p_from.value);
      return to;
   }

   /**
    * Converts an array of ejb holders to core holders.
    */
   public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[] convert(WebBIModelerExceptionHolder p_from[]) {
      // Unlike the single-holder overloads, a null array yields an empty array, so these overloads
      // never return null.
      if (p_from == null) {
         return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[0];
      }
      // The result keeps the input length, and null elements stay null through the single-holder
      // overload.
      com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder elements[] = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[p_from.length];
      for (int i = 0; i < p_from.length; i++) {
         elements[i] = convert(p_from[i]);
      }
      return elements;
   }

   /**
    * Converts a two-dimensional array of ejb holders to core holders.
    */
   public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[][] convert(WebBIModelerExceptionHolder p_from[][]) {
      if (p_from == null) {
         return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[0][];
      }
      // Only the outer dimension is allocated here; each row comes from the one-dimensional
      // overload, so a null row becomes an empty row rather than null.
      com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder elements[][] = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[p_from.length][];
      for (int i = 0; i < p_from.length; i++) {
         elements[i] = convert(p_from[i]);
      }
      return elements;
   }

   /**
    * Converts an array of core holders to ejb holders.
    */
   public static WebBIModelerExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder p_from[]) {
      // This mirrors the ejb-to-core direction: a null array gives an empty array, and null
      // elements stay null.
      if (p_from == null) {
         return new WebBIModelerExceptionHolder[0];
      }

      WebBIModelerExceptionHolder to[] = new WebBIModelerExceptionHolder[p_from.length];
      for (int i = 0; i < p_from.length; i++) {
         to[i] = convert(p_from[i]);
      }
      return to;
   }

   /**
    * Converts a two-dimensional array of core holders to ejb holders.
    */
   public static WebBIModelerExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder p_from[][]) {
      if (p_from == null) {
         return new WebBIModelerExceptionHolder[0][];
      }

      WebBIModelerExceptionHolder to[][] = new WebBIModelerExceptionHolder[p_from.length][];
      for (int i = 0; i < p_from.length; i++) {
         to[i]= convert(p_from[i]);
      }
      return to;
   }
}
