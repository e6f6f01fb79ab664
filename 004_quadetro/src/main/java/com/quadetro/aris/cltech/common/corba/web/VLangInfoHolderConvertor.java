/*
 * Converts holders of one VLangInfo between this package's class and the core web class of the
 * same name, in both directions. Each single-holder overload copies value through
 * VLangInfoConvertor's static convert. The array overloads apply that once per element.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class VLangInfoHolderConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfoHolder convert(VLangInfoHolder tl)
  {
    // A null holder maps to null, so null entries in holder arrays stay null.
    if (tl == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.web.VLangInfoHolder cl = new com.quadetro.aris.cltech.common.core.web.VLangInfoHolder();
    // A null value converts to null, because VLangInfoConvertor's instance method returns null for
    // null. The new holder then simply carries null.
    cl.value = VLangInfoConvertor.convert(tl.value);
    
    return cl;
  }
  
  public static VLangInfoHolder convert(com.quadetro.aris.cltech.common.core.web.VLangInfoHolder cl)
  {
    if (cl == null) {
      return null;
    }
    VLangInfoHolder tl = new VLangInfoHolder();
    tl.value = VLangInfoConvertor.convert(cl.value);
    
    return tl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[] convert(VLangInfoHolder[] tl)
  {
    if (tl == null) {
      // A null array gives an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[] cl = new com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[tl.length];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[][] convert(VLangInfoHolder[][] tl)
  {
    if (tl == null) {
      return new com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[0][];
    }
    // Rows come from the one-dimensional overload, so a null row becomes an empty row: {null}
    // becomes {{}}.
    com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[][] cl = new com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[tl.length][];
    for (int i = 0; i < tl.length; i++) {
      cl[i] = convert(tl[i]);
    }
    return cl;
  }
  
  public static VLangInfoHolder[] convert(com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[] cl)
  {
    if (cl == null) {
      return new VLangInfoHolder[0];
    }
    VLangInfoHolder[] tl = new VLangInfoHolder[cl.length];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
  
  public static VLangInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.web.VLangInfoHolder[][] cl)
  {
    if (cl == null) {
      return new VLangInfoHolder[0][];
    }
    VLangInfoHolder[][] tl = new VLangInfoHolder[cl.length][];
    for (int i = 0; i < cl.length; i++) {
      tl[i] = convert(cl[i]);
    }
    return tl;
  }
}
