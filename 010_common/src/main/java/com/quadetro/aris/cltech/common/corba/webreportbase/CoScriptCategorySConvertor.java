/*
 * Deep-copies script category trees between the CORBA-side and core-side CoScriptCategoryS types.
 * The single-object overloads copy the scalar fields, recurse into children through the array
 * overloads and hand scripts to CoScriptInfoSConvertor, so one call converts a whole tree. The
 * array overloads loop over the single-object ones.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategorySConvertor {

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS convert(CoScriptCategoryS in) {
    if (in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS();

    out.name = in.name;
    out.deleteAllowed = in.deleteAllowed;
    out.componentID = in.componentID;
    // This resolves to the array overload, which calls back into the single-object convert for
    // each child, so the recursion depth equals the tree depth. The children must form a tree,
    // because a node that reaches itself would recurse without end. A null children array comes
    // out as an empty one.
    out.children = convert(in.children);
    out.scripts = CoScriptInfoSConvertor.convert(in.scripts);
    return out;
  }

  public static CoScriptCategoryS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS in) {
    if (in == null)
      return null;
    CoScriptCategoryS out = new CoScriptCategoryS();

    out.name = in.name;
    out.deleteAllowed = in.deleteAllowed;
    out.componentID = in.componentID;
    out.children = convert(in.children);
    out.scripts = CoScriptInfoSConvertor.convert(in.scripts);
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] convert(CoScriptCategoryS[] in) {
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[0];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] convert(CoScriptCategoryS[][] in) {
    // A null row becomes an empty row, not null.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[0][];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategoryS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[] in) {
    // Returning an empty array instead of null keeps children non-null on the CORBA side, which
    // CoScriptCategorySHelper.write relies on when it reads children.length.
    if (in == null)
      return new CoScriptCategoryS[0];

    CoScriptCategoryS[] out = new CoScriptCategoryS[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptCategoryS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS[][] in) {
    if (in == null)
      return new CoScriptCategoryS[0][];

    CoScriptCategoryS[][] out = new CoScriptCategoryS[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
