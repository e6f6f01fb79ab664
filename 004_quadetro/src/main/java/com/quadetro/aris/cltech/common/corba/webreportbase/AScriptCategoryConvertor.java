/*
 * Rebuilds script category trees between the CORBA and core forms of AScriptCategory, in both
 * directions, and also maps one- and two-dimensional arrays of them. The single-object overloads
 * copy the three scalar fields and convert children through the array overload, which calls back
 * into the single-object overload for each child. The whole tree is therefore rebuilt level by
 * level. Scripts are handed to AScriptInfoConvertor. Null objects map to null, and null arrays map
 * to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : AScriptCategory
 * 
 */
public class AScriptCategoryConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory convert(AScriptCategory other)
  {
    if(other == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory();
    result.name = other.name;
    result.deleteAllowed = other.deleteAllowed;
    result.componentID = other.componentID;
    // The array overload converts each child with this same method, so recursion goes as deep as
    // the tree. A null children array comes back as an empty array.
    result.children = convert(other.children);
    result.scripts = AScriptInfoConvertor.convert(other.scripts);
    return result;
  }

  public static AScriptCategory convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory other)
  {
    if(other == null)
    {
      return null;
    }
    AScriptCategory result = new AScriptCategory();
    result.name = other.name;
    result.deleteAllowed = other.deleteAllowed;
    result.componentID = other.componentID;
    // A null children or scripts array on the core side comes back empty here, so the CORBA object
    // always has non-null arrays. AScriptCategoryHelper.write reads children.length and would
    // throw a NullPointerException on a null array.
    result.children = convert(other.children);
    result.scripts = AScriptInfoConvertor.convert(other.scripts);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[] convert(AScriptCategory[] other)
  {
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[][] convert(AScriptCategory[][] other)
  {
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptCategory[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[] other)
  {
    if(other == null)
    {
      // Returning an empty array for null keeps the non-null-array rule that the single-object
      // overload depends on.
      return new AScriptCategory[0];
    }
    AScriptCategory[] result = new AScriptCategory[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptCategory[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptCategory[][] other)
  {
    if(other == null)
    {
      return new AScriptCategory[0][];
    }
    // Rows are converted one at a time by the one-dimensional overload. For example, {{c}, null}
    // becomes {{c'}, {}}, with the null row turned into an empty array.
    AScriptCategory[][] result = new AScriptCategory[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

}
