/*
 * Copies IVariantsHolder objects between the remote form in this package and the core form with
 * the same simple name, singly and in one- and two-dimensional arrays. Every single conversion
 * builds a new holder and converts its value through IVariantsConvertor, which turns a StubHolder
 * into an IVariantsBI adapter and back.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

public class IVariantsHolderConvertor
{
  public static IVariantsHolder convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder holder)
  {
    if (holder == null) {
      return null;
    }
    IVariantsHolder _result = new IVariantsHolder();
    // The core holder's value goes through the IVariantsConvertor overload that yields a
    // StubHolder, so without a registered convertor a value that is not an AAdapter fails the cast
    // there.
    _result.value = IVariantsConvertor.convert(holder.value);
    return _result;
  }
  
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder convert(IVariantsHolder holder)
  {
    if (holder == null) {
      // Null input gives null; a holder with a null value gives a new holder whose value is also
      // null.
      return null;
    }
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder _result = new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder();
    _result.value = IVariantsConvertor.convert(holder.value);
    return _result;
  }
  
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] convert(IVariantsHolder[] holders)
  {
    if (holders == null) {
      // A null array returns an empty array rather than null, while null entries stay null in the
      // result.
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[0];
    }
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] _result = new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[holders.length];
    for (int idx = 0; idx < holders.length; idx++) {
      _result[idx] = convert(holders[idx]);
    }
    return _result;
  }
  
  public static com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] convert(IVariantsHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] result = new com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[holders.length][];
    for (int itemIndex = 0; itemIndex < holders.length; itemIndex++) {
      // Rows use the one-dimensional overload, so a null row turns into an empty row: {{h, null},
      // null} becomes {{h', null}, {}}.
      result[itemIndex] = convert(holders[itemIndex]);
    }
    return result;
  }
  
  public static IVariantsHolder[] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[] holders)
  {
    if (holders == null) {
      return new IVariantsHolder[0];
    }
    IVariantsHolder[] _result = new IVariantsHolder[holders.length];
    for (int idx = 0; idx < holders.length; idx++) {
      _result[idx] = convert(holders[idx]);
    }
    return _result;
  }
  
  public static IVariantsHolder[][] convert(com.quadetro.aris.cltech.common.core.variants.IVariantsHolder[][] holders)
  {
    if (holders == null) {
      return new IVariantsHolder[0][];
    }
    IVariantsHolder[][] result = new IVariantsHolder[holders.length][];
    for (int itemIndex = 0; itemIndex < holders.length; itemIndex++) {
      result[itemIndex] = convert(holders[itemIndex]);
    }
    return result;
  }
}
