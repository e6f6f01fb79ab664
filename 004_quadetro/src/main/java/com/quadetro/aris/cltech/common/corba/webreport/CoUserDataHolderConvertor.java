/*
 * Converts user data holders between this CORBA package and the core webreport package, singly and
 * in one- and two-dimensional arrays. Each call builds new holders and converts the held struct
 * with CoUserDataConvertor, which copies the identifier and shares the byte array. Null holders
 * map to null; null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoUserDataHolderConvertor
{
  public CoUserDataHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder convert(CoUserDataHolder coUserDataHolder)
  {
    if (coUserDataHolder == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder coUserDataHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder();
    // A holder whose value is null yields a new holder whose value is null, because
    // CoUserDataConvertor maps null to null.
    coUserDataHolder2.value = CoUserDataConvertor.convert(coUserDataHolder.value);
    return coUserDataHolder2;
  }
  

  /**
   * Core-to-CORBA counterpart of the overload above; the byte array is still shared, not copied.
   */
  public static CoUserDataHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder coUserDataHolder)
  {
    if (coUserDataHolder == null) {
      return null;
    }
    
    CoUserDataHolder coUserDataHolder2 = new CoUserDataHolder();
    coUserDataHolder2.value = CoUserDataConvertor.convert(coUserDataHolder.value);
    return coUserDataHolder2;
  }
  

  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[] convert(CoUserDataHolder[] coUserDataHolder)
  {
    // Null input gives a zero-length array, not null; null elements come back as null.
    if (coUserDataHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[] coUserDataHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[coUserDataHolder.length];
    
    for (int i = 0; i < coUserDataHolder.length; i++) {
      // Order and length are preserved index by index.
      coUserDataHolder2[i] = convert(coUserDataHolder[i]);
    }
    
    return coUserDataHolder2;
  }
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[][] convert(CoUserDataHolder[][] coUserDataHolder) {
    // Each row uses the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
    if (coUserDataHolder == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[][] coUserDataHolder2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[coUserDataHolder.length][];
    
    for (int i = 0; i < coUserDataHolder.length; i++) {
      coUserDataHolder2[i] = convert(coUserDataHolder[i]);
    }
    
    return coUserDataHolder2;
  }
  
  /**
   * Core-to-CORBA array form; a null argument gives an empty array, and a null row in the
   * two-dimensional form below becomes an empty row.
   */
  public static CoUserDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[] coUserDataHolder) {
    if (coUserDataHolder == null) {
      return new CoUserDataHolder[0];
    }
    
    CoUserDataHolder[] coUserDataHolder2 = new CoUserDataHolder[coUserDataHolder.length];
    
    for (int i = 0; i < coUserDataHolder.length; i++) {
      coUserDataHolder2[i] = convert(coUserDataHolder[i]);
    }
    
    return coUserDataHolder2;
  }
  
  public static CoUserDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[][] coUserDataHolder) {
    if (coUserDataHolder == null) {
      return new CoUserDataHolder[0][];
    }
    
    CoUserDataHolder[][] coUserDataHolder2 = new CoUserDataHolder[coUserDataHolder.length][];
    
    for (int i = 0; i < coUserDataHolder.length; i++) {
      coUserDataHolder2[i] = convert(coUserDataHolder[i]);
    }
    
    return coUserDataHolder2;
  }
}
