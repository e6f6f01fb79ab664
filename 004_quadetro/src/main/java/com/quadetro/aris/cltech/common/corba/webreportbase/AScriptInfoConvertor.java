/*
 * Copies every field of AScriptInfo between the CORBA and core classes in both directions, and
 * maps one- and two-dimensional arrays of them by delegating element by element. Strings and ints
 * are assigned directly. The array fields itemTypes, extraItemTypes, outputFormat and category are
 * assigned by reference, so the source and the result share those arrays. Null objects map to
 * null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : AScriptInfo
 * 
 */
public class AScriptInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo convert(AScriptInfo other)
  {
    if(other == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo();
    result.version = other.version;
    result.ItemKind = other.ItemKind;
    // Only the array reference is assigned, so both objects point to the same int array. Writing
    // result.itemTypes[0] also changes other.itemTypes[0], and a null array stays null instead of
    // becoming empty.
    result.itemTypes = other.itemTypes;
    result.componentID = other.componentID;
    result.m_nScriptID = other.m_nScriptID;
    result.extraItemTypes = other.extraItemTypes;
    result.outputFormat = other.outputFormat;
    result.scriptlanguage = other.scriptlanguage;
    result.language = other.language;
    result.filter = other.filter;
    result.filename = other.filename;
    result.key = other.key;
    result.title = other.title;
    result.subject = other.subject;
    result.author = other.author;
    result.company = other.company;
    result.description = other.description;
    // Like the other array fields, category is shared, not copied.
    result.category = other.category;
    return result;
  }

  /**
   * Mirrors the overload above field for field. A field added to AScriptInfo has to be assigned in
   * both methods, or it is silently dropped in that direction.
   */
  public static AScriptInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo other)
  {
    if(other == null)
    {
      return null;
    }
    AScriptInfo result = new AScriptInfo();
    result.version = other.version;
    result.ItemKind = other.ItemKind;
    result.itemTypes = other.itemTypes;
    result.componentID = other.componentID;
    result.m_nScriptID = other.m_nScriptID;
    result.extraItemTypes = other.extraItemTypes;
    result.outputFormat = other.outputFormat;
    result.scriptlanguage = other.scriptlanguage;
    result.language = other.language;
    result.filter = other.filter;
    result.filename = other.filename;
    result.key = other.key;
    result.title = other.title;
    result.subject = other.subject;
    result.author = other.author;
    result.company = other.company;
    result.description = other.description;
    result.category = other.category;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[] convert(AScriptInfo[] other)
  {
    // The empty array for null also gives AScriptCategoryConvertor a non-null scripts array for a
    // category whose scripts are null.
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[][] convert(AScriptInfo[][] other)
  {
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[] other)
  {
    if(other == null)
    {
      return new AScriptInfo[0];
    }
    // Elements are converted one by one, so a null entry stays null in the same position: {a,
    // null} gives {a', null}.
    AScriptInfo[] result = new AScriptInfo[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AScriptInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfo[][] other)
  {
    if(other == null)
    {
      return new AScriptInfo[0][];
    }
    // Rows are handled by the one-dimensional overload, so {{a}, null} becomes {{a'}, {}}. Only a
    // null row turns into an empty array; null entries inside a row stay null.
    AScriptInfo[][] result = new AScriptInfo[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

}
