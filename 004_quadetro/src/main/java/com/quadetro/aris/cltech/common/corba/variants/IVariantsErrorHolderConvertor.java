/*
 * Converts IVariantsErrorHolder objects in both directions between the CORBA package and the core
 * variants package, one at a time or as one- or two-dimensional arrays. Each direction builds new
 * holders and passes the held value to IVariantsErrorConvertor. The array overloads call the
 * single-holder overload for each element, and the 2D overloads call the 1D ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.variants;

public class IVariantsErrorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder convert(IVariantsErrorHolder holder)
  {
    // A null holder maps to null, whereas a null array maps to an empty array.
    if(holder == null)
      return null;
        
    com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder _holder = new com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder();        
    _holder.value = IVariantsErrorConvertor.convert(holder.value);
        
    return _holder;
  }
  
  public static IVariantsErrorHolder convert(com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder _holder)
  {
    if(_holder == null)
      return null;
        
    IVariantsErrorHolder holder = new IVariantsErrorHolder();
    holder.value = IVariantsErrorConvertor.convert(_holder.value);
        
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[] convert(IVariantsErrorHolder[] holders)
  {
    // A null array gives a zero-length array, so callers can loop over the result without a null
    // check.
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[0];
    
    com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[] _holders = 
      new com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[holders.length];
    
    // Null elements stay null in the result, at the same index.
    for(int i = 0; i < holders.length; i++)
      _holders[i] = convert(holders[i]);
      
    return _holders;
  }
  
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[][] convert(IVariantsErrorHolder[][] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[0][];
    
    com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[][] _holders = 
      new com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[holders.length][];
    
    // Each row goes through the 1D overload, so a null row becomes an empty row rather than null:
    // {null, {h}} converts to {{}, {h'}}, where h' is a new holder.
    for(int i = 0; i < holders.length; i++)
      _holders[i] = convert(holders[i]);
      
    return _holders;
  }
  
  public static IVariantsErrorHolder[] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[] _holders)
  {
    if(_holders == null)
      return new IVariantsErrorHolder[0];
    
    IVariantsErrorHolder[] holders = new IVariantsErrorHolder[_holders.length];
    
    for(int i = 0; i < _holders.length; i++)
      holders[i] = convert(_holders[i]);
      
    return holders;
  }
  
  public static IVariantsErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsErrorHolder[][] _holders)
  {
    if(_holders == null)
      return new IVariantsErrorHolder[0][];
    
    IVariantsErrorHolder[][] holders = new IVariantsErrorHolder[_holders.length][];
    
    for(int i = 0; i < _holders.length; i++)
      holders[i] = convert(_holders[i]);
      
    return holders;
  }
}
