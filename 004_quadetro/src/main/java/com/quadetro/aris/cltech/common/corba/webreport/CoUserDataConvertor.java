/*
 * Copies user data structs between this CORBA package and the core webreport package, singly and
 * in one- and two-dimensional arrays. Single objects map null to null; arrays map null to an empty
 * array, and two-dimensional rows go through the one-dimensional form.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoUserDataConvertor
{
  public CoUserDataConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserData convert(CoUserData coUserData)
  {
    if (coUserData == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserData coUserData2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserData();
    coUserData2.sIdentifier = coUserData.sIdentifier;
    // Only the array reference is copied, so both structs share one byte array and a change to its
    // bytes shows in each.
    coUserData2.data = coUserData.data;
    return coUserData2;
  }
  

  public static CoUserData convert(com.quadetro.aris.cltech.common.core.webreport.CoUserData coUserData)
  {
    if (coUserData == null) {
      return null;
    }
    
    CoUserData coUserData2 = new CoUserData();
    coUserData2.sIdentifier = coUserData.sIdentifier;
    // Same sharing in this direction: the byte array is not cloned.
    coUserData2.data = coUserData.data;
    return coUserData2;
  }
  

  public static com.quadetro.aris.cltech.common.core.webreport.CoUserData[] convert(CoUserData[] coUserData)
  {
    // A null array yields length 0, not null; null elements stay null through the single overload.
    if (coUserData == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserData[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserData[] coUserData2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserData[coUserData.length];
    
    for (int i = 0; i < coUserData.length; i++) {
      // Element i of the result is the converted element i, keeping order and length.
      coUserData2[i] = convert(coUserData[i]);
    }
    
    return coUserData2;
  }
  
  public static com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] convert(CoUserData[][] coUserData) {
    // A null row becomes an empty row, so {null, {d}} gives {{}, {d'}}.
    if (coUserData == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoUserData[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] coUserData2 = new com.quadetro.aris.cltech.common.core.webreport.CoUserData[coUserData.length][];
    
    for (int i = 0; i < coUserData.length; i++) {
      coUserData2[i] = convert(coUserData[i]);
    }
    
    return coUserData2;
  }
  
  /**
   * Core-to-CORBA mirror of the array overloads above, with the same null handling.
   */
  public static CoUserData[] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserData[] coUserData) {
    if (coUserData == null) {
      return new CoUserData[0];
    }
    
    CoUserData[] coUserData2 = new CoUserData[coUserData.length];
    
    for (int i = 0; i < coUserData.length; i++) {
      coUserData2[i] = convert(coUserData[i]);
    }
    
    return coUserData2;
  }
  
  public static CoUserData[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] coUserData) {
    if (coUserData == null) {
      return new CoUserData[0][];
    }
    
    CoUserData[][] coUserData2 = new CoUserData[coUserData.length][];
    
    for (int i = 0; i < coUserData.length; i++) {
      coUserData2[i] = convert(coUserData[i]);
    }
    
    return coUserData2;
  }
}
