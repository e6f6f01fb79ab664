/*
 * Converts merge-options holders between the holder type of this package and the core holder type
 * of the same simple name, in both directions, for a single holder, a one-dimensional array and a
 * two-dimensional array. The single overloads build a new holder and pass its value through
 * VImportMergeOptionsConvertor. Each array overload allocates a result of the same length and
 * calls the overload one dimension lower for each element, so a 2D call goes row by row into the
 * 1D call and then into the single call. Java picks the overload from the static argument type.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VImportMergeOptionsHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder convert(VImportMergeOptionsHolder holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder result = null;

    // A null holder yields null, not an empty holder, so callers must check the result.
    if (holder != null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder();
      result.value = VImportMergeOptionsConvertor.convert(holder.value);
    }

    return result;
  }

  public static VImportMergeOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder holder)
  {
    VImportMergeOptionsHolder result = null;

    if (holder != null)
    {
      result = new VImportMergeOptionsHolder();
      result.value = VImportMergeOptionsConvertor.convert(holder.value);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[] convert(VImportMergeOptionsHolder[] holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[] result;

    if (holder == null)
    {
      // A null array becomes an empty array instead of null, while null elements inside a non-null
      // array stay null through the single-holder overload.
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[0];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[holder.length];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[][] convert(VImportMergeOptionsHolder[][] holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[][] result;

    if (holder == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[0][];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[holder.length][];
      // Each row goes through the 1D overload, so a null row becomes an empty row: input {null,
      // {h}} gives {{}, {h'}}, with h' a new core holder.
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }


  public static VImportMergeOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[] holder)
  {
    VImportMergeOptionsHolder[] result;

    if (holder == null)
    {
      result = new VImportMergeOptionsHolder[0];
    }
    else
    {
      result = new VImportMergeOptionsHolder[holder.length];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }

  public static VImportMergeOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[][] holder)
  {
    VImportMergeOptionsHolder[][] result;

    if (holder == null)
    {
      result = new VImportMergeOptionsHolder[0][];
    }
    else
    {
      result = new VImportMergeOptionsHolder[holder.length][];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }


}
