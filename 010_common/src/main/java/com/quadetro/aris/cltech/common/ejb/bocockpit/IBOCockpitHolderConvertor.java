/*
 * Converts IBOCockpitHolder between its core and ejb forms, singly and as one- and two-dimensional
 * arrays. Single holders are rebuilt with their value passed through IBOCockpitConvertor, so a
 * core BI becomes a StubHolder on the way in and a StubHolder becomes an adapter on the way out,
 * unless a registry convertor takes over. The array overloads loop over the smaller overloads.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

public class IBOCockpitHolderConvertor
{

  public static IBOCockpitHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder theHolder)
  {
    if(theHolder == null)
      return null;
    IBOCockpitHolder theNewHolder = new IBOCockpitHolder();
    // A null value inside a non-null holder stays null, because IBOCockpitConvertor returns null
    // for null input.
    theNewHolder.value = IBOCockpitConvertor.convert(theHolder.value);
    return theNewHolder;
  }

  public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder convert(IBOCockpitHolder theHolder)
  {
    if(theHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder theNewHolder = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder();
    theNewHolder.value = IBOCockpitConvertor.convert(theHolder.value);
    return theNewHolder;
  }

  public static IBOCockpitHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder arr[])
  {
    // A null array gives an empty array. In two dimensions a null row becomes an empty row, so
    // {null} turns into {{}}.
    if(arr == null)
      return new IBOCockpitHolder[0];
    IBOCockpitHolder arr1[] = new IBOCockpitHolder[arr.length];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  public static IBOCockpitHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder arr[][])
  {
    if(arr == null)
      return new IBOCockpitHolder[0][];
    IBOCockpitHolder arr1[][] = new IBOCockpitHolder[arr.length][];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[] convert(IBOCockpitHolder arr[])
  {
    if(arr == null)
      return new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[0];
    com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder arr1[] = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[arr.length];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  public static com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[][] convert(IBOCockpitHolder arr[][])
  {
    if(arr == null)
      return new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[0][];
    com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder arr1[][] = new com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitHolder[arr.length][];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }
}
