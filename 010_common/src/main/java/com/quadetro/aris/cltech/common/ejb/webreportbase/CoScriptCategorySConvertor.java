/*
 * Converts script category trees between this package's CoScriptCategoryS and the core
 * webreportbase CoScriptCategoryS, in both directions, for single nodes, arrays and
 * two-dimensional arrays. For each node, the single-node overloads first ask ARegistry for a
 * user-defined convertor. If one is registered, its result is returned and the built-in copy is
 * skipped for that node and everything under it. Otherwise the fields are copied, children are
 * converted by recursion through the array overload, and scripts are passed to
 * CoScriptInfoSConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptCategorySConvertor {

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS convert(CoScriptCategoryS in) {
      if (in == null) return null;
      IConvertor userConvertor;
      // Both directions look up the same key, the class name of this package's CoScriptCategoryS,
      // so one registered convertor serves both directions and its result must match the cast each
      // direction applies, or a ClassCastException follows.
      userConvertor = ARegistry.getUserDefConvertor(CoScriptCategoryS.class.getName());
      if (userConvertor != null) 
         return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS)userConvertor.convert(in);
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS out;
      out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS();
      out.name = in.name;
      out.deleteAllowed = in.deleteAllowed;
      out.componentID = in.componentID;
      // The array overload calls back into this method for each child, so a tree three levels deep
      // makes three nested calls. A null children array becomes an empty one in the copy.
      out.children = convert(in.children);
      out.scripts = CoScriptInfoSConvertor.convert(in.scripts);
      return out;
   }

   public static CoScriptCategoryS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS in) {
      if (in == null) return null;
      IConvertor userConvertor;
      userConvertor = ARegistry.getUserDefConvertor(CoScriptCategoryS.class.getName());
      if (userConvertor != null) 
         return (CoScriptCategoryS)userConvertor.convert(in);
      CoScriptCategoryS out = new CoScriptCategoryS();
      out.name = in.name;
      out.deleteAllowed = in.deleteAllowed;
      out.componentID = in.componentID;
      // Same recursion as the opposite direction: null children become a length-0 array, and each
      // child is checked against the registry again.
      out.children = convert(in.children);
      out.scripts = CoScriptInfoSConvertor.convert(in.scripts);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] convert(CoScriptCategoryS[] in) {
      // A null array maps to length 0 rather than null, so every node copied by the built-in path
      // has a non-null children array.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[0];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[in.length];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] convert(CoScriptCategoryS[][] in) {
      // Null rows are turned into empty rows by the inner call, not kept as null.
      if (in == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[0][];
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] in) {
      if (in == null) return new CoScriptCategoryS[0];
      CoScriptCategoryS[] out = new CoScriptCategoryS[in.length];
      // Output index i always comes from input index i, and null elements stay null.
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }

   public static CoScriptCategoryS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] in) {
      // A null input or null row gives a length-0 array, as in the opposite direction.
      if (in == null) return new CoScriptCategoryS[0][];
      CoScriptCategoryS[][] out = new CoScriptCategoryS[in.length][];
      for(int i=0; i<in.length; i++) out[i] = convert(in[i]);
      return out;
   }
}
