/*
 * Converts GUIDList_tHolder objects between the CORBA and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Each single-holder method creates a new
 * holder and converts its VGUID array through VGUIDConvertor. Each array form loops and delegates
 * to the next lower rank, so a 2-D array is converted row by row through the 1-D method, and each
 * element through the single method. A null holder becomes null, while a null array becomes an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class GUIDList_tHolderConvertor {
  
  public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder 
  convert (GUIDList_tHolder corbaHolder)
  {
    // A null holder maps to null, so null elements inside an array stay null in the result.
    if (corbaHolder == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder coreHolder = 
      new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder();
    
    // Only the value field is carried over; the result is a new holder, not the one passed in.
    coreHolder.value = VGUIDConvertor.convert(corbaHolder.value);
    
    return coreHolder;
  }
  
  public static GUIDList_tHolder 
  convert (com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder coreHolder)
  {
    if (coreHolder == null)
      return null;
    
    GUIDList_tHolder corbaHolder = 
      new GUIDList_tHolder();
    
    corbaHolder.value = VGUIDConvertor.convert(coreHolder.value);
    
    return corbaHolder;
  }
  
  
  public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] 
  convert (GUIDList_tHolder[] arrGUIDList_tHolder)
  {
    // A null array yields a zero-length array rather than null; for example, a null row inside a
    // 2-D input becomes an empty row in the output.
    if (arrGUIDList_tHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[0];
    
    com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] coreHolderArr = 
      new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[arrGUIDList_tHolder.length];
    
    for (int i = 0; i < arrGUIDList_tHolder.length; i++)
    {
      coreHolderArr[i] = convert(arrGUIDList_tHolder[i]);
    }
    
    return coreHolderArr;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] 
  convert (GUIDList_tHolder[][] arrGUIDList_tHolder)
  {
    if (arrGUIDList_tHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[0][];
    
    // Only the outer dimension is allocated here; each row is filled by the 1-D overload.
    com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] coreHolderArr = 
      new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[arrGUIDList_tHolder.length][];
    
    for (int i = 0; i < arrGUIDList_tHolder.length; i++)
    {
      coreHolderArr[i] = convert(arrGUIDList_tHolder[i]);
    }
    
    return coreHolderArr;
  }
  
  public static GUIDList_tHolder[] 
   convert (com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] arrCoreHolder)
  {
    // Same rule as the other direction: null gives an empty array, and null elements give null
    // holders.
    if (arrCoreHolder == null)
      return new GUIDList_tHolder[0];
    
    GUIDList_tHolder[] corbaHolderArr = 
      new GUIDList_tHolder[arrCoreHolder.length];
    
    for (int i = 0; i < arrCoreHolder.length; i++)
    {
      corbaHolderArr[i] = convert(arrCoreHolder[i]);
    }
    
    return corbaHolderArr;
  }
  
  public static GUIDList_tHolder[][] 
    convert (com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] arrCoreHolder)
  {
    if (arrCoreHolder == null)
      return new GUIDList_tHolder[0][];
    
    GUIDList_tHolder[][] corbaHolderArr = 
      new GUIDList_tHolder[arrCoreHolder.length][];
    
    for (int i = 0; i < arrCoreHolder.length; i++)
    {
      corbaHolderArr[i] = convert(arrCoreHolder[i]);
    }
    
    return corbaHolderArr;
  }
}
