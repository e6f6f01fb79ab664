/*
 * Converts user data list holders between this CORBA package and the core webreport package,
 * singly and in one- and two-dimensional arrays. Each new holder gets its array from
 * CoUserDataConvertor's array overload, which builds a new array of copied structs whose byte
 * arrays are shared with the source. Null holders map to null and null holder arrays to empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoUserDataListHolderConvertor
{
  public CoUserDataListHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder convert(CoUserDataListHolder coUserDataListHolder)
  {
    if (coUserDataListHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder coUserDataListHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder();
    // Resolves to the array overload, so a holder whose value is null comes back with a
    // zero-length array rather than null, and {d1, null} comes back as {d1', null}.
    coUserDataListHolder2.value = CoUserDataConvertor.convert(coUserDataListHolder.value);
    return coUserDataListHolder2;
  }
  

  public static CoUserDataListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder coUserDataListHolder)
  {
    if (coUserDataListHolder == null) {
      return null;
    }
    
    CoUserDataListHolder coUserDataListHolder2 = new CoUserDataListHolder();
    // Same null-to-empty rule in the core-to-CORBA direction.
    coUserDataListHolder2.value = CoUserDataConvertor.convert(coUserDataListHolder.value);
    return coUserDataListHolder2;
  }
  

  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[] convert(CoUserDataListHolder[] coUserDataListHolder)
  {
    // A null argument gives a zero-length array; null holders inside stay null.
    if (coUserDataListHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[] coUserDataListHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[coUserDataListHolder.length];
    
    for (int i = 0; i < coUserDataListHolder.length; i++) {
      // Index i maps to index i, so length and order are kept.
      coUserDataListHolder2[i] = convert(coUserDataListHolder[i]);
    }
    
    return coUserDataListHolder2;
  }
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[][] convert(CoUserDataListHolder[][] coUserDataListHolder) {
    // Rows use the one-dimensional overload, so a null row becomes an empty row and the outer
    // length stays the same.
    if (coUserDataListHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[][] coUserDataListHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[coUserDataListHolder.length][];
    
    for (int i = 0; i < coUserDataListHolder.length; i++) {
      coUserDataListHolder2[i] = convert(coUserDataListHolder[i]);
    }
    
    return coUserDataListHolder2;
  }
  
  public static CoUserDataListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[] coUserDataListHolder) {
    // Core-to-CORBA mirror of the array forms above; this one and the two-dimensional form below
    // follow the same null and empty-row rules.
    if (coUserDataListHolder == null) {
      return new CoUserDataListHolder[0];
    }
    
    CoUserDataListHolder[] coUserDataListHolder2 = new CoUserDataListHolder[coUserDataListHolder.length];
    
    for (int i = 0; i < coUserDataListHolder.length; i++) {
      coUserDataListHolder2[i] = convert(coUserDataListHolder[i]);
    }
    
    return coUserDataListHolder2;
  }
  
  public static CoUserDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[][] coUserDataListHolder) {
    if (coUserDataListHolder == null) {
      return new CoUserDataListHolder[0][];
    }
    
    CoUserDataListHolder[][] coUserDataListHolder2 = new CoUserDataListHolder[coUserDataListHolder.length][];
    
    for (int i = 0; i < coUserDataListHolder.length; i++) {
      coUserDataListHolder2[i] = convert(coUserDataListHolder[i]);
    }
    
    return coUserDataListHolder2;
  }
}
