/*
 * Converts AScriptCategory holders, and one- and two-dimensional arrays of them, between the CORBA
 * and core packages in both directions. Each holder is rebuilt as a new instance. Its value goes
 * through AScriptCategoryConvertor, which rebuilds the category and its children recursively. Null
 * holders map to null, and null arrays map to empty arrays, never to null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : AScriptCategoryHolder
 * 
 */
public class AScriptCategoryHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder convert(AScriptCategoryHolder other)
  {
    if(other == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder();
    // AScriptCategoryConvertor returns null for a null category, so a holder with no value still
    // gives a new holder, also with no value.
    result.value = AScriptCategoryConvertor.convert(other.value);
    return result;
  }

  public static AScriptCategoryHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder other)
  {
    if(other == null)
    {
      return null;
    }
    AScriptCategoryHolder result = new AScriptCategoryHolder();
    result.value = AScriptCategoryConvertor.convert(other.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[] convert(AScriptCategoryHolder[] other)
  {
    // An empty array rather than null is returned so that callers can iterate over the result
    // without a null check.
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[][] convert(AScriptCategoryHolder[][] other)
  {
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[0][];
    }
    // Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
    // {{h}, null} gives {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptCategoryHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[] other)
  {
    if(other == null)
    {
      return new AScriptCategoryHolder[0];
    }
    AScriptCategoryHolder[] result = new AScriptCategoryHolder[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptCategoryHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategoryHolder[][] other)
  {
    if(other == null)
    {
      return new AScriptCategoryHolder[0][];
    }
    AScriptCategoryHolder[][] result = new AScriptCategoryHolder[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

}
