/*
 * Converts VImportOptions between the CORBA and core classes, one at a time and as one- or
 * two-dimensional arrays. Each call builds new objects and converts the single m_GroupOID field
 * through VSOIDConvertor, so the result is a different object from the input.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Title:        XMI Import
 * Description:  Common
 */

public class VImportOptionsConvertor
{
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions convert(VImportOptions value)
  {
    // Null maps to null; a non-null input always yields a new core object.
    if (value == null)
      return null;
      
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions();
      
    // Only m_GroupOID is copied, so any field added to either class is dropped in conversion
    // unless it is handled here as well.
    res.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
    
    return res;
  }
  
  public static VImportOptions convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions value)
  {
    if (value == null)
      return null;
      
    VImportOptions res = new VImportOptions();
      
    res.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] convert(VImportOptions[] value)
  {
    // A null array gives an empty array rather than null; null elements stay null.
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[0];
    
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[value.length];
    
    for (int i=0; i<value.length; i++)
    {
      res[i] = convert(value[i]);
    }
    
    return res;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] convert(VImportOptions[][] value)
  {
    // Rows are converted through the one-dimensional overload, so a null row becomes an empty row.
    // An input of length 3 with row 1 null yields three rows, and row 1 has length zero.
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[0][];
    
    com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] 
      res = new com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[value.length][];
    
    for (int i=0; i<value.length; i++)
    {
      res[i] = convert(value[i]);
    }
    
    return res;
  }
  
  public static VImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[] value)
  {
    if (value == null)
      return new VImportOptions[0];
    
    VImportOptions[] 
      res = new VImportOptions[value.length];
    
    for (int i=0; i<value.length; i++)
    {
      res[i] = convert(value[i]);
    }
    
    return res;
  }
  
  public static VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions[][] value)
  {
    if (value == null)
      return new VImportOptions[0][];
    
    VImportOptions[][] 
      res = new VImportOptions[value.length][];
    
    for (int i=0; i<value.length; i++)
    {
      res[i] = convert(value[i]);
    }
    
    return res;
  }
  
}
