/*
 * Converts stringlistHolder objects between the core and ejb packages, in both directions, singly
 * and as one- and two-dimensional arrays. Each array overload loops over the next smaller
 * overload, ending at the single-holder case, which creates a fresh holder around the same String
 * array. Only the holder objects are new; the array and its Strings are passed across by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class stringlistHolderConvertor
{

  public stringlistHolderConvertor()
  {
  }

  public static stringlistHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder theHolder)
  {
    if(theHolder == null)
    {
      return null;
    } else
    {
      stringlistHolder theNewHolder = new stringlistHolder();
      // The array is assigned, not copied, so both holders point at one array, and writing an
      // element through either holder changes what the other sees.
      theNewHolder.value = theHolder.value;
      return theNewHolder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder convert(stringlistHolder theHolder)
  {
    if(theHolder == null)
    {
      return null;
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder theNewHolder = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder();
      // In the ejb-to-core direction too, neither the array nor its Strings are duplicated.
      theNewHolder.value = theHolder.value;
      return theNewHolder;
    }
  }

  public static stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder arr[])
  {
    if(arr == null)
    {
      // A null array gives an empty array, while null elements stay null at their index.
      return new stringlistHolder[0];
    } else
    {
      stringlistHolder arr1[] = new stringlistHolder[arr.length];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder arr[][])
  {
    if(arr == null)
    {
      return new stringlistHolder[0][];
    } else
    {
      stringlistHolder arr1[][] = new stringlistHolder[arr.length][];
      // A null row becomes an empty row through the one-dimensional overload, so {{a}, null} turns
      // into {{a'}, {}}.
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[] convert(stringlistHolder arr[])
  {
    if(arr == null)
    {
      return new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[0];
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder arr1[] = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[arr.length];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }

  public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[][] convert(stringlistHolder arr[][])
  {
    if(arr == null)
    {
      return new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[0][];
    } else
    {
      com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder arr1[][] = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[arr.length][];
      for(int i = 0; i < arr.length; i++)
        arr1[i] = convert(arr[i]);

      return arr1;
    }
  }
}
