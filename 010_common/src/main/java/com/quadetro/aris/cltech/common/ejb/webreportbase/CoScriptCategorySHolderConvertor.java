/*
 * Converts CoScriptCategorySHolder objects between this package and the core webreportbase
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt with its category converted by CoScriptCategorySConvertor, which copies the
 * whole tree under that category or hands it to a registered user convertor. The array overloads
 * loop and delegate one level down. A null holder maps to null, while a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptCategorySHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder convert(CoScriptCategorySHolder in) {
      if (in == null) return null;
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder out;
      out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder();
      // A null value stays null here, because the single-node overload of
      // CoScriptCategorySConvertor returns null. This differs from the list holder, where a null
      // array becomes empty.
      out.value = CoScriptCategorySConvertor.convert(in.value);
      return out;
   }

   public static CoScriptCategorySHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder in) {
      if (in == null) return null;
      CoScriptCategorySHolder out = new CoScriptCategorySHolder();
      out.value = CoScriptCategorySConvertor.convert(in.value);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] convert(CoScriptCategorySHolder[] in) {
      // A null input gives a length-0 array, whereas a null holder passed alone gives null.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[0];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[in.length];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] convert(CoScriptCategorySHolder[][] in) {
      // Null rows come out as empty rows, for example {{h}, null} gives rows of length 1 and 0.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[0][];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategorySHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[] in) {
      // The result has the input's length, and null holders inside it stay null.
      if (in == null) return new CoScriptCategorySHolder[0];
      CoScriptCategorySHolder[] out = new CoScriptCategorySHolder[in.length];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategorySHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategorySHolder[][] in) {
      // Mirrors the opposite direction: both a null input and null rows give length-0 arrays.
      if (in == null) return new CoScriptCategorySHolder[0][];
      CoScriptCategorySHolder[][] out = new CoScriptCategorySHolder[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }
}
