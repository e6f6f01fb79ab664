/*
 * Copies VOpenInfo holders between the core webdesigner package and this CORBA package in both
 * directions. It handles single holders, arrays and two-level arrays. Each new holder receives its
 * value through VOpenInfoConvertor, which returns null for a null value. Array forms reuse the
 * single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VOpenInfoHolderConvertor
{
  public static VOpenInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder val)
  {
    // A null holder maps to null, not to a holder with a null value.
    if ( val == null )
      return null;
    VOpenInfoHolder newObj = new VOpenInfoHolder();
    newObj.value = VOpenInfoConvertor.convert(val.value);
    return newObj;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder convert(VOpenInfoHolder val)
  {
    if ( val == null )
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder newObj = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder();
    newObj.value = VOpenInfoConvertor.convert(val.value);
    return newObj;
  }
  public static VOpenInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder val[])
  {
    if ( val == null )
      return new VOpenInfoHolder[0];
    VOpenInfoHolder[] newArr = new VOpenInfoHolder[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static VOpenInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder val[][])
  {
    if ( val == null )
      return new VOpenInfoHolder[0][];
    VOpenInfoHolder[][] newArr = new VOpenInfoHolder[val.length][];
    // Rows are converted through the one-level overload, so {{h, null}, null} becomes {{h', null},
    // {}}.
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[] convert(VOpenInfoHolder val[])
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[][] convert(VOpenInfoHolder val[][])
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[][] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder[val.length][];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
}
