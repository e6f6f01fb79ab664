/*
 * Converts table entry holders between this CORBA package and the core webreport package, singly
 * and as one- and two-dimensional arrays. Each overload builds new holder objects and passes the
 * held entry through CoTableEntryConvertor. A null single holder maps to null, while a null array
 * maps to an empty array, so callers of the array forms never get null back at the top level.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoTableEntryHolderConvertor
{
  public CoTableEntryHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder convert(CoTableEntryHolder coTableEntryHolder)
  {
    if (coTableEntryHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder coTableEntryHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder();
    // The result is a new holder; the source holder is only read, never changed.
    coTableEntryHolder2.value = CoTableEntryConvertor.convert(coTableEntryHolder.value);
    return coTableEntryHolder2;
  }
  

  /**
   * Core-to-CORBA counterpart of the overload above, with the same null-to-null rule.
   */
  public static CoTableEntryHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder coTableEntryHolder)
  {
    if (coTableEntryHolder == null) {
      return null;
    }
    
    CoTableEntryHolder coTableEntryHolder2 = new CoTableEntryHolder();
    coTableEntryHolder2.value = CoTableEntryConvertor.convert(coTableEntryHolder.value);
    return coTableEntryHolder2;
  }
  

  public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[] convert(CoTableEntryHolder[] coTableEntryHolder)
  {
    // Null becomes a zero-length array, not null; a null element inside a non-null array still
    // becomes a null element through the single-holder overload.
    if (coTableEntryHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[] coTableEntryHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[coTableEntryHolder.length];
    
    for (int i = 0; i < coTableEntryHolder.length; i++) {
      // Same index in and out, so order and length are kept.
      coTableEntryHolder2[i] = convert(coTableEntryHolder[i]);
    }
    
    return coTableEntryHolder2;
  }
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[][] convert(CoTableEntryHolder[][] coTableEntryHolder) {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
    // {h}} comes back as {{}, {h'}}, with the outer length 2 kept.
    if (coTableEntryHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[][] coTableEntryHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[coTableEntryHolder.length][];
    
    for (int i = 0; i < coTableEntryHolder.length; i++) {
      coTableEntryHolder2[i] = convert(coTableEntryHolder[i]);
    }
    
    return coTableEntryHolder2;
  }
  
  /**
   * This and the two-dimensional form below mirror the array overloads above for the core-to-CORBA
   * direction, with the same null and empty-row rules.
   */
  public static CoTableEntryHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[] coTableEntryHolder) {
    if (coTableEntryHolder == null) {
      return new CoTableEntryHolder[0];
    }
    
    CoTableEntryHolder[] coTableEntryHolder2 = new CoTableEntryHolder[coTableEntryHolder.length];
    
    for (int i = 0; i < coTableEntryHolder.length; i++) {
      coTableEntryHolder2[i] = convert(coTableEntryHolder[i]);
    }
    
    return coTableEntryHolder2;
  }
  
  public static CoTableEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntryHolder[][] coTableEntryHolder) {
    if (coTableEntryHolder == null) {
      return new CoTableEntryHolder[0][];
    }
    
    CoTableEntryHolder[][] coTableEntryHolder2 = new CoTableEntryHolder[coTableEntryHolder.length][];
    
    for (int i = 0; i < coTableEntryHolder.length; i++) {
      coTableEntryHolder2[i] = convert(coTableEntryHolder[i]);
    }
    
    return coTableEntryHolder2;
  }
}
