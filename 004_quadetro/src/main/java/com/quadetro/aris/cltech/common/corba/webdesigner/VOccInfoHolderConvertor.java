/*
 * Copies VOccInfo holders between the core webdesigner package and this CORBA package in both
 * directions, for a single holder, an array or a two-level array. Each holder conversion builds a
 * new holder of the target type and converts its value through VOccInfoConvertor. Array forms
 * convert element by element through the single-holder overloads, so both directions follow the
 * same null rules.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VOccInfoHolderConvertor
{
  public static VOccInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder val)
  {
    // A null holder yields null rather than an empty holder.
    if ( val == null )
      return null;
    VOccInfoHolder newObj = new VOccInfoHolder();
    newObj.value = VOccInfoConvertor.convert(val.value);
    return newObj;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder convert(VOccInfoHolder val)
  {
    if ( val == null )
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder newObj = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder();
    newObj.value = VOccInfoConvertor.convert(val.value);
    return newObj;
  }
  public static VOccInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder val[])
  {
    // A null array yields an empty array, not null, while null elements inside a non-null array
    // stay null through the single-holder overload.
    if ( val == null )
      return new VOccInfoHolder[0];
    VOccInfoHolder[] newArr = new VOccInfoHolder[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static VOccInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder val[][])
  {
    if ( val == null )
      return new VOccInfoHolder[0][];
    VOccInfoHolder[][] newArr = new VOccInfoHolder[val.length][];
    // Each row goes through the one-level overload, so a null row becomes an empty array: {{h,
    // null}, null} turns into {{h', null}, {}}.
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[] convert(VOccInfoHolder val[])
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[][] convert(VOccInfoHolder val[][])
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[][] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfoHolder[val.length][];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
}
