/*
 * Converts between the CORBA and core IXMIImportCompHolder classes, one at a time and as one- or
 * two-dimensional arrays. Each conversion creates a new holder and converts the held reference
 * through IXMIImportCompConvertor, so a stub becomes an adapter and back.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Title:        XMI Import
 * Description:  Common
 */

public class IXMIImportCompHolderConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder 
    convert(IXMIImportCompHolder iXMIImportCompHolder)
  {
    // A null holder maps to null. A holder whose value is null maps to a new holder with a null
    // value.
    if (iXMIImportCompHolder == null)
      return null;
      
    com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder();
      
    // Because a new holder is returned, a value assigned into it later does not appear in the
    // source holder.
    res.value = IXMIImportCompConvertor.convert(iXMIImportCompHolder.value);
    
    return res;
  }
  
  public static IXMIImportCompHolder convert(com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder iXMIImportCompHolder)
  {
    if (iXMIImportCompHolder == null)
      return null;
      
    // The core-to-CORBA direction uses the same null rules, and the value is unwrapped from its
    // adapter back to the stub.
    IXMIImportCompHolder res = new IXMIImportCompHolder();
      
    res.value = IXMIImportCompConvertor.convert(iXMIImportCompHolder.value);
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[] convert(IXMIImportCompHolder[] iXMIImportCompHolder)
  {
    // A null array becomes an empty array, not null; null elements stay null.
    if (iXMIImportCompHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[0];
    
    com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[iXMIImportCompHolder.length];
    
    for (int i=0; i<iXMIImportCompHolder.length; i++)
    {
      res[i] = convert(iXMIImportCompHolder[i]);
    }
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][] convert(IXMIImportCompHolder[][] iXMIImportCompHolder)
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, a two-row input whose second row is null gives a two-row result whose second row
    // has length zero.
    if (iXMIImportCompHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[0][];
    
    com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[iXMIImportCompHolder.length][];
    
    for (int i=0; i<iXMIImportCompHolder.length; i++)
    {
      res[i] = convert(iXMIImportCompHolder[i]);
    }
    
    return res;
  }
  
  public static IXMIImportCompHolder[] convert(com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[] iXMIImportCompHolder)
  {
    if (iXMIImportCompHolder == null)
      return new IXMIImportCompHolder[0];
    
    IXMIImportCompHolder[] 
      res = new IXMIImportCompHolder[iXMIImportCompHolder.length];
    
    for (int i=0; i<iXMIImportCompHolder.length; i++)
    {
      res[i] = convert(iXMIImportCompHolder[i]);
    }
    
    return res;
  }
  
  public static IXMIImportCompHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][] iXMIImportCompHolder)
  {
    if (iXMIImportCompHolder == null)
      return new IXMIImportCompHolder[0][];
    
    IXMIImportCompHolder[][] 
      res = new IXMIImportCompHolder[iXMIImportCompHolder.length][];
    
    for (int i=0; i<iXMIImportCompHolder.length; i++)
    {
      res[i] = convert(iXMIImportCompHolder[i]);
    }
    
    return res;
  }
  
}
