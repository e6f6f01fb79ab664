/*
 * Converts VBOUserType holders between the core package type and this ejb package type, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single overload
 * builds a new holder and passes its value through VBOUserTypeConvertor.convert. The array
 * overloads call the next smaller overload for each element, so the null rules add up level by
 * level.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOUserTypeHolderConvertor
{

  public static VBOUserTypeHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder theHolder)
  {
    // A null holder maps to null, not to a holder with a null value.
    if(theHolder == null)
      return null;
    VBOUserTypeHolder theNewHolder = new VBOUserTypeHolder();
    theNewHolder.value = VBOUserTypeConvertor.convert(theHolder.value);
    return theNewHolder;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder convert(VBOUserTypeHolder theHolder)
  {
    if(theHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder theNewHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder();
    theNewHolder.value = VBOUserTypeConvertor.convert(theHolder.value);
    return theNewHolder;
  }

  public static VBOUserTypeHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder arr[])
  {
    // A null array becomes an empty array. Null elements inside a non-null array stay null,
    // because the single-holder overload returns null for them.
    if(arr == null)
      return new VBOUserTypeHolder[0];
    VBOUserTypeHolder arr1[] = new VBOUserTypeHolder[arr.length];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  public static VBOUserTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder arr[][])
  {
    // Each row goes through the one-dimensional overload, so a null row turns into an empty row:
    // {{h, null}, null} becomes {{h', null}, {}}.
    if(arr == null)
      return new VBOUserTypeHolder[0][];
    VBOUserTypeHolder arr1[][] = new VBOUserTypeHolder[arr.length][];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[] convert(VBOUserTypeHolder arr[])
  {
    if(arr == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[0];
    com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder arr1[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[arr.length];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }

  /**
   * This overload mirrors the core-to-ejb one above, and the same null rules apply in this
   * direction.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[][] convert(VBOUserTypeHolder arr[][])
  {
    if(arr == null)
      return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[0][];
    com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder arr1[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[arr.length][];
    for(int i = 0; i < arr.length; i++)
      arr1[i] = convert(arr[i]);

    return arr1;
  }
}
