/*
 * Converts between the CORBA and core VImportOptionsHolder classes, one at a time and as one- or
 * two-dimensional arrays. Each conversion creates a new holder and converts the held struct
 * through VImportOptionsConvertor, which itself builds a new options object.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Title:        XMI Import
 * Description:  Common
 */

public class VImportOptionsHolderConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder 
    convert(VImportOptionsHolder vimportOptionsHolder)
  {
    // A null holder maps to null. A holder with a null value maps to a new holder with a null
    // value.
    if (vimportOptionsHolder == null)
      return null;
      
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder();
      
    // The result is a separate holder, so a value assigned into it afterwards does not reach the
    // source holder.
    res.value = VImportOptionsConvertor.convert(vimportOptionsHolder.value);
    
    return res;
  }
  
  public static VImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder vimportOptionsHolder)
  {
    if (vimportOptionsHolder == null)
      return null;
      
    // The core-to-CORBA direction applies the same null rules and also copies through a new
    // holder.
    VImportOptionsHolder res = new VImportOptionsHolder();
      
    res.value = VImportOptionsConvertor.convert(vimportOptionsHolder.value);
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[] convert(VImportOptionsHolder[] vimportOptionsHolder)
  {
    // A null array becomes an empty array rather than null; null elements stay null.
    if (vimportOptionsHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[0];
    
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[vimportOptionsHolder.length];
    
    for (int i=0; i<vimportOptionsHolder.length; i++)
    {
      res[i] = convert(vimportOptionsHolder[i]);
    }
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[][] convert(VImportOptionsHolder[][] vimportOptionsHolder)
  {
    // Each row is converted through the one-dimensional overload, so a null row comes back as an
    // empty row: rows {h} and null give rows {h'} and {}, of lengths 1 and 0.
    if (vimportOptionsHolder == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[0][];
    
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[][] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[vimportOptionsHolder.length][];
    
    for (int i=0; i<vimportOptionsHolder.length; i++)
    {
      res[i] = convert(vimportOptionsHolder[i]);
    }
    
    return res;
  }
  
  public static VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[] vimportOptionsHolder)
  {
    if (vimportOptionsHolder == null)
      return new VImportOptionsHolder[0];
    
    VImportOptionsHolder[] 
      res = new VImportOptionsHolder[vimportOptionsHolder.length];
    
    for (int i=0; i<vimportOptionsHolder.length; i++)
    {
      res[i] = convert(vimportOptionsHolder[i]);
    }
    
    return res;
  }
  
  public static VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptionsHolder[][] vimportOptionsHolder)
  {
    if (vimportOptionsHolder == null)
      return new VImportOptionsHolder[0][];
    
    VImportOptionsHolder[][] 
      res = new VImportOptionsHolder[vimportOptionsHolder.length][];
    
    for (int i=0; i<vimportOptionsHolder.length; i++)
    {
      res[i] = convert(vimportOptionsHolder[i]);
    }
    
    return res;
  }
  
}
