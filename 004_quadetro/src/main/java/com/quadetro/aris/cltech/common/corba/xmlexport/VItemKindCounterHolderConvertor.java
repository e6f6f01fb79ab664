/*
 * Converts holder objects for item-kind counters between the CORBA package and the core package,
 * in both directions. Each single-holder overload builds a fresh holder of the other package and
 * fills its value field through VItemKindCounterConvertor. The array overloads call the single
 * overloads element by element, and the two-dimensional overloads call the one-dimensional ones
 * row by row. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * the Convertor realizes the conversion between the abstract items and its physical implemntation (CORBA items).
 */
public class VItemKindCounterHolderConvertor 
{
  /**
   * Returns a new core holder and leaves the CORBA holder unchanged; a null input gives null
   * rather than an empty holder.
   */
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder convert ( com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder ();
    // Only the value field is carried over, and its conversion is left to
    // VItemKindCounterConvertor.
    result.value = VItemKindCounterConvertor.convert (the_Value.value);
    
    return result;
  }
  
  /**
   * Mirrors the overload above in the core-to-CORBA direction, with the same null rule.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder convert ( com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder the_Value )
  {
    if (the_Value == null) return null;
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder ();
    result.value = VItemKindCounterConvertor.convert (the_Value.value);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[] the_Value)
  {
    // A null array yields a zero-length array, never null, so callers can loop over the result
    // without a check.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[0];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[the_Value.length];
    // Elements keep their positions: a three-element input with null at index 1 gives a
    // three-element result with null at index 1.
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] convert (com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[][] the_Value)
  {
    // A null outer array gives length 0, and a null row inside becomes an empty row through the
    // one-dimensional overload, not a null row.
    if (the_Value == null) return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[0][];
    
    com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  /**
   * Same position-preserving mapping as above, in the core-to-CORBA direction.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[] convert (com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] the_Value)
  {
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[0];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[the_Value.length];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
  
  /**
   * Row-by-row counterpart for core to CORBA; each row is built by the one-dimensional overload
   * above.
   */
  public static com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[][] convert (com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] the_Value)
  {
    if (the_Value == null) return new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[0][];
    
    com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[][] result = new com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterHolder[the_Value.length][];
    for (int ii = 0; ii < the_Value.length; ii++)
      result[ii] = convert (the_Value[ii]);
    
    return result;
  }
}
