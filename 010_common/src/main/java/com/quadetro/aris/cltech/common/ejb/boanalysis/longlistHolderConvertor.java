/*
 * Converts longlistHolder objects between the core and ejb packages, in both directions, singly
 * and as one- and two-dimensional arrays. The single-holder overloads are the base case, the
 * one-dimensional overloads loop over them, and the two-dimensional overloads loop over the
 * one-dimensional ones. Only the holder objects are new; the int array inside is passed across by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class longlistHolderConvertor
{

  public longlistHolderConvertor()
  {
  }

  public static longlistHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder theHolder)
  {
    if(theHolder == null)
    {
      return null;
    } else
    {
      longlistHolder theNewHolder = new longlistHolder();
      // The array is assigned, not copied, so the old and new holders share it, and a later change
      // to an element shows through both.
      theNewHolder.value = theHolder.value;
      return theNewHolder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder convert(longlistHolder theHolder)
  {
    if(theHolder == null)
    {
      return null;
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder theNewHolder = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder();
      // The reference is shared in the ejb-to-core direction as well, so neither holder owns the
      // array alone.
      theNewHolder.value = theHolder.value;
      return theNewHolder;
    }
  }

  public static longlistHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder arr[])
  {
    if(arr == null)
    {
      // A null array gives an empty result, while null elements keep their position and stay null.
      return new longlistHolder[0];
    } else
    {
      longlistHolder arr1[] = new longlistHolder[arr.length];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static longlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder arr[][])
  {
    if(arr == null)
    {
      return new longlistHolder[0][];
    } else
    {
      longlistHolder arr1[][] = new longlistHolder[arr.length][];
      // The one-dimensional overload turns a null row into an empty row, so the row count is kept
      // but the nullness of a row is not: {null} becomes {{}}.
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[] convert(longlistHolder arr[])
  {
    if(arr == null)
    {
      return new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[0];
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder arr1[] = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[arr.length];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[][] convert(longlistHolder arr[][])
  {
    if(arr == null)
    {
      return new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[0][];
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder arr1[][] = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[arr.length][];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }
}
