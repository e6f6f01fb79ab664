/*
 * Converts holders of item-kind counter lists between the CORBA package and the core package, in
 * both directions. Each single-holder overload creates an empty holder of the other package and
 * hands the whole counter array to VItemKindCounterConvertor. The array overloads call the single
 * overloads per element, and the two-dimensional overloads call the one-dimensional ones per row.
 * A null holder maps to null, while a null holder array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * the Convertor realizes the conversion between the abstract items and its physical implemntation (CORBA items).
 */
public class VItemKindCounterList_tHolderConvertor 
{
  /**
   * Gives a new core holder; the CORBA holder and its array reference are left as they were.
   */
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder convert ( com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder ();
    // The value is an array, so this goes to the array conversion of VItemKindCounterConvertor;
    // how it treats a null value is decided there.
    result.value = VItemKindCounterConvertor.convert (the_Value.value);
    
    return result;
  }
  
  /**
   * Reverse of the overload above, core to CORBA, with the same null rule.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder convert ( com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder ();
    result.value = VItemKindCounterConvertor.convert (the_Value.value);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[] the_Value)
  {
    // A null input gives a zero-length array, never null.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[0];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[the_Value.length];
    // Each slot is converted on its own, so a null holder at some index stays null at that index.
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[][] the_Value)
  {
    // A null row inside the outer array becomes an empty row through the one-dimensional overload;
    // only the outer null is replaced here.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[0][];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[] convert (com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] the_Value)
  {
    // Same per-element mapping as above, from core to CORBA.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[0];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[the_Value.length];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] the_Value)
  {
    // Row-wise core-to-CORBA counterpart; each row is built by the overload above.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[0][];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[][] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHolder[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
}
