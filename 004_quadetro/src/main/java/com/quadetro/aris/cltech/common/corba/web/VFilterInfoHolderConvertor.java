/*
 * Converts holders that carry one value field between the holder class in this package and the
 * same-named holder class in the core web package, in both directions. Each single-holder overload
 * copies only that field, passing it through VFilterInfoConvertor. The array overloads are built
 * on the single-holder ones, one element at a time.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class VFilterInfoHolderConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder convert(VFilterInfoHolder tl)
  {
    // A null holder maps to null rather than to an empty holder, so null slots in an input array
    // stay null in the output.
    if (tl == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder();
    // Only value is carried across, and the result is a new holder object.
    cl.value = VFilterInfoConvertor.convert(tl.value);
    
    return cl;
  }
  
  public static VFilterInfoHolder convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder cl)
  {
    if (cl == null) {
      return null;
    }
    VFilterInfoHolder tl = new VFilterInfoHolder();
    tl.value = VFilterInfoConvertor.convert(cl.value);
    
    return tl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[] convert(VFilterInfoHolder[] tl)
  {
    if (tl == null) {
      // A null array gives an empty array, not null, so callers always get an array, here of
      // length 0.
      return new com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[] cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[tl.length];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[][] convert(VFilterInfoHolder[][] tl)
  {
    if (tl == null) {
      return new com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[0][];
    }
    // Only the outer dimension is allocated here and each row comes from the one-dimensional
    // overload, so a null row becomes an empty row: {null, {h}} turns into {{}, {converted h}}.
    com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[][] cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[tl.length][];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static VFilterInfoHolder[] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[] cl)
  {
    if (cl == null) {
      return new VFilterInfoHolder[0];
    }
    VFilterInfoHolder[] tl = new VFilterInfoHolder[cl.length];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
  
  public static VFilterInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoHolder[][] cl)
  {
    if (cl == null) {
      return new VFilterInfoHolder[0][];
    }
    VFilterInfoHolder[][] tl = new VFilterInfoHolder[cl.length][];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
}
