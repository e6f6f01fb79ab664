/*
 * Converts CoScriptCategoryListSHolder objects between this package and the core webreportbase
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder whose value array is converted by CoScriptCategorySConvertor,
 * which copies each category tree node by node. The array overloads loop and delegate one level
 * down. A null holder maps to null, while a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptCategoryListSHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder convert(CoScriptCategoryListSHolder in) {
      if (in == null) return null;
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder out;
      out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder();
      // CoScriptCategorySConvertor maps a null array to a length-0 array, so a holder whose value
      // is null comes back with an empty value array, not a null one.
      out.value = CoScriptCategorySConvertor.convert(in.value);
      return out;
   }

   public static CoScriptCategoryListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder in) {
      if (in == null) return null;
      CoScriptCategoryListSHolder out = new CoScriptCategoryListSHolder();
      out.value = CoScriptCategorySConvertor.convert(in.value);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] convert(CoScriptCategoryListSHolder[] in) {
      // A null input gives a length-0 array rather than null, unlike the single-holder overload.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[0];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[in.length];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] convert(CoScriptCategoryListSHolder[][] in) {
      // Null rows become empty rows through the inner call, for example {{h}, null} gives rows of
      // length 1 and 0.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[0][];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[] in) {
      if (in == null) return new CoScriptCategoryListSHolder[0];
      CoScriptCategoryListSHolder[] out = new CoScriptCategoryListSHolder[in.length];
      // Null elements stay null, because the single-holder overload returns null for them.
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListSHolder[][] in) {
      // Mirrors the opposite direction: null input gives a length-0 outer array, and null rows
      // give length-0 rows.
      if (in == null) return new CoScriptCategoryListSHolder[0][];
      CoScriptCategoryListSHolder[][] out = new CoScriptCategoryListSHolder[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }
}
