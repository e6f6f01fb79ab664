/*
 * Converts script category list holders between this package's CoScriptCategoryListHolder and the
 * class of the same name in the core webreportbase package, in both directions, for single
 * objects, arrays and two-dimensional arrays. Each single-object overload builds a new holder and
 * passes its value field to CoScriptCategoryConvertor. Each array overload loops over its elements
 * and calls the overload one level down, which Java picks by the element's static type. A null
 * single object maps to null, but a null array maps to an empty array, so the array overloads
 * never return null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptCategoryListHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder convert(CoScriptCategoryListHolder in) {
      if (in == null) return null;
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder out;
      out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder();
      // The holder adds no conversion logic of its own: what the new value holds, including for a
      // null input value, is decided by CoScriptCategoryConvertor.
      out.value = CoScriptCategoryConvertor.convert(in.value);
      return out;
   }

   public static CoScriptCategoryListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder in) {
      if (in == null) return null;
      CoScriptCategoryListHolder out = new CoScriptCategoryListHolder();
      out.value = CoScriptCategoryConvertor.convert(in.value);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] convert(CoScriptCategoryListHolder[] in) {
      // Unlike the single-object overload, a null array gives a length-0 array here, while null
      // elements inside a non-null array stay null in the output.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[0];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[in.length];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] convert(CoScriptCategoryListHolder[][] in) {
      // A null row does not stay null: the inner call turns it into an empty row, so {{a}, null}
      // comes out as rows of length 1 and 0.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[0][];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[] in) {
      if (in == null) return new CoScriptCategoryListHolder[0];
      CoScriptCategoryListHolder[] out = new CoScriptCategoryListHolder[in.length];
      // The output keeps the input's length and order, so index i of the result always comes from
      // index i of the input.
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryListHolder[][] in) {
      if (in == null) return new CoScriptCategoryListHolder[0][];
      CoScriptCategoryListHolder[][] out = new CoScriptCategoryListHolder[in.length][];
      // Same rule as the opposite direction: null rows become length-0 rows, and non-null rows are
      // converted element by element.
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }
}
