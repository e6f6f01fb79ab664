/*
 * Converts VImportOptionsESRHolder objects between this package and the core holder type of the
 * same simple name, in both directions, for single holders, arrays and two-dimensional arrays.
 * Each single overload creates a new holder and converts its value through
 * VImportOptionsESRConvertor, so the held struct and its nested options are rebuilt rather than
 * shared. Array overloads allocate a result of equal length and pass each element to the overload
 * one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VImportOptionsESRHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder convert(VImportOptionsESRHolder holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder result = null;

    // A null holder yields null; a holder with a null value yields a new holder whose value is
    // null, because VImportOptionsESRConvertor returns null for null.
    if (holder != null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder();
      result.value = VImportOptionsESRConvertor.convert(holder.value);
    }

    return result;
  }

  public static VImportOptionsESRHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder holder)
  {
    VImportOptionsESRHolder result = null;

    if (holder != null)
    {
      result = new VImportOptionsESRHolder();
      result.value = VImportOptionsESRConvertor.convert(holder.value);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] convert(VImportOptionsESRHolder[] holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] result;

    // A null array yields an empty array, not null.
    if (holder == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[0];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[holder.length];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] convert(VImportOptionsESRHolder[][] holder)
  {
    com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] result;

    if (holder == null)
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[0][];
    }
    else
    {
      result = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[holder.length][];
      // Rows go through the 1D overload, so {null, {h}} becomes {{}, {h'}}.
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }


  public static VImportOptionsESRHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] holder)
  {
    VImportOptionsESRHolder[] result;

    if (holder == null)
    {
      result = new VImportOptionsESRHolder[0];
    }
    else
    {
      result = new VImportOptionsESRHolder[holder.length];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }

  public static VImportOptionsESRHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] holder)
  {
    VImportOptionsESRHolder[][] result;

    // The reverse 2D conversion applies the same rule: a null input gives a zero-length outer
    // array.
    if (holder == null)
    {
      result = new VImportOptionsESRHolder[0][];
    }
    else
    {
      result = new VImportOptionsESRHolder[holder.length][];
      for (int i = 0; i < holder.length; i++)
      { result[i] = convert(holder[i]); }
    }

    return result;
  }


}
