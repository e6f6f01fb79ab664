/*
 * Converts list holders, each carrying one array in value, between this package's class and the
 * core web class of the same name, in both directions. A single holder has its whole array passed
 * through VFilterInfoConvertor. The array overloads repeat the single-holder conversion once per
 * element, so nesting only adds loops.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class VFilterInfoListHolderConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder convert(VFilterInfoListHolder tl)
  {
    // A null holder maps to null, so null entries in holder arrays stay null.
    if (tl == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder();
    // The whole array in value goes to VFilterInfoConvertor in one call. The holder does not loop
    // over it here.
    cl.value = VFilterInfoConvertor.convert(tl.value);
    
    return cl;
  }
  
  public static VFilterInfoListHolder convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder cl)
  {
    if (cl == null) {
      return null;
    }
    VFilterInfoListHolder tl = new VFilterInfoListHolder();
    tl.value = VFilterInfoConvertor.convert(cl.value);
    
    return tl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[] convert(VFilterInfoListHolder[] tl)
  {
    if (tl == null) {
      // A null input array gives an empty array rather than null, so the result can always be
      // iterated.
      return new com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[] cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[tl.length];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[][] convert(VFilterInfoListHolder[][] tl)
  {
    if (tl == null) {
      return new com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[0][];
    }
    // Rows come from the one-dimensional overload, so a null row becomes length 0: {null, {h}}
    // gives {{}, {converted h}}.
    com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[][] cl = new com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[tl.length][];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static VFilterInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[] cl)
  {
    if (cl == null) {
      return new VFilterInfoListHolder[0];
    }
    VFilterInfoListHolder[] tl = new VFilterInfoListHolder[cl.length];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
  
  public static VFilterInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.web.VFilterInfoListHolder[][] cl)
  {
    if (cl == null) {
      return new VFilterInfoListHolder[0][];
    }
    VFilterInfoListHolder[][] tl = new VFilterInfoListHolder[cl.length][];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
}
