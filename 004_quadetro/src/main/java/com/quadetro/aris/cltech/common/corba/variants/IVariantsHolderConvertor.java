/*
 * Maps IVariantsHolder objects in both directions between this CORBA package and the core variants
 * package, for single holders and for one- and two-dimensional arrays. New holders are always
 * created, and the held reference is converted by IVariantsConvertor. The array overloads reduce
 * to the single-holder overload element by element, and rows go through the 1D overload.
 */
package com.quadetro.aris.cltech.common.corba.variants;

public class IVariantsHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder convert(IVariantsHolder holder)
  {
    if(holder == null)
      return null;
        
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder _holder = new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder();        
    _holder.value = IVariantsConvertor.convert(holder.value);
        
    return _holder;
  }
  
  public static IVariantsHolder convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder _holder)
  {
    // Null in gives null out for a single holder.
    if(_holder == null)
      return null;
        
    IVariantsHolder holder = new IVariantsHolder();
    holder.value = IVariantsConvertor.convert(_holder.value);
        
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] convert(IVariantsHolder[] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[0];
    
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] _holders = 
      new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[holders.length];
    
    for(int i = 0; i < holders.length; i++)
      _holders[i] = convert(holders[i]);
      
    return _holders;
  }
  
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] convert(IVariantsHolder[][] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[0][];
    
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] _holders = 
      new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[holders.length][];
    
    for(int i = 0; i < holders.length; i++)
      _holders[i] = convert(holders[i]);
      
    return _holders;
  }
  
  public static IVariantsHolder[] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] _holders)
  {
    // A null array yields a zero-length array, while null elements of a non-null array are kept as
    // null at their positions.
    if(_holders == null)
      return new IVariantsHolder[0];
    
    IVariantsHolder[] holders = new IVariantsHolder[_holders.length];
    
    for(int i = 0; i < _holders.length; i++)
      holders[i] = convert(_holders[i]);
      
    return holders;
  }
  
  public static IVariantsHolder[][] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] _holders)
  {
    if(_holders == null)
      return new IVariantsHolder[0][];
    
    IVariantsHolder[][] holders = new IVariantsHolder[_holders.length][];
    
    // Rows pass through the 1D overload, so a null row turns into a zero-length row: an input of
    // length 3 with row 1 null gives a result of length 3 whose row 1 has length 0.
    for(int i = 0; i < _holders.length; i++)
      holders[i] = convert(_holders[i]);
      
    return holders;
  }
}
